package app.codec;

import app.text.ByteStrings;

/**
 * Base class for Base-N encoders and decoders.
 */
public abstract class BaseNCodec {

    /**
     * MIME chunk size.
     */
    public static final int MIME_LINE_LENGTH = 76;

    /**
     * PEM chunk size.
     */
    public static final int PEM_LINE_LENGTH = 64;

    /**
     * Length of the separator added after each chunk.
     */
    public final int chunkSeparatorLength;

    /**
     * Line length used for chunking, rounded down to a multiple of 4; 0 means no chunking.
     */
    public final int lineLength;

    /**
     * Constructs a codec, can be used by subclasses to set the line length.
     *
     * @param lineLength  if &gt; 0, use chunking with a length <code>lineLength</code>
     * @param chunkSeparatorLength the chunk separator length, ignored unless lineLength &gt; 0
     */
    public BaseNCodec(final int lineLength, final int chunkSeparatorLength) {
        // Rounds down to a multiple of 4: 76 stays 76, 65 becomes 64 and 3 becomes 0. A separator
        // length of 0 or less also turns chunking off.
        this.lineLength = lineLength > 0 && chunkSeparatorLength > 0 ? lineLength / 4 * 4 : 0; // ignore line length if < 4
        this.chunkSeparatorLength = chunkSeparatorLength;
    }

    /**
     * Ensure that the buffer has room for <code>size</code> bytes
     *
     * @param size minimum spare space required
     * @param context the context to be used
     * @return the buffer
     */
    public static byte[] ensureBufferSpace(final int size, final CodecState context) {
        // Grows only when the space after pos is smaller than size. The first buffer is 8192 bytes
        // and each later one doubles, e.g. 8192 to 16384.
        if (context.buffer == null || context.buffer.length < context.pos + size){
            final byte[] b = new byte[context.buffer == null ?
                    8192 : // default size when there is no buffer yet
                    2 * context.buffer.length]; // double the previous space
            if (context.buffer == null) {
                // a new buffer starts with both positions at its start
                context.pos = 0;
                context.readPos = 0;
            } else {
                // copy array from original buffer array
                System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
            }
            context.buffer = b;
        }
        return context.buffer;
    }

    public static void drainBuffer(final byte[] output, final int size, final CodecState context) {
        // if buffer is empty (is null), just return
        if (context.buffer == null) {
            return;
        }
        // determine remaining bytes in buffer
        final int inputRemaining = context.pos - context.readPos;
        // Copies at most what is left, so the tail of output may stay unfilled.
        if (inputRemaining < size) {
            // If provided size exceeds remaining bytes, only provide remaining bytes.
            System.arraycopy(context.buffer, context.readPos, output, 0, inputRemaining);
            context.readPos += inputRemaining;
        } else {
            System.arraycopy(context.buffer, context.readPos, output, 0, size);
            context.readPos += size;
        }
        // clear the buffer once all content was read
        if (context.readPos >= context.pos) {
            context.buffer = null;
        }
    }

    /**
     * Encodes a String.
     * 
     * @param bytes the String to encode
     * @return the encoded bytes
     */
    public byte[] encodeString(String bytes) {
        return encode(ByteStrings.toBytes(bytes));
    }

    /**
     * Encodes a byte[] containing binary data, into a byte[] containing characters in the alphabet.
     *
     * @param pArray a byte array containing binary data
     * @return A byte array containing only the alphabet characters
     */
    public byte[] encode(final byte[] pArray) {
        // Null and empty input come back as the same reference, not a copy.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final CodecState context = new CodecState();
        encodeBlock(pArray, pArray.length, context);
        // The second call, with -1, marks the end of input so the encoder can flush leftover bits
        // and padding.
        encodeBlock(pArray, -1, context);
        // Sized by pos alone because nothing has been read yet, so readPos is still 0. If nothing
        // was written, pos is 0 and the result is empty.
        final byte[] buf = new byte[context.pos];
        drainBuffer(buf, buf.length, context);
        return buf;
    }

    /**
     * Decodes a byte[] containing Base-N character data and returns the result as a String.
     *
     * @param pArray A byte array containing Base-N character data
     * @return the decoded data as a String
     */
    public String encodeToText(final byte[] pArray) {
        // Despite its name, this decodes the input and then converts the bytes to text.
        return ByteStrings.toText(decode(pArray));
    }

    /**
     * Encodes a block of data into the context's buffer.
     *
     * @param in
     *            byte[] array of binary data to encode.
     * @param inPos
     *            Amount of bytes available from input, or -1 at the end of input.
     * @param context
     *            the context of the codec
     */
    public abstract void encodeBlock(byte[] in, int inPos, CodecState context);

    /**
     * Decodes a byte[] containing Base-N character data and returns the result as a String.
     *
     * @param pArray a byte array containing Base-N character data
     * @return the decoded data as a String
     */
    public String encodeToString(byte[] pArray) {
        // Same as encodeToText: it decodes, it does not encode.
        return ByteStrings.toText(decode(pArray));
    }

    public byte[] decode(byte[] pArray) {
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        final CodecState context = new CodecState();
        decodeBlock(pArray, pArray.length, context);
        decodeBlock(pArray, -1, context); // Notify decoder of EOF.
        // Only the unread bytes between readPos and pos are returned.
        final byte[] result = new byte[context.pos - context.readPos];
        drainBuffer(result, result.length, context);
        return result;
    }

    /**
     * Decodes a block of Base-N character data into the context's buffer.
     *
     * @param in
     *            A byte array containing Base-N character data
     * @param inPos
     *            Amount of bytes available from input, or -1 at the end of input.
     * @param context
     *            the context of the codec
     */
    public abstract void decodeBlock(final byte[] in, int inPos, CodecState context);

    /**
     * Answers the expected encoded data length given the specified input length.
     *
     * @param data input data buffer
     * @return estimate of data length
     */
    public long getEncodedLength(final byte[] data) {
        // Calculate non-chunked size - rounded up to allow for padding
        long len = (long) ((data.length + 2) / 3) * 4;
        final int linesize = this.lineLength;
        // Example: 10 bytes give (12 / 3) * 4 = 16 characters. With lineLength 76 and a separator
        // of 2, one started line adds 2, for 18. Every started line, the last included, gets a
        // separator.
        if (linesize > 0) { // We're using chunking
            // Round up to nearest multiple
            len += (len + linesize - 1) / linesize * this.chunkSeparatorLength;
        }
        return len;
    }

    /**
     * Checks if a String is in the current alphabet, allowing padding and white space.
     *
     * @param basen String to test
     * @return <code>true</code> if the String is in the current alphabet, <code>false</code> otherwise
     */
    public boolean isValidString(String basen) {
        return isValid(ByteStrings.toBytes(basen), true);
    }

    /**
     * Checks if a byte value is whitespace or part of the Base-N alphabet.
     *
     * @param octet A byte array to test
     * @param ignoreWhiteSpace Should whitespace be ignored as valid (true) or invalid (false)
     * @return <code>true</code> if all bytes are in the Base-N alphabet or optional white space, <code>false</code> otherwise when white space is not allowed
     */
    public boolean isValid(final byte[] octet, final boolean ignoreWhiteSpace) {
        // A null array throws NullPointerException, and an empty one returns true.
        for (int i = 0; i < octet.length; i++) {
            byte value = octet[i];
            // Casts this to Base64Codec, so any other subclass fails here with ClassCastException.
            final Base64Codec impl = (Base64Codec) this;
            // check in alphabet table if value is present
            if (value < 0 || value >= impl.decodeTable.length || impl.decodeTable[value] == -1) {
                // table entry equals -1 for entries, that are not in the alphabet
                if (!ignoreWhiteSpace || (value != '=' && (value != '\t' && value != '\n' && value != '\r' && value != ' '))) {
                    return false;
                }
            }
        }
        return true;
    }
}
