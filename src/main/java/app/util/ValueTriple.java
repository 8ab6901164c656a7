/*
 * Holds two items and a marker, with equality, hashing and text output that accept a null second
 * item.
 */
package app.util;

import items.Item;
import items.Marker;

public final class ValueTriple {
    public final Item first;
    public final Item second;
    public final Marker third;

    public ValueTriple(Item first, Item second, Marker third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ValueTriple))
            return false;
        ValueTriple other = (ValueTriple) o;
        // first and third are dereferenced directly, so both must be non-null for equals and
        // hashCode to work; only second is null-checked.
        return this.first.equals(other.first) &&
        (this.second == null ? other.second == null : this.second.equals(other.second)) &&
        this.third.equals(other.third);
    }

    @Override
    public final int hashCode() {return this.first.hashCode() ^ (this.second == null ? 0 : this.second.hashCode()) ^ this.third.hashCode();}

    @Override
    public final String toString() {return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.getValue()) + " ]";}
}
