/*
 * Wraps a view in a Runnable. Running it calls one of four static enable methods on different
 * classes with that view, picked by the selector fixed at construction, and every value outside 0
 * to 2 uses UiThread.enableClick.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

public final class ViewRunnable implements java.lang.Runnable {
    public final int selector;
    public final View view;

    public ViewRunnable(View view, int i) {
        this.selector = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ApplicationErrorReport.enableClick(this.view);
                return;
            case 1:
                BackStackRecord.enableClickable(this.view);
                return;
            case 2:
                ClassCastException.enableClick(this.view);
                return;
            default:
                UiThread.enableClick(this.view);
                return;
        }
    }
}
