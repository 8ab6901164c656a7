/*
 * Links a registration presenter base to its view, which stores scan and form data, reports
 * biometric flow status and possibly null registration data, and shows screens and dialogs.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Registration {
    abstract class Host extends Presenter<Callbacks> {
    }

    interface Callbacks extends BaseView {
        void saveFrontCardScanned(boolean scanned);

        void saveRegistrationData(@NotNull RegistrationInput data);

        boolean getBiometricFlowStatus();

        void showPersonalInfo(@NotNull PersonalInfo info);

        void showImageNotFoundDialog();

        void showRegisterBiometricLimitPage();

        @Nullable
        RegistrationData getRegistrationData();

        void showDipChipConsent();
    }
}
