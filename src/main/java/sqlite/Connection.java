/*
 * A database connection that prepares SQL text into statements; it is AutoCloseable, so it can be
 * closed by try-with-resources.
 */
package sqlite;

import org.jetbrains.annotations.NotNull;

public interface Connection extends AutoCloseable {
    @Override
    void close();

    @NotNull
    Statement prepare(@NotNull String sql);
}
