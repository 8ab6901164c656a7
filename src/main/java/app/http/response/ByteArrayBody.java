/*
 * Exposes a byte-array source as a ContentBody, taking the content length once and fetching the
 * bytes on demand.
 */
package app.http.response;

import content.ContentBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An adapter to convert a [TextValidator.ByteArraySource] to a [ContentBody].
 */
public final class ByteArrayBody extends ContentBody.Bytes {
    @NotNull
    public final TextValidator.ByteArraySource source;
    @Nullable
    public final Long contentLength;

    public ByteArrayBody(@NotNull TextValidator.ByteArraySource source) {
        this.source = source;
        // The length is read from the source once here and cached, so getContentLength does not
        // see later changes in the source.
        this.contentLength = source.getContentLength();
    }

    @Override
    @NotNull
    public byte[] getBytes() {
        // Each call asks the source again rather than reusing an earlier array.
        return this.source.getBytes();
    }

    @Override
    @Nullable
    public Long getContentLength() {
        return this.contentLength;
    }
}
