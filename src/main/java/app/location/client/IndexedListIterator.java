/*
 * Walks an ImmutableList by index, with position as a cursor between elements: next returns the
 * element at position and moves it up, while previous moves it down and returns the element there.
 * The size is captured once at construction and bounds hasNext.
 */
package app.location.client;

import com.google.common.base.Preconditions;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    /**
     * Ranges from 0 to size; it equals nextIndex() and is one more than previousIndex().
     */
    public int position;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int index) {
        int size = list.size();
        Preconditions.checkPositionIndex(index, size, "index");
        this.size = size;
        this.position = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.position;
        this.position = index + 1;
        return elementAt(index);
    }

    public final int nextIndex() {
        return this.position;
    }

    /**
     * For a three-element list at position 3, previous returns element 2 and leaves position at 2,
     * so a following next returns that same element.
     */
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.position - 1;
        this.position = index;
        return elementAt(index);
    }

    public final int previousIndex() {
        return this.position - 1;
    }
}
