/*
 * Read-only view of a layout's count, icon bytes and name, plus integer sizes that can be read as
 * a whole list through getSizesList or one entry by index through getSizeAt.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.MessageLite;
import androidx.glance.appwidget.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LayoutOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getCount();

    ByteString getIconBytes();

    String getName();

    int getSizeAt(int i);

    List<Integer> getSizesList();

    @Override
    boolean isInitialized();
}
