/*
 * Declares two no-argument callbacks that signal a finish or a cancel.
 */
package maps.delegate;

import android.os.IInterface;

public interface CancelableCallbackDelegate extends IInterface {
    void onCancel();

    void onFinish();
}
