package app.location.client;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of the immutable collections here (ImmutableList and its views). Every mutator throws
 * UnsupportedOperationException. A collection backed by a shared array exposes it through
 * internalArray and its range; the others answer null and throw for the range.
 */
public abstract class ApproveAction extends AbstractCollection {

    /**
     * The same elements, in iteration order, as an ImmutableList.
     */
    public abstract ImmutableList asList();

    /**
     * True when this collection is a view over part of a larger array, so copying it would
     * free the rest.
     */
    public abstract boolean isPartialView();

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into target from index 0 and returns how many were written.
     */
    public int copyIntoArray(Object[] target) {
        int index = 0;
        for (Object element : this) {
            target[index++] = element;
        }
        return index;
    }

    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
