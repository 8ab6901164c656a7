/*
 * Exposes the device's Settings.Secure "android_id" value to the tag runtime as a StringValue, for
 * a call that takes no arguments.
 */
package app.tagmanager;

import android.content.Context;
import android.provider.Settings;

import sd.z_2;

public final class AndroidIdFunction implements Evaluator {
    public final Context context;

    public AndroidIdFunction(Context context) {
        this.context = context;
    }

    @Override
    public final RuntimeValue evaluate(EvaluationContext evaluationContext, RuntimeValue... args) {
        boolean empty = false;
        z_2.a(args != null);
        if (args.length == 0) {
            empty = true;
        }
        z_2.a(empty);
        // The value is read through the held context's content resolver, and a null result becomes
        // an empty string, so evaluate always returns a StringValue.
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        if (string == null) {
            string = "";
        }
        return new StringValue(string);
    }
}
