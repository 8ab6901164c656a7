/*
 * Read-only view of name, nested ActionMessage, data bytes and the flag's presence, implemented by
 * ItemBuilder over its Cover instance.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ActionMessage getNested();

    ByteString getData();

    boolean hasFlag();

    @Override
    boolean isInitialized();
}
