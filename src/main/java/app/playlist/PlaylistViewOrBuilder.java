/*
 * Declares the read side that PlaylistBuilder implements: indexed and list access to ItemSet
 * items, a long timestamp and a count.
 */
package app.playlist;

import app.settings.ItemSet;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PlaylistViewOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    ItemSet getItem(int i);

    List<ItemSet> getItemList();

    long getTimestamp();

    @Override
    boolean isInitialized();

    int getCount();
}
