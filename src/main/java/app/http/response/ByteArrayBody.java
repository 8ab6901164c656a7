package app.http.response;

import aws.smithy.kotlin.runtime.content.ByteStream;
import aws.smithy.kotlin.runtime.http.HttpBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An adapter to convert a [ByteStream.Buffer] to a [HttpBody].
 */
public final class ByteArrayBody extends HttpBody.Bytes {
    @NotNull
    public final ByteStream.Buffer source;
    @Nullable
    public final Long contentLength;

    public ByteArrayBody(@NotNull ByteStream.Buffer source) {
        this.source = source;
        // The length is read once here. Later changes in the source are not seen, but the bytes
        // are fetched again on every bytes call.
        this.contentLength = source.getContentLength();
    }

    @Override
    @NotNull
    public byte[] bytes() {
        // Delegates on every call, with no caching in this class.
        return this.source.bytes();
    }

    @Override
    @Nullable
    public Long getContentLength() {
        return this.contentLength;
    }
}
