/*
 * Declares the view side of a biometric face check, ActionBar, and an empty abstract controller,
 * StateListAnimator, bound to it. The view can be told to show matching progress and report
 * success. It can also route to waiting, retry guide, refresh-profile retry or EDD pages and
 * handle no internet or a locked account. Finally it tracks completion or failure reasons, starts
 * face liveness with a Consumer and shows consent content.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface ObjectAnimator {
    abstract class StateListAnimator extends WriteAbortedException<ActionBar> {
    }

    interface ActionBar extends ProgressView {
        void onResultSuccess();

        void gotoWaitingBiometricPage();

        void gotoRefreshProfileRetryPage(@org.jetbrains.annotations.Nullable Thread error);

        void onBiometricSuccess();

        void showBiometricMatchingProgress();

        void openRetryGuide(@org.jetbrains.annotations.Nullable java.lang.String s,
                @org.jetbrains.annotations.Nullable java.lang.String imageUrl,
                @org.jetbrains.annotations.Nullable java.lang.String detail);

        void trackBiometricFaceComplete();

        void trackBiometricFaceFail(@NotNull java.lang.String failReason);

        void openEddPage();

        void onNoInternetFullScreen();

        void onAccountLocked();

        void startFaceLiveness(@NotNull Consumer status);

        void showConsentContentWebView(@NotNull java.lang.String title);
    }
}
