package app.http.response;

import aws.smithy.kotlin.runtime.io.SdkSource;

import aws.smithy.kotlin.runtime.content.ByteStream;
import aws.smithy.kotlin.runtime.http.HttpBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An adapter to convert a [ByteStream.SourceStream] to a [HttpBody].
 */
public final class SourceBody extends HttpBody.SourceContent {
    @NotNull
    public final ByteStream.SourceStream source;
    @Nullable
    public final Long contentLength;
    public final boolean oneShot;

    public SourceBody(@NotNull ByteStream.SourceStream source) {
        this.source = source;
        // Length and one-shot flag are fixed at construction. The source is asked for again on
        // each readFrom call.
        this.contentLength = source.getContentLength();
        this.oneShot = source.isOneShot();
    }

    @Override
    @NotNull
    public SdkSource readFrom() {
        return this.source.readFrom();
    }

    @Override
    @Nullable
    public Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public boolean isOneShot() {
        // If true, the stream can be consumed once only, so the body cannot be re-sent from it.
        return this.oneShot;
    }
}
