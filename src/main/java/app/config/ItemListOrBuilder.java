/*
 * Read accessors for an item list, implemented by ItemListBuilder: a name with a presence check
 * and a raw byte form, indexed or whole-list items, and a count.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends
		MessageLiteOrBuilder {

	Item getItems(int index);

	String getName();

	List<Item> getItemsList();

	ByteString getNameBytes();

	boolean hasName();

	int getCount();

	@Override
	MessageLite getDefaultInstanceForType();

	@Override
	boolean isInitialized();
}
