package k.c.c.e.o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that decrypts as it reads from an underlying input. Clients
 * read from this input stream to get decrypted bytes.
 */
public final class CursorFactory extends FilterInputStream {

  private static final short DELTA = (short) (int) (Math.pow(2.0, 15.0) * (Math.sqrt(5.0) - 1.0));

  // Round keys derived from the key and lookupLength
  private int key0;
  private int key1;
  private int key2;
  private int key3;

  // The number of cipher rounds to apply
  private int rounds;

  // The number of blocks at the start of each cycle that get decrypted
  private final int rekeyInterval;

  // The last block of data read from the stream, after decryption.
  private byte[] block = new byte[8];
  private int blockPos = 8;
  private int blockLen = 8;

  // The Initialization Vector input, used by Cipher Block Chaining
  private byte[] iv = new byte[8];

  // Copy of the encrypted block, which becomes the next IV in Cipher Block Chaining
  private byte[] savedBlock = new byte[8];

  // The chaining mode
  private int mode;

  // Position of the current block within its cycle.
  private int cycleCount = 1;

  // Length of a cycle in blocks
  private final int maxCycle;

  // Byte read ahead of the current block; Integer.MAX_VALUE until the first read.
  private int nextByte = Integer.MAX_VALUE;

  /**
   * @param numRnds
   *          The number of rounds, clamped to 5-16.
   */
  public CursorFactory(InputStream in, int[] key, int lookupLength, byte[] iv, int numRnds,
      int mode) {
    this(in, key, lookupLength, iv, numRnds, mode, (byte) 0);
  }

  /**
   * Sets up a new stream decrypting from the specified {@link
   * InputStream}, which gets wrapped in a buffer.
   * @param  in           The InputStream from which bytes will be read for
   *                      decryption.
   * @param  key          The key to use for decryption.
   * @param  lookupLength Selects how the round keys are derived from the key.
   * @param  iv           The initialization vector (IV), used in CBC mode.
   * @param  numRnds      The number of rounds, clamped to 5-16.
   * @param  mode         Chaining mode to use.
   */
  private CursorFactory(InputStream in, int[] key, int lookupLength, byte[] iv, int numRnds,
      int mode, byte dummyVar) {
    super(new BufferedInputStream(in, 4096));

    this.rounds = Math.min(Math.max(numRnds, MIN_ROUNDS), MAX_ROUNDS);
    this.mode = mode;

    if (mode == MODE_CBC) {
      System.arraycopy(iv, 0, this.iv, 0, 8);
    }

    long a = (((long) key[0]) & 0xffffffffL) << 32;
    long b = ((long) key[1]) & 0xffffffffL;
    long keyBuilder = b | a;

    if (lookupLength == 0) {
      key0 = (int) (keyBuilder);
      long shifted = keyBuilder >> 3;
      key1 = (int) (DELTA * shifted >> 32);
      key2 = (int) (keyBuilder >> 32);
      key3 = (int) (shifted + DELTA);
    } else {
      int low = (int) (keyBuilder);
      key0 = low;
      key1 = low * lookupLength;
      key2 = lookupLength ^ low;
      key3 = (int) (keyBuilder >> 32);
    }
    rekeyInterval = 100;
    maxCycle = 100;
  }

  /**
   * This method blocks until the input stream has closed or a byte can be
   * read. When a byte can be read, it immediately returns that byte.
   *
   * @return  The next byte to be read from the input stream.
   * @exception IOException  If the underlying InputStream throws an
   *                         IOException during the read.
   */
  public final int read() throws IOException {
    fillBlock();
    if (blockPos >= blockLen)
      return -1;
    else
      return block[blockPos++] & 0xFF;
  }

  /**
   * This method does not use a buffer of its own.  Instead it shares
   * the block buffer, and so does the same work as a simple loop calling
   * {@link #read}.
   *
   * @param  buffer     An array of bytes where input should be stored.
   * @param  off        The offset within that array in which to store the
   *                    first byte read.
   * @param  len        The number of bytes to read.
   * @return            The number of bytes read, or -1 if the end of the
   *                    stream was found before any byte was read.
   * @exception IOException  If the underlying stream throws an IOException.
   *
   * @see #read
   */
  public final int read(byte buffer[], int off, int len) throws IOException {
    int i = off;
    int end = off + len;
    while (i < end) {
      fillBlock();
      if (blockPos >= blockLen) {
        if (i == off)
          return -1;
        else
          return len - (end - i);
      }
      buffer[i++] = block[blockPos++];
    }
    return len;
  }

  /**
   * Discards a specified number of bytes.
   * <P>This implementation calls read() for each byte, so it should probably
   * be avoided.</P>
   *
   * @param  n  The number of bytes to skip.
   * @return    The number of bytes skipped.
   * @exception IOException  If the underlying stream throws an IOException.
   */
  public final long skip(long n) throws IOException {
    long i = 0;
    while (i < n && read() != -1) {
      i++;
    }
    return i;
  }

  /**
   * Called from within read(), this function fills the block buffer.
   */
  private int fillBlock() throws IOException {
    int blockExpectedSize = 8;
    if (nextByte == Integer.MAX_VALUE)
      nextByte = in.read();

    if (blockPos == blockExpectedSize) {
      block[0] = (byte) nextByte;
      blockLen = blockExpectedSize;
      if (nextByte < 0)
        throw new IllegalStateException("unexpected block size");
      int n = 1;
      while (true) {
        int blocksize = in.read(block, n, blockExpectedSize - n);
        if (blocksize <= 0)
          break;
        n += blocksize;
        if (n >= blockExpectedSize)
          break;
      }

      if (n < blockExpectedSize) {
        throw new IllegalStateException("unexpected block size");
      }

      if (rekeyInterval != maxCycle) {
        if (cycleCount <= rekeyInterval) {
          transformBlock();
        }
        if (cycleCount < maxCycle)
          cycleCount++;
        else
          cycleCount = 1;
      } else {
        // Every block is decrypted when both intervals are equal
        transformBlock();
      }

      nextByte = in.read();
      blockPos = 0;
      // A negative next byte marks the last block; its final byte holds the
      // padding length.
      if (nextByte < 0) {
        blockLen = blockExpectedSize - (block[blockExpectedSize - 1] & 0xFF);
      }
    }

    return blockLen;
  }

  /**
   * Called from within fillBlock(), this function decodes the new block.
   */
  private void transformBlock() {
    if (mode == MODE_CBC) {
      System.arraycopy(block, 0, savedBlock, 0, block.length);
    }
    int v0 = ((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0xFF0000) + ((block[2] << 8) & 0xFF00) + (block[3] & 0xFF);
    int v1 = ((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0xFF0000) + ((block[6] << 8) & 0xFF00) + (block[7] & 0xFF);

    int m_b = v0, m_a = v1;
    for (int i = 0; i < rounds; i++) {
      int y = StringHelpers.Companion.offsetIndex(rounds, i, DELTA, m_b) ^ ((m_b << 4) + key2) ^ ((m_b >>> 5) + key3);
      m_a -= y;
      int x = StringHelpers.Companion.offsetIndex(rounds, i, DELTA, m_a) ^ ((m_a << 4) + key0) ^ ((m_a >>> 5) + key1);
      m_b -= x;
    }
    v0 = m_b;
    v1 = m_a;

    int x0 = v0;
    int x1 = v1;

    block[0] = (byte) (x0 >> 24);
    block[1] = (byte) (x0 >> 16);
    block[2] = (byte) (x0 >> 8);
    block[3] = (byte) (x0);

    block[4] = (byte) (x1 >> 24);
    block[5] = (byte) (x1 >> 16);
    block[6] = (byte) (x1 >> 8);
    block[7] = (byte) (x1);

    // Is CBC on? If so, do the un-chaining
    if (mode == MODE_CBC) {
      for (int j = 0; j < 8; j++) {
        block[j] ^= iv[j];
      }
      System.arraycopy(savedBlock, 0, iv, 0, savedBlock.length);
    }
  }

  /**
   * Returns the number of decrypted Bytes ready to read.
   */
  public final int available() throws IOException {
    fillBlock();
    return blockLen - blockPos;
  }

  /**
   * @return  Always false.
   */
  public final boolean markSupported() {
    return false;
  }

  // Mode value that enables Cipher Block Chaining.
  private static final int MODE_CBC = 3;

  private static final int MIN_ROUNDS = 5;

  private static final int MAX_ROUNDS = 16;
}
