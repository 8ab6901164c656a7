/*
 * Declares the contract for a phone-number entry screen and its presenter. The view covers OTP
 * request success, starting registration, phone-number errors and formatting, and navigation to
 * waiting, maintenance, biometric and PIN pages. It also covers loading and retry states, focus
 * and keyboard control, and a network check. The abstract presenter, typed to that view, adds a
 * single submit call.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterInputStream {
    interface StateListAnimator extends ProgressView {

        void onRequestOtpSuccess(
                @NotNull sdk.connect.ui.login.presenter.ConnectResult requestOtpOutputPayload,
                @NotNull app.register.ui.common.base.OtpRefData requestOtpContext);

        void startRegister(@NotNull sdk.connect.ui.login.presenter.AccountStatusResult registerInputPayload);

        void showPhoneNumberError(int messageRes);

        void setPhoneNumberWithDash(@Nullable java.lang.String prefix, boolean isTyping);

        void setupInputMobile();

        /**
         * Only this and isNetWorkConnected return values; every other member is a void command or
         * callback.
         */
        @NotNull
        java.lang.String getPhoneNumber();

        void gotoWaitingPage();

        void gotoMaintenancePage(@Nullable java.lang.String title, @Nullable java.lang.String message);

        void gotoWaitingBioMetricPage();

        void gotoInputPin();

        void hideSoftKeyboard();

        boolean isNetWorkConnected();

        void setFocusOnContinueButton();

        void showLoadingWithLogo();

        void hideLoadingWithLogo();

        void showErrorWithRetry(
                @Nullable java.lang.String header,
                @Nullable java.lang.String title,
                @Nullable java.lang.String message);

        void hidePhoneNumberError();

        void hideErrorWithRetry();

        void onSdkError(
                @Nullable java.lang.String header,
                @Nullable java.lang.String title,
                @Nullable java.lang.String message);

        void setRequestFocusAsEditText();

        void clearFocusFromEditText();
    }

    abstract class ActionBar extends WriteAbortedException<StateListAnimator> {
        /**
         * The presenter's one abstract method, which subclasses must implement with an error code,
         * a title and a retryable flag.
         */
        public abstract void onSubmit(@NotNull java.lang.String errorCode,
                                      @NotNull java.lang.String title,
                                      boolean retryable);
    }
}
