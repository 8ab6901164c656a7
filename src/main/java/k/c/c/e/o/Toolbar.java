/*
 * Declares a listener with result and error callbacks and an abstract base over
 * WriteAbortedException typed by it, whose subclasses handle a nullable InMemoryDexClassLoader.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface Toolbar {

    public interface Activity extends ProgressView {
        void handleResult(@NotNull ExtractedText extractedText);

        void handleError(@org.jetbrains.annotations.Nullable ThreadGroup<?> threadGroup);
    }

    public static abstract class ActionBar extends WriteAbortedException<Activity> {
        public abstract void handleData(@org.jetbrains.annotations.Nullable InMemoryDexClassLoader inMemoryDexClassLoader);
    }
}
