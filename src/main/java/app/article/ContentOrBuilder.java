/*
 * Read access to a content message or its builder: header, summary, a body and title of type Text,
 * an attachment and metadata.
 */
package app.article;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by a content message and its builder.
 */
public interface ContentOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasHeader();
  String getHeader();
  com.google.protobuf.ByteString
      getHeaderBytes();

  boolean hasSummary();
  String getSummary();
  com.google.protobuf.ByteString
      getSummaryBytes();

  boolean hasBody();
  Text getBody();

  boolean hasTitle();
  Text getTitle();

  /**
   * Unlike the four fields above, attachment and metadata have no presence check here.
   */
  Attachment getAttachment();

  Metadata getMetadata();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
