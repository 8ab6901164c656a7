/*
 * Declares one lookup that returns a nullable value of the requested class.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface Override {
    @org.jetbrains.annotations.Nullable
    <T> T lookup(@org.jetbrains.annotations.Nullable java.lang.String str, @NotNull java.lang.Class<T> type,
            int flags);
}
