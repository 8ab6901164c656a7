/*
 * Opens a connection to the database named by a filename.
 */
package sqlite;

import org.jetbrains.annotations.NotNull;

public interface Driver {
    @NotNull
    Connection open(@NotNull String filename);
}
