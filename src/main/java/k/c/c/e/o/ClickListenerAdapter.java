/*
 * Routes a View click to one of ECField's static click handlers, passing the stored owner and the
 * clicked view. The kind number is set at construction, never changes, and picks the handler.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final ECField owner;

    public ClickListenerAdapter(ECField owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View p1) {
        // Values 0 to 3 each select a named handler. Every other kind, negative ones included,
        // falls to onNegativeClick.
        switch (this.kind) {
            case 0:
                ECField.onPositiveClick(owner, p1);
                break;
            case 1:
                ECField.onCloseClick(owner, p1);
                break;
            case 2:
                ECField.onImagePositiveClick(owner, p1);
                break;
            case 3:
                ECField.onDismissClick(owner, p1);
                break;
            default:
                ECField.onNegativeClick(owner, p1);
                break;
        }
    }
}
