/*
 * Dialog operations a screen must offer: a no-connection notice, a general alert with optional
 * texts, and a dialog that ends the flow.
 */
package app.sdk.kyc.ui.common;

import org.jetbrains.annotations.Nullable;

public interface AlertDialogView {
    void showNoInternetDialog();

    void showDefaultAlertDialog(@Nullable String title, @Nullable String message);

    void showForceExitFlowDialog(@Nullable String title, @Nullable String subTitle, @Nullable String btnTitle);
}
