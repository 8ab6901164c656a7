/*
 * Exposes a read-channel source as a ContentBody. The length and one-shot flag are copied at
 * construction, while the channel itself is fetched from the source on each request.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.io.SdkByteReadChannel;

import content.ContentBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An adapter to convert a [TextValidator.ReadChannelSource] to a [ContentBody].
 */
public final class ChannelBody extends ContentBody.ChannelContent {
    @NotNull
    public final TextValidator.ReadChannelSource source;
    @Nullable
    public final Long contentLength;
    public final boolean oneShot;

    public ChannelBody(@NotNull TextValidator.ReadChannelSource source) {
        this.source = source;
        // Both values are snapshots; the source is not asked again, so anything it reports later
        // is ignored.
        this.contentLength = source.getContentLength();
        this.oneShot = source.isOneShot();
    }

    @Override
    @NotNull
    public SdkByteReadChannel getChannel() {
        // Delegates each call, so for a one-shot source any second call gets whatever the source
        // returns then.
        return this.source.getChannel();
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
