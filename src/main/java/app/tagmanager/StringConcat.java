/*
 * Joins the first argument, which must be a string value, with every further argument converted to
 * text, in order, into one string value.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class StringConcat extends AbstractFunction {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(true);
    Preconditions.checkArgument(params.length > 0);
    Preconditions.checkArgument(params[0] instanceof StringValue);
    StringBuilder builder = new StringBuilder(((StringValue) params[0]).getString());
    int i = 1;
    // With a single argument the loop is skipped and that string comes back unchanged.
    while (i < params.length) {
      builder.append(Coercion.toStringValue(params[i]));
      i += 1;
    }
    return new StringValue(builder.toString());
  }
}
