/*
 * Wraps an open SdkSource and an optional length as a ByteStream.SourceStream, the source-based
 * counterpart of ChannelSource. Each readFrom call returns the same SdkSource object.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.content.ByteStream;
import aws.smithy.kotlin.runtime.io.SdkSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceStream extends ByteStream.SourceStream {
    @NotNull
    public final SdkSource source;
    @Nullable
    public final Long contentLength;
    public final boolean oneShot;

    public SourceStream(@NotNull SdkSource source, @Nullable Long contentLength) {
        this.source = source;
        this.contentLength = contentLength;
        // Always one-shot: only the single stored source exists, so a second read cannot restart
        // it.
        this.oneShot = true;
    }

    @Override
    @NotNull
    public SdkSource readFrom() {
        return this.source;
    }

    @Override
    @Nullable
    public Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public boolean isOneShot() {
        return this.oneShot;
    }
}
