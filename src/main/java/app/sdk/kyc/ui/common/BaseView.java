/*
 * Base screen contract: the dialog operations plus progress show and hide, an alert taking two int
 * arguments, and a Context that may be null.
 */
package app.sdk.kyc.ui.common;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface BaseView extends AlertDialogView {
    void showProgress();

    void hideProgress();

    void showDefaultAlertDialog(int title, int message);

    @Nullable
    Context getContext();
}
