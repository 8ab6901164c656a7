/*
 * Read-only view of actionUrl, shared by ActionMessage and ActionMessageBuilder so callers can
 * read either a built message or one still being built.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActionMessageOrBuilder extends MessageLiteOrBuilder
  {
    java.lang.String getActionUrl();
    ByteString getActionUrlBytes();

    @Override
    boolean isInitialized();
    
    @Override
    MessageLite getDefaultInstanceForType();
    
}
