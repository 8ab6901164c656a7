/*
 * Read-only view of the item fields (count, extra bytes, icon bytes, label and name), which
 * ItemBuilder implements by reading its Bounds message.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.MessageLite;
import androidx.glance.appwidget.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getCount();

    ByteString getExtraBytes();

    ByteString getIconBytes();

    String getLabel();

    String getName();

    @Override
    boolean isInitialized();
}
