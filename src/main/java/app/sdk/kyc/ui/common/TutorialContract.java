/*
 * Couples a presenter that takes a context and has a release call with a view that can show
 * biometric or front card scan tutorials and may hold uplift data.
 */
package app.sdk.kyc.ui.common;

import sdk.core.common.feature.shared.BasePresenter;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TutorialContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void release();

        public abstract void attachContext(@NotNull Context context);
    }

    interface View extends BaseView {
        /**
         * May be null, so the presenter must handle its absence.
         */
        @Nullable
        UpliftData getUpliftData();

        void showBiometricTutorial();

        void showScanFrontCardTutorial();
    }
}
