/*
 * A prepared SQL statement. Callers bind parameters, call step to move through the result rows,
 * read columns of the current row by index, then reset or close it. The default methods build int,
 * float and boolean access on top of the long and double primitives.
 */
package sqlite;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Statement extends AutoCloseable {
    void bindBlob(int parameterIndex, @NotNull byte[] value);

    void bindDouble(int parameterIndex, double value);

    void bindLong(int parameterIndex, long value);

    void bindNull(int parameterIndex);

    @NotNull
    byte[] getBlob(int index);

    int getColumnCount();

    @NotNull
    String getColumnName(int index);

    double getDouble(int index);

    long getLong(int index);

    boolean isNull(int index);

    void reset();

    void bindText(int parameterIndex, @NotNull String value);

    @NotNull
    String getText(int index);

    void clearBindings();

    @Override
    void close();

    int getColumnType(int index);

    boolean step();

    default void bindInt(int parameterIndex, int value) {
        // Widening an int to a long loses nothing, unlike the narrowing in getInt below.
        bindLong(parameterIndex, value);
    }

    default int getInt(int index) {
        // The cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
        return (int) getLong(index);
    }

    default void bindFloat(int parameterIndex, float value) {
        // The float widens to a double exactly, so getFloat returns the same float that was bound.
        bindDouble(parameterIndex, value);
    }

    default float getFloat(int index) {
        return (float) getDouble(index);
    }

    default boolean getBoolean(int index) {
        // Any non-zero value counts as true, so 2 or -1 read as true, while bindBoolean only ever
        // stores 1 or 0.
        return getLong(index) != 0L;
    }

    default void bindBoolean(int parameterIndex, boolean value) {
        bindLong(parameterIndex, value ? 1L : 0L);
    }

    @NotNull
    default List<String> getColumnNames() {
        int columnCount = getColumnCount();
        // Sized to the column count up front; names are added in column order, starting at index
        // 0.
        ArrayList<String> list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            list.add(getColumnName(i));
        }
        return list;
    }
}
