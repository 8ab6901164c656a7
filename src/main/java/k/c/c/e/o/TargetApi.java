/*
 * Declares a listener for barcode-token and web-info outcomes and an abstract base over BytesLong
 * typed by that listener, whose subclasses supply two handlers that each take a nullable string
 * and a nullable value. The base also keeps a static counter and cache that throttle
 * elapsed-realtime reads.
 */
package k.c.c.e.o;

import android.os.SystemClock;

import com.google.gson.JsonObject;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface TargetApi {

    public interface StateListAnimator extends AbstractMethodError, BinderThread {
        void onGetBarcodeTokenSuccess(@NotNull Pair<JsonObject, Object> pair);

        void onWebInfoFail(@org.jetbrains.annotations.Nullable ThreadGroup<?> threadGroup);

        void onWebInfoInvalid();

        void onWebInfoSuccess(@NotNull IntegerRes integerRes);
    }

    public static abstract class Activity extends BytesLong<StateListAnimator> {
        /**
         * These fields are static, so every subclass and caller shares one counter and one cached
         * reading.
         */
        public static int callCount;
        public static int cachedValue;

        public abstract void handleFirst(@org.jetbrains.annotations.Nullable java.lang.String str,
                @org.jetbrains.annotations.Nullable DurationMillisLong durationMillisLong);

        public abstract void handleSecond(@org.jetbrains.annotations.Nullable java.lang.String str,
                @org.jetbrains.annotations.Nullable CheckResult checkResult);

        // Reads the elapsed realtime only once every 7049826 calls and returns the cached value otherwise.
        public static int nextCachedValue() {
            int i = callCount;
            int remainder = i % 7049826;
            callCount = i + 1;
            if (remainder != 0) {
                return cachedValue;
            }
            // Narrowing the long from elapsedRealtime to int keeps only its low 32 bits.
            int elapsedRealtime = (int) SystemClock.elapsedRealtime();
            cachedValue = elapsedRealtime;
            return elapsedRealtime;
        }
    }
}
