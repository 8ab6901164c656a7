/*
 * Zero-argument evaluator returning the Build.BRAND string, captured once per instance when it is
 * created, as a StringValue.
 */
package app.tagmanager;

import android.os.Build;

import com.google.android.gms.common.internal.Preconditions;

public final class BrandFunction implements Evaluator {
    public final String brand = Build.BRAND;

    @Override
    public final Value evaluate(EvaluationContext evaluationContext, Value... args) {
        boolean empty = false;
        Preconditions.checkArgument(args != null);
        if (args.length == 0) {
            empty = true;
        }
        // Any argument makes this throw IllegalArgumentException.
        Preconditions.checkArgument(empty);
        return new StringValue(this.brand);
    }
}
