/*
 * Lets Glide read a ByteBuffer again from its start. The Factory builds a rewinder around the
 * given buffer, and each rewindAndGet sets that same buffer's position back to zero and returns
 * it.
 */
package bufferdata;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Holds nothing of its own to release, so cleanup does nothing.
     */
    @Override
    public void cleanup() {
    }

    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public static class Factory implements DataRewinder.Factory {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataRewinder build(Object data) {
            // The cast is unchecked, so data that is not a ByteBuffer throws ClassCastException
            // here.
            return buildRewinder((ByteBuffer) data);
        }

        @NonNull
        public DataRewinder buildRewinder(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
