/*
 * Declares the contract between a registration presenter and its view. Host is the presenter base
 * tied to the Callbacks view type. Callbacks lists what the presenter may ask of the view: storing
 * front-card OCR results and scan state, showing personal info or dialogs, and reading the
 * biometric flow status and any saved registration data.
 */
package k.c.c.e.o;

import sdk.core.common.feature.shared.BasePresenter;
import app.sdk.kyc.ui.common.BaseView;
import liveness.core.common.entity.ocr.OcrFrontResponse;
import liveness.core.common.entity.ocr.OcrInfo;
import liveness.core.common.entity.ocr.RegistrationData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Registration {
    /**
     * Adds no members of its own; it only fixes BasePresenter's view type to Callbacks.
     */
    abstract class Host extends BasePresenter<Callbacks> {
    }

    interface Callbacks extends BaseView {
        void saveFrontCardScanned(boolean scanned);

        void saveRegistrationData(@NotNull OcrFrontResponse data);

        boolean getBiometricFlowStatus();

        void showPersonalInfo(@NotNull OcrInfo info);

        void showImageNotFoundDialog();

        void showRegisterBiometricLimitPage();

        /**
         * May return null, so a caller must check the result before reading from it.
         */
        @Nullable
        RegistrationData getRegistrationData();

        void showDipChipConsent();
    }
}
