/*
 * Declares the read-only accessors shared by a Config message and its builder: counts,
 * single-value getters, and has methods reporting whether optional fields such as limit, offset,
 * name, status, total and size are set.
 */
package app.config;

public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    int getLimit();

    boolean hasLimit();

    int getSectionCount();

    @Deprecated
    boolean hasOffset();

    int getPageCount();

    int getOffset();

    @Deprecated
    com.google.protobuf.ByteString getNameBytes();

    boolean hasName();

    boolean hasTotal();

    boolean hasSize();

    boolean hasStatus();

    int getSize();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    @Deprecated
    String getName();
}
