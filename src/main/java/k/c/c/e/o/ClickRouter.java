package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

/**
 * Routes one listener class to three handlers. Mode 0 goes to negative, 1 to positive, and any
 * other value to attempt.
 */
public final class ClickRouter implements View.OnClickListener {

    public final ActionScreen holder;
    public final int mode;

    public ClickRouter(ActionScreen screen, int index) {
        mode = index;
        holder = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ActionScreen.onNegativeClick(holder, view);
                return;
            case 1:
                ActionScreen.onPositiveClick(holder, view);
                return;
            default:
                ActionScreen.onAttemptClick(holder, view);
        }
    }

}
