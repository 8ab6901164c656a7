/*
 * Gives tag evaluation the application's package name as a string value, read from the Context
 * supplied at construction; evaluate accepts only a non-null, empty argument list.
 */
package app.tagmanager;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Returns the application's package name.
 */
public final class PackageNameFunction implements Evaluator {
  public final Context context;

  public PackageNameFunction(Context context) {
    this.context = context;
  }

  @Override
  public final Value evaluate(EvaluationContext ctx, Value... args) {
    Preconditions.checkArgument(args != null);
    Preconditions.checkArgument(args.length == 0);
    return new StringValue(context.getPackageName());
  }
}
