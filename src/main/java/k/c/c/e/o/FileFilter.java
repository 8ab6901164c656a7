/*
 * Pairs a view that handles invalid data, hides errors and opens a forgot-PIN OTP step with an
 * empty abstract presenter typed to it.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface FileFilter {
    interface Activity extends ProgressView {

        void onInvalidData();

        void hideErrorMessage();

        void openForgotPinOtp(@NotNull java.lang.String otpRef);
    }

    abstract class Application extends WriteAbortedException<Activity> {

    }
}
