/*
 * Declares read-only accessors for an entry message. Optional scalar and message fields come as
 * has/get pairs, and the key and url strings can also be read as raw ByteString. A repeated Field2
 * header list is read by index, and a separate string-to-string headers map is read by key.
 */
package app.config;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EntryOrBuilder extends MessageLiteOrBuilder {

    boolean hasKey();
    String getKey();
    com.google.protobuf.ByteString
            getKeyBytes();

    boolean hasUrl();
    String getUrl();
    com.google.protobuf.ByteString
            getUrlBytes();

    boolean hasSize();
    long getSize();

    boolean hasCount();
    long getCount();

    boolean hasFlags();
    int getFlags();

    java.util.List<Field2>
    getHeaderList();
    Field2 getHeader(int index);
    int getHeaderCount();

    boolean hasMetadata();
    Metadata getMetadata();

    boolean hasStart();
    long getStart();

    boolean hasEnd();
    long getEnd();

    boolean hasBody();
    RetryPolicy getBody();

    boolean hasTime();
    long getTime();

    boolean hasExpiry();
    long getExpiry();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * Counts entries in the headers map, which is separate from getHeaderCount, the size of the
     * repeated Field2 list.
     */
    int getHeadersCount();

    java.util.Map<String, String>
    getHeaders();

    @Deprecated
    java.util.Map<String, String> getHeadersMap();

    String getHeaderValue(

            String key);

    String getHeaderValueOrDefault(

            String key,
            String defaultValue);

    boolean containsHeader(

            String key);
}
