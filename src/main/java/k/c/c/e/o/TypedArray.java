package k.c.c.e.o;

public final class TypedArray {
    // XORs every byte whose index has its bit set in mask with key.
    public static void applyXorMask(byte[] data, byte key, long mask) {
        int i = 0;
        while (i < data.length) {
            // 1L << i uses only the low six bits of i, so index 64 tests bit 0 again and index 65
            // tests bit 1.
            if (((1L << i) & mask) != 0L) {
                data[i] = (byte) (data[i] ^ key);
            }
            i++;
        }
    }
}
