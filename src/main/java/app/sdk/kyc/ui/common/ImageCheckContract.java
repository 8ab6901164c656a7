/*
 * Pairs an abstract presenter typed to its view with a view that may supply uplift data, show
 * personal info or report a missing image.
 */
package app.sdk.kyc.ui.common;

import sdk.core.common.feature.shared.BasePresenter;

import org.jetbrains.annotations.Nullable;

public interface ImageCheckContract {
    interface View extends BaseView {
        @Nullable
        UpliftData getUpliftData();

        void showPersonalInfo();

        void showImageNotFoundDialog();
    }
    abstract class Presenter extends BasePresenter<View> {}
}
