/*
 * Evaluates, with no arguments, to the fixed platform name string, and any argument fails the
 * precondition check.
 */
package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

public final class PlatformMacro implements Evaluator {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(params != null);
    Preconditions.checkArgument(params.length == 0);
    return new StringValue("Android");
  }
}
