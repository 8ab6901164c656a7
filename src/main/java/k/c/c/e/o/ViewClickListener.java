/*
 * Adapts a view and a Function0 into an Android click listener. Each click passes the stored view,
 * the action and the clicked view to one of four static click handlers on different classes,
 * chosen by the selector set at construction.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickListener implements View.OnClickListener {
    public final int selector;
    public final View anchor;
    public final Function0 action;

    public ViewClickListener(View view, Function0 function0, int i) {
        this.selector = i;
        this.anchor = view;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // Selectors above 2 or below 0 use UiThread.scheduleClick.
        switch (this.selector) {
            case 0:
                ApplicationErrorReport.performGuardedClick(this.anchor, this.action, view);
                return;
            case 1:
                BackStackRecord.debounceClick(this.anchor, this.action, view);
                return;
            case 2:
                ClassCastException.debounceClick(this.anchor, this.action, view);
                return;
            default:
                UiThread.scheduleClick(this.anchor, this.action, view);
                return;
        }
    }
}
