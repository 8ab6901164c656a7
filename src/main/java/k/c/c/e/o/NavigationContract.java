/*
 * Pairs an empty abstract presenter base, typed on NavigationListener, with the listener the view
 * implements. The listener supplies optional registration data and receives requests to open
 * account, connectivity, PIN, retry, consent, dialog and face-liveness screens.
 */
package k.c.c.e.o;

import java.lang.String;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationContract {

    /**
     * Adds nothing to BasePresenter; it only fixes the view type to NavigationListener.
     */
    public abstract class BaseNavigation extends BasePresenter<NavigationListener> {
    }

    public interface NavigationListener extends BaseView {
        @Nullable
        RegistrationData getRegistrationData();

        void onAccountLocked();

        void onNoInternetFullScreen();

        void openContactCallCenter();

        void openCreatePin6(@NotNull final String p0);

        void openRetryGuide(@Nullable final String p0, @Nullable final String s2, @Nullable final String p2);

        void openVerifyPin6(@NotNull final String p0);

        void showBiometricMatchingProgress();

        void showConsentContentWebView(@NotNull final String p0);

        void showRedirectToScanFrontCardDialog();

        void showUpgradeAccountErrorRetryScreen(@Nullable final String p0, @Nullable final String s1, @Nullable final String s2);

        void startFaceLiveness(@NotNull final LivenessCallback p0);
    }
}
