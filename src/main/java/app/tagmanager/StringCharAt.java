/*
 * Returns the one-character string at a position of the given string. The position defaults to 0
 * when no index argument is passed.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class StringCharAt extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(true);
    int numParams = params.length;
    Preconditions.checkArgument(numParams == 1 || numParams == 2);
    Preconditions.checkArgument(params[0] instanceof StringValue);

    String string = ((StringValue) params[0]).getString();
    int index = (numParams == 2) ? (int) Coercion.toDouble(params[1]) : 0;

    // Negative or too-large positions, which includes every position on an empty string, yield an
    // empty string instead of throwing.
    if (index < 0 || index >= string.length()) {
      return new StringValue("");
    } else {
      return new StringValue(String.valueOf(string.charAt(index)));
    }
  }
}
