/*
 * Exposes a stream source as a ContentBody. The length and one-shot flag are copied at
 * construction, while the SdkSource is fetched from the wrapped source on each call.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.io.SdkSource;

import content.ContentBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An adapter to convert a [TextValidator.StreamSource] to a [ContentBody].
 */
public final class SourceBody extends ContentBody.SourceContent {
    @NotNull
    public final TextValidator.StreamSource source;
    @Nullable
    public final Long contentLength;
    public final boolean oneShot;

    public SourceBody(@NotNull TextValidator.StreamSource source) {
        this.source = source;
        // Both values are snapshots taken once; later changes in the source are not seen here.
        this.contentLength = source.getContentLength();
        this.oneShot = source.isOneShot();
    }

    @Override
    @NotNull
    public SdkSource getSource() {
        // Delegates on every call, so any reuse rules for the stream belong to the wrapped source.
        return this.source.getSource();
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
