/*
 * Array-backed ImmutableList holding the first count slots of an array it stores without copying.
 * EMPTY is the shared zero-length instance that the other list classes return for empty results.
 */
package app.location.client;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int count;

    public RegularImmutableList(Object[] array, int count) {
        this.array = array;
        this.count = count;
    }

    /**
     * Returns the backing array itself, so callers must not write to it; SubList offsets into this
     * same array.
     */
    public final Object[] internalArray() {
        return this.array;
    }

    public final int internalArrayStart() {
        return 0;
    }

    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.count, "index");
        Object obj = this.array[index];
        // Guards against a null slot inside the bounds, which would otherwise be handed out as a
        // list element.
        Objects.requireNonNull(obj);
        return obj;
    }

    public final int internalArrayEnd() {
        return this.count;
    }

    public final boolean isPartialView() {
        return false;
    }

    public final int copyIntoArray(Object[] target) {
        Object[] source = this.array;
        int count = this.count;
        // Copies count slots in one System.arraycopy; a target shorter than count causes an
        // IndexOutOfBoundsException.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    public final int size() {
        return this.count;
    }
}
