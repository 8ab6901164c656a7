package k.c.c.e.o;

public class BitMask {
    /**
     * XORs (does not OR) each byte that is signaled by the mask with the given byte.
     */
    public static void xorByMask(byte[] bytes, byte mask, long bitwiseMask) {
        // The shift uses i mod 64, so byte 64 reuses bit 0's flag.
        for (int i = 0; i < bytes.length; i++) {
            if ((bitwiseMask & (1L << i)) != 0)
                bytes[i] ^= mask;
        }
    }
}
