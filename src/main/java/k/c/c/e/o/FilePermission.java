/*
 * Defines a message-and-dialog view contract plus an empty abstract presenter bound to it. The
 * nested Application class supplies default-argument helpers. Each helper takes a bit mask saying
 * which arguments the caller left out, replaces those with defaults, and then calls the
 * three-argument method on the receiver.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilePermission {
    interface TaskDescription extends ProgressView {

        void showDialog(
                @Nullable java.lang.String description,
                @Nullable java.lang.String title,
                @Nullable java.lang.Boolean cancelable);

        void showMessage(
                @Nullable java.lang.String description,
                @Nullable java.lang.String title,
                @Nullable java.lang.Boolean cancelable);

        void showMessage(@NotNull java.lang.String description);

        void dismissDialog();

        final class Application {
            /**
             * Bit 1 resets description to null, bit 2 resets title to null, and bit 4 sets
             * cancelable to true. A set bit overrides whatever value was passed, so mask 5 turns
             * the call into showMessage(null, title, true).
             */
            public static void showMessageDefault(
                    TaskDescription receiver,
                    java.lang.String description,
                    java.lang.String title,
                    java.lang.Boolean cancelable,
                    int mask) {
                if ((mask & 1) != 0) {
                    description = null;
                }
                if ((mask & 2) != 0) {
                    title = null;
                }
                if ((mask & 4) != 0) {
                    cancelable = true;
                }
                receiver.showMessage(description, title, cancelable);
            }

            /**
             * Follows the same mask rules as showMessageDefault but ends in showDialog. A mask of
             * 0 forwards all three arguments unchanged.
             */
            public static void showDialogDefault(
                    TaskDescription receiver,
                    java.lang.String description,
                    java.lang.String title,
                    java.lang.Boolean cancelable,
                    int mask) {
                if ((mask & 1) != 0) {
                    description = null;
                }
                if ((mask & 2) != 0) {
                    title = null;
                }
                if ((mask & 4) != 0) {
                    cancelable = true;
                }
                receiver.showDialog(description, title, cancelable);
            }
        }
    }

    abstract class Application extends WriteAbortedException<TaskDescription> {

    }
}
