/*
 * Declares the read-only getters that both a protobuf-lite page message and its builder provide,
 * so callers can read its fields without knowing which one they hold: text fields as strings or
 * bytes, timestamps, size, status, metadata and a list of entries.
 */
package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    /**
     * Each Bytes getter returns the UTF-8 encoding of the matching string field.
     */
    ByteString getContentBytes();

    long getCreatedAt();

    @Override
    MessageLite getDefaultInstanceForType();

    String getDescription();

    ByteString getDescriptionBytes();

    /**
     * Valid indexes run from zero to getEntryCount() minus one.
     */
    Experiment getEntry(int i);

    int getEntryCount();

    List<Experiment> getEntryList();

    String getId();

    ByteString getIdBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    AppContainer getMeta();

    String getName();

    ByteString getNameBytes();

    long getSize();

    int getStatus();

    String getSubtitle();

    ByteString getSubtitleBytes();

    String getTitle();

    ByteString getTitleBytes();

    long getUpdatedAt();

    String getUrl();

    ByteString getUrlBytes();

    @Override
    boolean isInitialized();
}
