/*
 * Builds an ItemList message through chained calls: every getter reads from the ItemList obtained
 * by casting the inherited field b, and every mutator first calls J5(), then passes that ItemList
 * to a static ItemList helper and returns this. The name, the items and the count are exposed, but
 * the count can only be read or cleared here. Reads and writes go to the same object, so a getter
 * sees earlier changes at once.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Z_2;

import java.util.List;

public final class ItemListBuilder extends
		Z_2
		implements
		ItemListOrBuilder {

	@Override
	public Item getItems(int index) {
		return ((ItemList) b).getItems(index);
	}

	/**
	 * Adds every element of values, in iteration order, through one ItemList helper call.
	 */
	public ItemListBuilder addAllItems(
			Iterable<? extends Item> values) {
		J5();
		ItemList.appendAllItems((ItemList) b,
				values);
		return this;
	}

	public ItemListBuilder addItems(Item value) {
		J5();
		ItemList.appendItem((ItemList) b, value);
		return this;
	}

	@Override
	public String getName() {
		return ((ItemList) b).getName();
	}

	@Override
	public List<Item> getItemsList() {
		return ((ItemList) b).getItemsList();
	}

	/**
	 * Removes all items through ItemList.resetItems, after which getItemsList reflects the reset
	 * list.
	 */
	public ItemListBuilder clearItems() {
		J5();
		ItemList.resetItems((ItemList) b);
		return this;
	}

	/**
	 * The only write to the count in this builder.
	 */
	public ItemListBuilder clearCount() {
		J5();
		ItemList.resetCount((ItemList) b);
		return this;
	}

	public ItemListBuilder setName(String value) {
		J5();
		ItemList.assignName((ItemList) b,
				value);
		return this;
	}

	@Override
	public ByteString getNameBytes() {
		return ((ItemList) b).getNameBytes();
	}

	/**
	 * Sets the name from raw bytes rather than a String.
	 */
	public ItemListBuilder setNameBytes(ByteString value) {
		J5();
		ItemList.assignNameBytes((ItemList) b,
				value);
		return this;
	}

	/**
	 * Replaces the item at an existing position instead of inserting one.
	 */
	public ItemListBuilder setItems(int index, Item value) {
		J5();
		ItemList.assignItem((ItemList) b, index,
				value);
		return this;
	}

	@Override
	public boolean hasName() {
		return ((ItemList) b).hasName();
	}

	@Override
	public int getCount() {
		return ((ItemList) b).getCount();
	}

	public ItemListBuilder(GeneratedMessageLite parent) {
		super(parent);
	}
}
