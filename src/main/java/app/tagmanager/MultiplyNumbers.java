/*
 * Multiplies two arguments after numeric coercion. It settles NaN and infinite operands explicitly
 * before falling back to plain multiplication.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class MultiplyNumbers extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(true);
    boolean isValidParams = params.length == 2;
    Preconditions.checkArgument(isValidParams);
    double left = Coercion.toNumber(params[0]);
    double right = Coercion.toNumber(params[1]);
    if (Double.isNaN(left) || Double.isNaN(right)) {
      return new NumberValue(Double.NaN);
    }
    // Infinity times zero, in either order, gives NaN.
    if ((Double.isInfinite(left) && right == 0.0D) || (left == 0.0D && Double.isInfinite(right))) {
      return new NumberValue(Double.NaN);
    }
    if (Double.isInfinite(left) || Double.isInfinite(right)) {
      // An infinite product takes its sign from the operands' signs. -Infinity times 3 gives
      // -Infinity, and -Infinity times -2 gives +Infinity.
      double result =
          ((Double.compare(left, 0.0D) < 0) ^ (Double.compare(right, 0.0D) < 0))
              ? Double.NEGATIVE_INFINITY
              : Double.POSITIVE_INFINITY;
      return new NumberValue(result);
    }
    return new NumberValue(left * right);
  }
}
