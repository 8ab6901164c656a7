/*
 * Declares the contract between a screen and its controller. Activity lists the calls the
 * controller may make on the view: loading, clearing, paging, events, refresh, failure and dismiss
 * callbacks, plus camera and liveness-session hooks. Application is the abstract controller, tied
 * to that view through its BytesLong type argument, with string-based event, range, load, clear
 * and finish operations. Application also keeps two static counters that getCachedValue uses to
 * refresh a shared value only at fixed intervals.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult;

public interface MainThread {
    /**
     * Its type argument is this file's Activity interface, which pairs every controller subclass
     * with that view contract.
     */
    abstract class Application extends BytesLong<Activity> {
        /**
         * Holds the last value fetched by getCachedValue, which returns it unchanged between
         * refreshes.
         */
        public static int sequenceA;
        /**
         * Counts calls to getCachedValue; it starts at 0, so the very first call refreshes
         * sequenceA.
         */
        public static int sequenceB;

        public abstract void sendEvent(@NotNull java.lang.String key, @NotNull java.lang.String value);

        public abstract void sendEvent(@NotNull java.lang.String str, @NotNull java.lang.String screen,
                @NotNull com.google.gson.JsonObject data);

        public abstract void setRange(@NotNull java.lang.String name, @NotNull FloatRange attribution);

        public abstract void reset();

        public abstract void loadData();

        public abstract void loadData(@NotNull java.lang.String source, @NotNull java.lang.String category);

        public abstract void clearData();

        public abstract void clearData(@NotNull java.lang.String location, @NotNull java.lang.String name,
                @NotNull java.lang.String first, @NotNull ActivityManager activityManager,
                @NotNull java.lang.String category);

        public abstract void refresh();

        public abstract void finish();

        public abstract void finish(@NotNull java.lang.String response, @NotNull java.lang.String code,
                @NotNull java.lang.String message, @NotNull java.lang.String error);

        // Refreshes the cached value once every 5084742 calls
        public static int getCachedValue() {
            // The check uses the count from before the increment, so calls 0, 5084742, 10169484
            // and so on refresh the value, and every other call returns the cached one.
            int count = sequenceB;
            sequenceB++;
            if (count % 5084742 != 0) {
                return sequenceA;
            }
            // Calls a library helper with a fixed argument and stores the result, so the calls
            // that follow reuse it without calling the helper again.
            sequenceA = androidx.datastore.preferences.protobuf.i0_2.b(1241467001);
            return sequenceA;
        }
    }

    /**
     * The overloads that take nullable string pairs accept missing values, while the JsonObject,
     * TMNAuthResult and three-argument variants require non-null input.
     */
    interface Activity extends BinderThread {
        boolean isReady();

        void loadData();

        void loadData(@NotNull com.google.gson.JsonObject details);

        void loadData(@org.jetbrains.annotations.Nullable java.lang.String callerPackage,
                @org.jetbrains.annotations.Nullable java.lang.String serverMessage);

        void clearData();

        void clearData(@NotNull com.google.gson.JsonObject data);

        void clearData(@org.jetbrains.annotations.Nullable java.lang.String message,
                @org.jetbrains.annotations.Nullable java.lang.String file);

        void resetState();

        void resetState(@NotNull com.google.gson.JsonObject reason);

        void showPage(@NotNull com.google.gson.JsonObject data);

        void showPage(@org.jetbrains.annotations.Nullable java.lang.String path,
                @org.jetbrains.annotations.Nullable java.lang.String line);

        void showPage(@NotNull java.lang.String message, @NotNull java.lang.String server,
                @NotNull com.google.gson.JsonObject source);

        void showPage(@NotNull TMNAuthResult slot);

        void sendEvent();

        void sendEvent(@org.jetbrains.annotations.Nullable java.lang.String type,
                @org.jetbrains.annotations.Nullable java.lang.String description);

        void sendEvent(@NotNull com.google.gson.JsonObject data);

        void sendEvent(@NotNull java.lang.String dismissResult, @NotNull java.lang.String source,
                @NotNull com.google.gson.JsonObject params);

        void onRefresh();

        void onFailure();

        void onFailure(@org.jetbrains.annotations.Nullable java.lang.String errorType,
                @org.jetbrains.annotations.Nullable java.lang.String errorMessage);

        void onDismiss();

        void handleRequest(@NotNull com.google.gson.JsonObject data);

        void handleRequest(@org.jetbrains.annotations.Nullable java.lang.String fileName,
                @org.jetbrains.annotations.Nullable java.lang.String filePath);

        boolean isLoading();

        void getPreviewTextureView();

        void processSessionErrorliveness_release();

        void unbindCamera();

        void startLivenessSession();
    }
}
