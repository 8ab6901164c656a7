/*
 * Evaluates to the device's Android ID as a string value. It reads the ID from secure settings
 * through the stored context's content resolver, returns the undefined value when the setting is
 * absent, and accepts no arguments.
 */
package app.tagmanager;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.common.internal.Preconditions;

public final class AndroidIdMacro implements Evaluator {
  public final Context context;

  public AndroidIdMacro(Context context) {
    this.context = Preconditions.checkNotNull(context);
  }

  @Override
  public final Value evaluate(EvaluationContext context, Value... params) {
    Preconditions.checkArgument(params != null);
    Preconditions.checkArgument(params.length == 0);
    String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    if (androidId != null) {
      return new StringValue(androidId);
    }
    return SpecialValue.UNDEFINED;
  }
}
