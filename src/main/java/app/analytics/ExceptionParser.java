package app.analytics;

import androidx.annotation.NonNull;

/**
 * Turns an exception and its thread name into a description string; the result must never be null.
 */
public interface ExceptionParser {

    /**
     * Returns a String representing a given exception and a description of the thread in which
     * the exception occurred.
     *
     * @param threadName name of the thread where the exception occurred.  May be {@code null}.
     * @param throwable the exception which occurred.
     * @return a description of the exception contained in {@code throwable}.
     */
    @NonNull
    String parse(String threadName, @NonNull Throwable throwable);
}
