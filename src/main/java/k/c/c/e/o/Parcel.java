/*
 * Runs a one-time static initializer when the class loads. It takes a reflective Method from
 * PackageManager's cache, or loads it when the cache has none, then invokes it statically with no
 * arguments. Any failure is rethrown unchecked as its underlying cause. FrameAnalyzer is a
 * one-slot Member array sized by cacheSize.
 */
package k.c.c.e.o;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class Parcel {
    public static java.lang.reflect.Member[] FrameAnalyzer = new java.lang.reflect.Member[cacheSize()];

    static {
        // Resolves the initializer method (reflectively when it is not cached yet) and runs it
        try {
            try {
                java.lang.Object object = PackageManager.cachedMember(2026394567);
                java.lang.reflect.Method method = (java.lang.reflect.Method) (object == null
                        ? PackageManager.loadMethod(50 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (KeyEvent.normalizeMetaState(0) + 7128), AndroidCharacter.getMirror('0') + 2932,
                        -1599108919, false, "FrameAnalyzer", new java.lang.Class[0]) : object);
                // A reflectively invoked method wraps its exceptions in InvocationTargetException,
                // so the catch below unwraps getCause to surface the method's own error.
                method.invoke(null, (java.lang.Object[]) null);
            } catch (java.lang.Throwable throwable) {
                java.lang.Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (java.lang.Throwable throwable) {
            // rethrow throws the checked throwable without declaring it, so the static initializer
            // can fail with it; the JVM then reports an ExceptionInInitializerError for any
            // throwable that is not an Error.
            throw rethrow(throwable);
        }
    }

    private static int cacheSize() {
        return 1;
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable exception)
            throws T {
        throw (T) exception;
    }
}
