/*
 * Read-only list whose subclasses supply size() and get(); every query, equality test, hash and
 * iteration here is built on those two, and the positional add, addAll, remove and set throw
 * UnsupportedOperationException. copyOf turns a collection into a RegularImmutableList, reusing an
 * existing list when it is not a partial view. subList returns this list, the shared empty list,
 * or a SubList view over the same storage. Iteration goes through IndexedListIterator, with one
 * shared iterator for all empty lists.
 */
package app.location.client;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import app.util.StringBuilderUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ApproveAction implements List, RandomAccess {
    /**
     * Shared by every empty list: its list has size 0, so next and previous always throw and its
     * position can never move.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

    public static ImmutableList empty() {
        return RegularImmutableList.EMPTY;
    }

    public static ImmutableList copyOf(Collection collection) {
        // A list from asList that is not a partial view is returned without copying; a partial
        // view such as SubList is copied via toArray into a new RegularImmutableList.
        if (collection instanceof ApproveAction) {
            ImmutableList list = ((ApproveAction) collection).asList();
            if (!list.isPartialView()) {
                return list;
            }
            Object[] array = list.toArray();
            int length = array.length;
            return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(array, length);
        }
        // Other collections are snapshotted with toArray and scanned so no null reaches
        // RegularImmutableList, whose get rejects nulls.
        Object[] array = collection.toArray();
        int length = array.length;
        int index = 0;
        /* Rejeita elementos nulos */
        while (index < length) {
            if (array[index] == null) {
                // 9 is the length of "at index ", so for index 12 the builder starts with room for
                // 2 + 9 = 11 characters.
                int capacity = String.valueOf(index).length() + 9;
                String message = StringBuilderUtil.build(index, "at index ", new StringBuilder(capacity));
                throw new NullPointerException(message);
            }
            index++;
        }
        // Empty input yields the shared EMPTY instance rather than a new list.
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(array, length);
    }

    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final UnmodifiableIterator unmodifiableIterator() {
        return listIterator(0);
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Sizes already match, so a RandomAccess list is compared by index; otherwise both
        // iterators advance in step, and the final check catches a list whose iterator yields more
        // elements than its size reported.
        if (list instanceof RandomAccess) {
            for (int index = 0; index < size; index++) {
                if (!Objects.equal(get(index), list.get(index))) {
                    return false;
                }
            }
            return true;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = list.iterator();
        while (iterator.hasNext()) {
            if (!otherIterator.hasNext()) {
                return false;
            }
            if (!Objects.equal(iterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Follows the List.hashCode formula, 31 * hash + element hash: the left operand is
            // read before hash *= 31 runs, so for element hashes 2 and 3 the value goes 1, 33,
            // 1026.
            hash = get(index).hashCode() + (hash *= 31);
        }
        return hash;
    }

    @Deprecated
    public final ImmutableList asList() {
        return this;
    }

    public final int indexOf(Object obj) {
        // A null query returns -1 at once; matches use obj.equals, so the query object decides
        // equality.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int index = 0; index < size; index++) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Writes size() elements into target from index 0 and returns that count, so target must be at
     * least that long.
     */
    public int copyIntoArray(Object[] target) {
        int size = size();
        for (int index = 0; index < size; index++) {
            target[index] = get(index);
        }
        return size;
    }

    public ImmutableList subList(int fromIndex, int toIndex) {
        // Requires 0 <= fromIndex <= toIndex <= size(); for size 5, subList(0, 5) returns this,
        // subList(2, 2) the empty list and subList(1, 4) a three-element SubList sharing this
        // list.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        int size = size();
        if (length == size) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final UnmodifiableListIterator listIterator(int index) {
        // index may equal size(), placing the cursor after the last element; an empty list gets
        // EMPTY_ITERATOR instead of a new iterator.
        Preconditions.checkPositionIndex(index, size(), "index");
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(this, index);
    }

    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }
}
