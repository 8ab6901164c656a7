package app.codec;

import java.util.Arrays;

/**
 * State for encode/decode calls.
 */
public final class CodecState {

    /**
     * Buffer for the data being encoded or decoded.
     */
    public byte[] buffer;
    /**
     * Current line position.
     */
    public int currentLinePos;
    /**
     * Has this codec reached the EOF mark.
     */
    public boolean eof;

    /**
     * Placeholder for the bits moving between bytes.
     */
    public int ibitWorkArea;

    /**
     * Current position in the modulus "group".
     */
    public int modulus;

    /**
     * Position where next character should be written in the {@link #buffer}.
     */
    public int pos;

    /**
     * Position where next character should be read from the {@link #buffer}.
     */
    public int readPos;

    @Override
    public final String toString() {
        // lbitWorkArea is always printed as 0 because this class has no such field. The buffer
        // contents are printed in full, so the output grows with the buffer.
        return CodecState.class.getSimpleName() + "[buffer=" + Arrays.toString(buffer) + ", " + "currentLinePos=" + currentLinePos + ", eof=" + eof + ", " + "ibitWorkArea=" + ibitWorkArea + ", lbitWorkArea=0" + ", modulus=" + modulus + ", pos=" + pos + ", " + "readPos=" + readPos + "]";
    }
}
