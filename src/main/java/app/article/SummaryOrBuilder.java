/*
 * Read-only view of a message with a header Text whose presence can be tested and a title
 * available as a String or in ByteString form.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SummaryOrBuilder extends MessageLiteOrBuilder {

    boolean hasHeader();
    Text getHeader();

    ByteString getTitleBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    String getTitle();
}
