/*
 * Pairs a version number with its own copy of an item list; equality and hashing look only at the
 * items.
 */
package app.util;

import java.util.ArrayList;

public final class ValueList {
    public final ArrayList items;
    public final int version;

    public ValueList(int version, ArrayList list) {
        // Copies the list, so later changes to the caller's list do not show here; a null list
        // throws NullPointerException.
        this.items = new ArrayList(list);
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValueList))
            return false;
        ValueList other = (ValueList) o;
        // The version is ignored, so ValueList(1, [a]) equals ValueList(2, [a]).
        return this.items.equals(other.items);
    }

    @Override
    public final int hashCode() {return this.items.hashCode() ^ Boolean.FALSE.hashCode();}

    @Override
    public final String toString() {return "{ " + items  + " }";}
}
