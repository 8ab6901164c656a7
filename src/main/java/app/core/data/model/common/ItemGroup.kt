/*
 * Holds a labelled group of items and entries that can cross process or component boundaries as a
 * Parcelable. The top-level strings are followed by two lists of nested Parcelable records, Item
 * and Entry. Each of the three types writes its fields in a fixed order, and its CREATOR reads
 * them back in that same order. Equality and hashing cover every field, including the mutable
 * enabled and selected flags. withItems builds a copy that swaps only the item list.
 */
package app.core.data.model.common

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class ItemGroup(
    @JvmField val text: String,
    @JvmField val label: String,
    @JvmField val tag: String,
    @JvmField val code: String,
    @JvmField val items: List<Item>,
    @JvmField val entries: List<Entry>
) : Parcelable {

    /**
     * Lists are compared with their own equals, which checks each element in order, so two groups
     * match only when every nested Item and Entry also matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemGroup) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (entries != other.entries) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields in the same order as equals, so equal groups always hash alike;
     * multiplying by 31 may overflow, and Int arithmetic then wraps silently.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    /**
     * Returns a fixed literal, so the printed form never includes any field value.
     */
    override fun toString(): String {
        return "ExtractedText"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads in exactly this order, and each list is preceded by its size. For
     * example, a group with two items and no entries writes four strings, the int 2, two item
     * records and then the int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(label)
        parcel.writeString(tag)
        parcel.writeString(code)
        parcel.writeInt(items.size)
        items
            .forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        parcel.writeInt(entries.size)
        entries
            .forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
    }

    /**
     * A single line of the group, with an amount and an optional limit. Because enabled is mutable
     * and takes part in equals and hashCode, changing it while the item sits in a hashed
     * collection changes its hash.
     */
    class Item(
        @JvmField val name: String,
        @JvmField val value: String,
        @JvmField val amount: BigDecimal,
        @JvmField val limit: BigDecimal?,
        @JvmField val unit: String,
        @JvmField val flag: Boolean,
        @JvmField val description: String,
        @JvmField val category: String,
        @JvmField val note: String,
        @JvmField var enabled: Boolean = false
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Item) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (value != other.value) {
                return false
            }
            if (amount != other.amount) {
                return false
            }
            if (limit != other.limit) {
                return false
            }
            if (unit != other.unit) {
                return false
            }
            if (flag != other.flag) {
                return false
            }
            if (description != other.description) {
                return false
            }
            if (category != other.category) {
                return false
            }
            if (note != other.note) {
                return false
            }
            if (enabled != other.enabled) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + amount.hashCode()
            // A null limit adds 0 here, matching equals, where two null limits are treated as
            // equal.
            result = 31 * result + (limit?.hashCode() ?: 0)
            result = 31 * result + unit.hashCode()
            result = 31 * result + flag.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + note.hashCode()
            result = 31 * result + enabled.hashCode()
            return result
        }

        override fun toString(): String = Item::class.java.simpleName

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The BigDecimal values go through writeSerializable and the booleans are written as 1 or
         * 0. This field order is the contract with createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(value)
            parcel.writeSerializable(amount)
            // writeSerializable accepts null, and readSerializable then returns null, which the
            // nullable cast on the read side allows.
            parcel.writeSerializable(limit)
            parcel.writeString(unit)
            parcel.writeInt(flag.run { if (this) 1 else 0 })
            parcel.writeString(description)
            parcel.writeString(category)
            parcel.writeString(note)
            parcel.writeInt(enabled.run { if (this) 1 else 0 })
        }

        companion object CREATOR : Parcelable.Creator<Item> {

            /**
             * Reads fields in the order writeToParcel wrote them. Any nonzero int is taken as
             * true, and the non-null assertions throw if a string slot held null.
             */
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * A selectable option in the group; its mutable selected flag is part of equals and hashCode,
     * just like Item.enabled.
     */
    class Entry(
        @JvmField val key: String,
        @JvmField val rank: Int,
        @JvmField val title: String,
        @JvmField val summary: String,
        @JvmField var selected: Boolean = false
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Entry) {
                return false
            }
            if (key != other.key) {
                return false
            }
            if (rank != other.rank) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (summary != other.summary) {
                return false
            }
            if (selected != other.selected) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            // The rank is added directly, because an Int serves as its own hash.
            result = 31 * result + rank
            result = 31 * result + title.hashCode()
            result = 31 * result + summary.hashCode()
            result = 31 * result + selected.hashCode()
            return result
        }

        override fun toString(): String = Entry::class.java.simpleName

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the fields in the order createFromParcel reads them: key, rank, title, summary,
         * then the selected flag as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeInt(rank)
            parcel.writeString(title)
            parcel.writeString(summary)
            parcel.writeInt(selected.run { if (this) 1 else 0 })
        }

        companion object CREATOR : Parcelable.Creator<Entry> {

            override fun createFromParcel(parcel: Parcel): Entry {
                return Entry(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }

        }

    }

    companion object CREATOR : Parcelable.Creator<ItemGroup> {

        /**
         * Returns a new group that keeps this group's strings and entries and takes the given
         * items; the source group is left unchanged.
         */
        @JvmStatic
        fun withItems(extracted: ItemGroup, items: List<Item>) =
            ItemGroup(
                extracted.text,
                extracted.label,
                extracted.tag,
                extracted.code,
                items,
                extracted.entries
            )

        /**
         * Each list size is read first, and that count decides how many records follow. The
         * ArrayList is presized to it, and a size of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): ItemGroup {
            return ItemGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<Item>(size).apply {
                        // Each Item record is read in full before the next one, because the
                        // records sit back to back in the parcel.
                        repeat(size) {
                            add(Item.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Entry>(size).apply {
                        repeat(size) {
                            add(Entry.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        /**
         * Used by the Parcelable framework to allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ItemGroup?> {
            return arrayOfNulls(size)
        }

    }

}
