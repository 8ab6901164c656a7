/*
 * Evaluates, with no arguments, to the Android release version string from Build.VERSION.RELEASE.
 */
package app.tagmanager;

import android.os.Build;

import com.google.android.gms.common.internal.Preconditions;

public final class OsVersionMacro implements Evaluator {
  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(params != null);
    Preconditions.checkArgument(params.length == 0);
    return new StringValue(Build.VERSION.RELEASE);
  }
}
