/*
 * Describes a checkout flow. The view, TaskDescription, receives a success carrying a ColorLong, a
 * failure with an optional error model, or an invalid-data message. The abstract ActionBar
 * controller takes a nullable response string and a wrapper in onResult.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface Nullable {
    abstract class ActionBar extends BytesLong<TaskDescription> {
        public abstract void onResult(@org.jetbrains.annotations.Nullable java.lang.String res,
                @org.jetbrains.annotations.Nullable CallSuper wrapper);
    }

    interface TaskDescription extends AbstractMethodError, BinderThread {
        void onCheckoutSuccess(@NotNull ColorLong result);

        void onCheckoutFail(@org.jetbrains.annotations.Nullable ThreadGroup<?> errorRsModel);

        void onCheckoutInvalidData(@org.jetbrains.annotations.Nullable java.lang.String errorMessage);
    }
}
