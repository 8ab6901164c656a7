/*
 * Returns, as a number, the first position of the second argument's text within the given string,
 * or -1 when it is not found. The search begins at an optional start index.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class StringIndexOf extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(true);
    int numParams = params.length;
    Preconditions.checkArgument(numParams == 2 || numParams == 3);
    Preconditions.checkArgument(params[0] instanceof StringValue);

    String string = ((StringValue) params[0]).getString();
    String value = Coercion.toStringValue(params[1]);
    double index = numParams < 3 ? 0.0 : Coercion.toDouble(params[2]);
    // The start is clamped to the range 0 through length. With a 5-character string, -3 becomes 0
    // and 99 becomes 5.
    index = Math.min(Math.max(index, 0), string.length());

    return new NumberValue(string.indexOf(value, (int) index));
  }
}
