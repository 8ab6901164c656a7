/*
 * Declares the personal info screen contract. The view can prefill full or masked personal data,
 * allow editing of every field or only the laser id, and open the scan or biometric tutorials or
 * the biometric limit and call center screens. It also returns registration data that may be null.
 */
package app.sdk.kyc.ui.common;

import sdk.core.common.feature.shared.BasePresenter;

import liveness.core.common.entity.ocr.RegistrationData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonalInfoContract {
    public interface View extends BaseView {
        void showBiometricLimit();

        void showContactCallCenter();

        void openScanFrontCardTutorial();

        void showBiometricTutorial();

        void allowEditOnlyLaserId();

        void allowToEditAllField();

        void preFillData(@NotNull PersonalData isShouldEncrypt);

        void preFillMaskedData(@NotNull PersonalData isShouldEncrypt);

        @Nullable
        RegistrationData getRegistrationData();
    }

    public abstract static class Presenter extends BasePresenter<View> {
    }

}
