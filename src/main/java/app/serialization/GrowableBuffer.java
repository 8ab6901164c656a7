/*
 * Abstract buffer that reports its write position, grows on request and builds a final result.
 */
package app.serialization;

public abstract class GrowableBuffer {

    /**
     * When bit 0 of i2 is set, i is replaced by one past the current position; a non-null obj is
     * rejected before anything else.
     */
    public static void ensureCapacity$default(GrowableBuffer growableBuffer, int i, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        if ((i2 & 1) != 0) {
            i = growableBuffer.getPosition() + 1;
        }
        growableBuffer.ensureCapacity(i);
    }

    public abstract Object build();

    public abstract void ensureCapacity(int i);

    public abstract int getPosition();
}
