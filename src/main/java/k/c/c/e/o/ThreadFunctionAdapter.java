package k.c.c.e.o;

import java.lang.Override;

import java.lang.Object;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks. Mode 0 opens the group dialog, and every other mode opens the
 * thread dialog.
 */
public final class ThreadFunctionAdapter implements Function1 {

    public final EntryScreen owner;
    public final int mode;

    public ThreadFunctionAdapter(EntryScreen screen, int index) {
        mode = index;
        owner = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The argument must match the mode's expected type, or the cast throws
                // ClassCastException.
                return EntryDialogs.showGroupDialog(owner, (EntryGroup) obj);
            default:
                return EntryDialogs.showThreadDialog(owner, (Entry) obj);
        }
    }

}
