/*
 * Declares the uplift contract. The presenter exposes a single execute call, and the view offers
 * the screens it can be sent to: the EDD, high risk, waiting biometric, dip chip consent, scan
 * front tutorial and uplift consent pages, plus a done signal, an SDK error and a retryable error.
 */
package app.sdk.kyc.ui.common;

import sdk.core.common.feature.shared.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpliftContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void execute();
    }

    interface View extends BaseView {
        void gotoEDDPage();

        void onSdkError();

        /**
         * Takes an error type that must not be null, so the high risk page always knows which case
         * to show.
         */
        void openHighRiskPage(@NotNull HighRiskErrorType errorType);

        void gotoWaitingBiometricPage();

        void gotoDipChipConsentPage(@NotNull String isShouldEncrypt, @NotNull String issueDate);

        /**
         * All three arguments may be null, so the view must cope with a missing title, message or
         * type.
         */
        void showErrorWithRetry(@Nullable String errorTitle, @Nullable String errorMessage, @Nullable String errorType);

        void gotoScanFrontTutorialPage();

        void doneUplift();

        void gotoUpliftConsentPage();
    }
}
