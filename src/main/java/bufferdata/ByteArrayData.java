/*
 * Wraps a byte array as a Glide resource. Its size is the array length, and recycle does nothing,
 * so the array is still usable after release.
 */
package bufferdata;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayData implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayData(byte[] data) {
        // Fails here if data is null, so get and getSize never see a null array.
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public void recycle() {
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }
}
