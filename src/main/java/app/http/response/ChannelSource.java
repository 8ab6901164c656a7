/*
 * Wraps an open SdkByteReadChannel and an optional length as a ByteStream.ChannelStream. Each
 * readFrom call returns the same channel object, never a fresh one.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.content.ByteStream;
import aws.smithy.kotlin.runtime.io.SdkByteReadChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelSource extends ByteStream.ChannelStream {
    @NotNull
    public final SdkByteReadChannel channel;
    @Nullable
    public final Long contentLength;
    public final boolean oneShot;

    public ChannelSource(@NotNull SdkByteReadChannel channel, @Nullable Long contentLength) {
        this.channel = channel;
        this.contentLength = contentLength;
        // Always one-shot: the single stored channel cannot be reopened, so its bytes can be read
        // only once.
        this.oneShot = true;
    }

    @Override
    @NotNull
    public SdkByteReadChannel readFrom() {
        return this.channel;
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
