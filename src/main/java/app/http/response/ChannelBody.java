package app.http.response;

import aws.smithy.kotlin.runtime.io.SdkByteReadChannel;

import aws.smithy.kotlin.runtime.content.ByteStream;
import aws.smithy.kotlin.runtime.http.HttpBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An adapter to convert a [ByteStream.ChannelStream] to a [HttpBody].
 */
public final class ChannelBody extends HttpBody.ChannelContent {
    @NotNull
    public final ByteStream.ChannelStream source;
    @Nullable
    public final Long contentLength;
    public final boolean oneShot;

    public ChannelBody(@NotNull ByteStream.ChannelStream source) {
        this.source = source;
        // Length and one-shot flag are taken once at construction. The channel itself is asked
        // from the source on each readFrom call.
        this.contentLength = source.getContentLength();
        this.oneShot = source.isOneShot();
    }

    @Override
    @NotNull
    public SdkByteReadChannel readFrom() {
        return this.source.readFrom();
    }

    @Override
    @Nullable
    public Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public boolean isOneShot() {
        // If true, the channel can be read only once. Callers must not expect to replay the body.
        return this.oneShot;
    }
}
