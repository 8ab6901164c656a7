/*
 * Pairs a view contract with an abstract presenter typed to it. The view shows a retryable error,
 * opens PIN-6 verification or creation with a given string, and reports SDK errors. The presenter
 * loads and refreshes, optionally with account, mobile and plan identifiers.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Executor {
    interface Activity extends ProgressView {

        void showErrorWithRetry(
                @Nullable java.lang.String title, @Nullable java.lang.String message);

        void openVerifyPin6(@NotNull java.lang.String pin6WithRandom);

        void openCreatePin6(@NotNull java.lang.String pin6WithRandom);

        void onSdkError(@Nullable Thread thread);
    }

    abstract class TaskDescription extends WriteAbortedException<Activity> {

        public abstract void onLoad();

        public abstract void onRefresh();

        public abstract void onRefresh(@NotNull java.lang.String accountNo, @NotNull java.lang.String mobileNo,
                                       @NotNull java.lang.String planAvailID);
    }
}
