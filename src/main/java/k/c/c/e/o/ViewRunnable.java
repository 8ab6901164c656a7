package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

/**
 * Selectors 0 to 3 use the same helper classes as ViewClickListener's selectors, here to make the
 * view clickable again.
 */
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
                ViewUtils.makeClickable(this.view);
                return;
            case 1:
                ViewUtils.makeClickable(this.view);
                return;
            case 2:
                ViewUtils.makeClickable(this.view);
                return;
            default:
                ViewUtils.makeClickable(this.view);
                return;
        }
    }
}
