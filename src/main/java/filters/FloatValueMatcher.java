/*
 * Contract for an object that exposes an optional float value and tests whether a given non-null
 * value matches.
 */
package filters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FloatValueMatcher {
    @Nullable
    Float getValue();

    boolean matches(@NotNull Object value);
}
