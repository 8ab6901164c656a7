/*
 * Declares both halves of one registration screen: a view that reports progress, exposes
 * registration data and shows tutorials, dialogs and error screens, and an abstract driver, typed
 * on that view, with start and process steps.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.Nullable;

/**
 * Contract between a registration screen and the logic that drives it.
 */
public interface Screens {

    public interface ScreenView extends ProgressView {
        /**
         * Callers must handle a null result when no registration data is present.
         */
        @Nullable
        liveness.core.common.entity.ocr.RegistrationData getRegistrationData();

        void setDipChipConsent(boolean consent);

        void showBiometricTutorial();

        void showImageNotFoundDialog();

        void showPersonalInfo();

        void showRegisterCommonErrorScreen();

        void showScanFrontCardTutorial();

        /**
         * Both the title and the message may be null.
         */
        void showScanFrontCardTutorialRedirectDialog(@Nullable java.lang.String title, @Nullable java.lang.String message);
    }

    public static abstract class ScreenBase extends WriteAbortedException<ScreenView> {
        public abstract void start();

        public abstract void process();
    }
}
