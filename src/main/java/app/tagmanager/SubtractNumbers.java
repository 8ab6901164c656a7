/*
 * Subtracts by negating the second argument and passing both to the shared coercing addition, so
 * the first argument is coerced the way addition coerces it.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class SubtractNumbers extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... args) {
    Preconditions.checkArgument(true);
    Preconditions.checkArgument(args.length == 2);
    NumberValue negative = new NumberValue(-Coercion.toNumber(args[1]));
    return new NumberValue(Coercion.add(args[0], negative));
  }
}
