/*
 * Serves as a click listener whose target type depends on the kind: the one Object field is cast
 * at click time to the class the chosen handler expects.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListenerAdapter2 implements View.OnClickListener {
    // Selects the handler that onClick() forwards to.
    public final int kind;
    /**
     * The kind must match this object's real class, or onClick throws ClassCastException.
     */
    public final java.lang.Object target;

    public ClickListenerAdapter2(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs an ApplicationPackageManager, 1 a Function0, 2 an OnPreDrawListener, and
        // any other kind a PipedReader.
        switch (this.kind) {
            case 0:
                ClientTransactionHandler.onClearClick((ApplicationPackageManager) this.target, view);
                break;
            case 1:
                ClientTransactionHandler.invokeClickAction((Function0) this.target, view);
                break;
            case 2:
                OnPreDrawListener.onConfirmClick((OnPreDrawListener) this.target, view);
                break;
            default:
                PipedReader.onConfirmClicked((PipedReader) this.target, view);
                break;
        }
    }
}
