/*
 * Runs one of three BufferType handlers with a captured zero-argument action and the dialog
 * fragment passed in. All three kinds cast the argument to
 * ErrorStyleCommonCashierFullScreenDialogFragment, so any other type throws ClassCastException.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment;

public final class BufferTypeCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    /**
     * Handed to the handler unchanged; invoke itself never runs it.
     */
    public final Function0 action;

    public BufferTypeCallback(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Any kind other than 0 or 1 reaches runWithDialog.
        switch (this.kind) {
            case 0:
                return BufferType.runDismissDialog(this.action, (ErrorStyleCommonCashierFullScreenDialogFragment) obj);
            case 1:
                return BufferType.runAndDismiss(this.action, (ErrorStyleCommonCashierFullScreenDialogFragment) obj);
            default:
                return BufferType.runWithDialog(this.action, (ErrorStyleCommonCashierFullScreenDialogFragment) obj);
        }
    }
}
