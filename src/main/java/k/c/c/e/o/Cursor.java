package k.c.c.e.o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that decrypts as it reads from an underlying input. Clients
 * read from this input stream to get decrypted bytes.
 */
public final class Cursor extends FilterInputStream {

  // Key material for the block transform
  private Theme cipher;

  // The number of cipher rounds to apply
  private final int rounds;

  // The number of blocks at the start of each cycle that get decrypted
  private final int rekeyInterval;

  // The last block of data read from the stream, after decryption.
  private byte[] block;
  private int blockPos;
  private int blockLen;

  // The Initialization Vector input, used by Cipher Block Chaining
  private byte[] iv;

  // Copy of the encrypted block, which becomes the next IV in Cipher Block Chaining
  private byte[] savedBlock;

  // The chaining mode
  private int mode;

  // Scratch space to avoid allocation on every block read
  private int[] output;

  // Position of the current block within its cycle.
  private int cycleCount = 1;

  // Length of a cycle in blocks
  private final int maxCycle;

  // Byte read ahead of the current block; Integer.MAX_VALUE until the first read.
  private int nextByte = Integer.MAX_VALUE;



  public Cursor(InputStream in, int[] key, byte[] iv, int numRnds,
      boolean binKey, int mode) {
    this(in, key, iv, numRnds, binKey, mode, (byte) 0);
  }

  /**
   * Sets up a new stream decrypting from the specified {@link
   * InputStream}, which gets wrapped in a buffer.
   * @param  in         The InputStream from which bytes will be read for
   *                    decryption.
   * @param  key        The key to use for decryption.
   * @param  iv         The initialization vector (IV), used in CBC mode.
   * @param  numRnds    The number of rounds, clamped to 3-16.
   * @param  binKey     Flag passed on to the key setup.
   * @param  mode       Chaining mode to use.
   */
  private Cursor(InputStream in, int[] key, byte[] iv, int numRnds,
      boolean binKey, int mode, byte dummyVar) {
    super(new BufferedInputStream(in, 4096));

    this.rounds = Math.min(Math.max(numRnds, MIN_ROUNDS), MAX_ROUNDS);
    block = new byte[8];
    this.iv = new byte[8];
    savedBlock = new byte[8];
    output = new int[2];
    blockPos = 8;
    blockLen = 8;
    this.mode = mode;

    if (mode == MODE_CBC) {
      System.arraycopy(iv, 0, this.iv, 0, 8);
    }

    cipher = new Theme(key, this.rounds, true, binKey);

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
    if (blockPos >= blockLen) return -1;
    else return block[blockPos++] & 0xFF;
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
  public final int read(byte[] buffer, int off, int len)
      throws IOException {
    int i = off;
    int end = off + len;
    while (i < end) {
      fillBlock();
      if (blockPos >= blockLen) {
        if (i == off) return -1;
        else return len - (end - i);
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
    while (i < n && read() != -1)
      i++;
    return i;
  }

  /**
   * Called from within fillBlock(), this function decodes the new block.
   */
  private void transformBlock() {
    if (mode == MODE_CBC) {
      System.arraycopy(block, 0, savedBlock, 0, block.length);
    }

    int v0 = ((block[0] << 24) & 0xFF000000)
        + ((block[1] << 16) & 0xFF0000) + ((block[2] << 8) & 0xFF00)
        + (block[3] & 0xFF);
    int v1 = ((block[4] << 24) & 0xFF000000)
        + ((block[5] << 16) & 0xFF0000) + ((block[6] << 8) & 0xFF00)
        + (block[7] & 0xFF);

    // Decode and save the block
    Bitmap.FrameAnalyzer(v0, v1, false, rounds, cipher.attemptAnalyze,
        cipher.getImageProcessor, output);

    int x0 = output[0];
    int x1 = output[1];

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
        if (cycleCount < maxCycle) {
          cycleCount++;
        } else {
          cycleCount = 1;
        }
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
  private static final int MODE_CBC = 2;
  // The minimum number of rounds.
  private static final int MIN_ROUNDS = 3;
  // The maximum number of rounds.
  private static final int MAX_ROUNDS = 16;
}
