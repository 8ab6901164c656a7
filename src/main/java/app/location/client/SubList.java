/*
 * View of length elements of another ImmutableList starting at offset, translating each index
 * instead of copying. The internal array bounds are shifted by offset so they point into the
 * parent's storage. It reports itself as a partial view, so ImmutableList.copyOf copies it instead
 * of keeping it.
 */
package app.location.client;

import com.google.common.base.Preconditions;

public final class SubList extends ImmutableList {
    public final transient int offset;
    public final ImmutableList subList;
    public final transient int length;

    public SubList(ImmutableList list, int start, int length) {
        this.subList = list;
        this.offset = start;
        this.length = length;
    }
    @Override
    public final Object[] internalArray() {
        return this.subList.internalArray();
    }
    @Override
    public final int internalArrayStart() {
        return this.subList.internalArrayStart() + this.offset;
    }
    public final Object get(int index) {
        // Checks against this view's length before shifting, so with offset 2 and length 3, index
        // 3 is rejected even though the parent has an element at 5.
        Preconditions.checkElementIndex(index, this.length, "index");
        return this.subList.get(index + this.offset);
    }
    @Override
    public final int internalArrayEnd() {
        return this.subList.internalArrayStart() + this.offset + this.length;
    }
    @Override
    public final boolean isPartialView() {
        return true;
    }
    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList list = this.subList;
        int offset = this.offset;
        return list.subList(fromIndex + offset, toIndex + offset);
    }
    public final int size() {
        return this.length;
    }
}
