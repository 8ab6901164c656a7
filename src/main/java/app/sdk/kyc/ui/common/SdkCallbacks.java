/*
 * Groups two listener interfaces: one reports bank fund-in success, error and cancel with nullable
 * payloads, the other reports uplift outcomes, including an unhandled case, with no arguments.
 */
package app.sdk.kyc.ui.common;

import org.jetbrains.annotations.Nullable;

import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult;

public interface SdkCallbacks {
    interface BankFundInListener {
        void onBankFundInSuccess(@Nullable TMNAuthResult code);

        void onBankFundInError(@Nullable TMNAuthResult result);

        void onBankFundInCancel(@Nullable String message);
    }

    interface UpliftListener {
        void onUpliftSuccess();
        void onUpliftError();
        void onUpliftCancel();
        void onUpliftUnhandled();
    }
}
