/*
 * Returns the device brand from Build.BRAND as a StringValue, for a call that takes no arguments.
 */
package app.tagmanager;

import android.os.Build;

import sd.z_2;

public final class BrandFunction implements Evaluator {
    /**
     * Captured once when the instance is created and reused by every evaluate call.
     */
    public final String brand = Build.BRAND;

    @Override
    public final RuntimeValue evaluate(EvaluationContext evaluationContext, RuntimeValue... args) {
        boolean empty = false;
        z_2.a(args != null);
        if (args.length == 0) {
            empty = true;
        }
        z_2.a(empty);
        return new StringValue(this.brand);
    }
}
