/*
 * Evaluator that accepts no arguments and returns the device's Settings.Secure "android_id" as a
 * StringValue, reading it from the content resolver on every call.
 */
package app.tagmanager;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.common.internal.Preconditions;

public final class AndroidIdFunction implements Evaluator {
    public final Context context;

    public AndroidIdFunction(Context context) {
        this.context = context;
    }

    @Override
    public final Value evaluate(EvaluationContext evaluationContext, Value... args) {
        boolean empty = false;
        Preconditions.checkArgument(args != null);
        if (args.length == 0) {
            empty = true;
        }
        // A null or non-empty argument list throws IllegalArgumentException before the lookup.
        Preconditions.checkArgument(empty);
        String string = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // A missing ID becomes an empty string, never null.
        if (string == null) {
            string = "";
        }
        return new StringValue(string);
    }
}
