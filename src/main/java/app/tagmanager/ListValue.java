package app.tagmanager;

import java.util.List;

/**
 * A list value; functions change the list in place.
 */
public final class ListValue implements Value {
    private final List<Value> list;

    public ListValue(List<Value> list) {
        this.list = list;
    }

    public final List<Value> getList() {
        return this.list;
    }

    /**
     * The element at index, or undefined past the end or in a hole.
     */
    public final Value get(int index) {
        Value value = index >= 0 && index < this.list.size() ? this.list.get(index) : null;
        return value == null ? SpecialValue.UNDEFINED : value;
    }

    /**
     * Whether index holds an element; holes (null entries) and indexes past the end do not.
     */
    public final boolean isTruthyAt(int index) {
        return index >= 0 && index < this.list.size() && this.list.get(index) != null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.list.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(Coercion.toStringValue(this.list.get(i)));
        }
        return builder.toString();
    }
}
