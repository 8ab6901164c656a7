/*
 * Read accessors for a batch's size in bytes, items, count, name, timestamp and flags;
 * BatchBuilder implements them by reading its Batch.
 */
package app.article;

import com.google.protobuf.O0_2;
import com.google.protobuf.P0_2;

import java.util.List;

public interface BatchOrBuilder extends P0_2 {

    long getSizeBytes();

    List<Item> getItemsList();

    Item getItems(int index);

    int getCount();

    @Override
    O0_2 getDefaultInstanceForType();

    String getName();

    @Override
    boolean isInitialized();

    long getTimestamp();

    int getFlags();

    com.google.protobuf.s_2 getNameBytes();
}
