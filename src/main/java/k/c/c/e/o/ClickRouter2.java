/*
 * Routes a view click to one of three static UserIdInt handlers, chosen by a mode fixed at
 * construction.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

public final class ClickRouter2 implements View.OnClickListener
{
    public final UserIdInt target;
    public final int mode;

    public ClickRouter2(final UserIdInt target, final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    // The mode picks which click handler of the target receives the view.
    @Override
    public final void onClick(final View view)
    {
        // Mode 1 goes to sendNegativeClick, mode 0 to onPositiveClick, and any other value to
        // sendPositiveClick.
        switch (this.mode) {
            case 1: {
                UserIdInt.sendNegativeClick(target, view);
                break;
            }
            case 0: {
                UserIdInt.onPositiveClick(target, view);
                break;
            }
            default: {
                UserIdInt.sendPositiveClick(target, view);
            }
        }
    }
}
