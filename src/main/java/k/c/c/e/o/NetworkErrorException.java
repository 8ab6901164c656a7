/*
 * Defines an OCR registration screen contract. TaskDescription is the view: it can start
 * lightweight OCR with a Context, check camera permission before scanning, show a maintenance page
 * and expose nullable RegistrationData. Activity is its abstract controller, driven by onResume
 * and onPause hooks.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface NetworkErrorException {
    abstract class Activity extends WriteAbortedException<TaskDescription> {
        public abstract void onResume();

        public abstract void onPause();
    }

    interface TaskDescription extends ProgressView {
        void startLightWeightOcr(@NotNull android.content.Context context);

        void checkCameraPermissionAndOpenScanOCR();

        void showMaintenancePage(@org.jetbrains.annotations.Nullable java.lang.String errorMessage,
                @org.jetbrains.annotations.Nullable java.lang.String errorCode);

        @org.jetbrains.annotations.Nullable
        liveness.core.common.entity.ocr.RegistrationData getRegistrationData();
    }
}
