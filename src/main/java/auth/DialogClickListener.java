/*
 * A dialog click listener that forwards the dialog and the code of the clicked button to
 * AuthUtils.onDialogDismiss.
 */
package auth;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface di, final int what) {
        AuthUtils.INSTANCE.onDialogDismiss(di, what);
    }
}
