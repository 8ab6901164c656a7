/*
 * Hides the soft keyboard for the window that holds the given view, and does nothing when the
 * activity, the input method service or the view is missing.
 */
package k.c.c.e.o;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ProtectionDomain {
    public static void hideSoftKeyboard(android.app.Activity activity, View view) {
        if (activity != null) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so this fetches the
            // InputMethodManager.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            if (inputMethodManager != null && view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
