/*
 * Pairs a scanning view, which starts a scan or a lightweight OCR with a Context and shows a
 * maintenance page, with an abstract presenter whose onReady and onClose a subclass implements.
 */
package k.c.c.e.o;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FloatArrayEvaluator {
    interface Application extends ProgressView {

        void startScan();

        void startLightWeightOcr(@NotNull Context context);

        void showMaintenancePage(@Nullable java.lang.String title, @Nullable java.lang.String message);
    }

    abstract class ActionBar extends WriteAbortedException<Application> {

        public abstract void onReady();

        public abstract void onClose();

    }
}
