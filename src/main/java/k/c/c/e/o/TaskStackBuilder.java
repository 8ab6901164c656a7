/*
 * Contract for an object that can be reset and given a non-null string label.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

public interface TaskStackBuilder {
    void reset();

    void setLabel(@NotNull java.lang.String str);
}
