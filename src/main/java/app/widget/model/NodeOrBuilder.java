/*
 * Read-only accessor contract for a Node protobuf-lite message. It extends MessageLiteOrBuilder,
 * so code can read row and column counts, child nodes, sizing, layout, alignment and spec without
 * knowing whether it holds a built message or a builder.
 */
package app.widget.model;

import androidx.glance.appwidget.protobuf.MessageLite;
import androidx.glance.appwidget.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NodeOrBuilder extends MessageLiteOrBuilder {
    int getRowCount();

    int getColumnCount();

    Node getChild(int i);

    List<Node> getChildrenList();

    int getSpacing();

    int getVersion();

    Unit2 getUnit();

    boolean hasUnit();

    int getFlags();

    @Override
    MessageLite getDefaultInstanceForType();

    Dimension2 getHeight();

    SizeType getType();

    Dimension2 getWidth();

    Layout2 getLayout();

    @Override
    boolean isInitialized();

    int getOrder();

    Alignment2 getAlignment();

    boolean hasAlignment();

    Spec getSpec();

    boolean hasSpec();

    int getWeight();

    boolean hasLayout();

    int getCount();
}
