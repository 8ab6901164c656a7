/*
 * Runs a Feistel network over one block held as two ints. Each round XORs a subkey into one half,
 * feeds it through four byte-indexed tables and XORs that into the other half, and the last two
 * subkeys whiten the result.
 */
package k.c.c.e.o;

public final class IntMixer {
    // Runs the rounds over one block given as two halves; the subkeys are used in reverse order when not going forward.
    public static void processBlock(int left, int right, boolean forward, int rounds, int[] subkeys, int[][] sBoxes, int[] output) {
        if (!forward) {
            // Reversing in place makes the rounds and the whitening read the keys back to front;
            // it is undone below, so the caller's array ends unchanged.
            reverseArray(subkeys);
        }
        int i = 0;
        int currentLeft = left;
        int currentRight;
        int mixed;
        // subkeys needs at least rounds + 2 entries; for example, 16 rounds read indices 0 to 15
        // here and the last two afterwards.
        for (currentRight = right; i < rounds; ++i, currentRight = mixed) {
            mixed = currentLeft ^ subkeys[i];
            currentLeft = currentRight ^ mixWord(mixed, sBoxes);
        }
        final int outLeft = currentLeft ^ subkeys[subkeys.length - 2];
        final int outRight = currentRight ^ subkeys[subkeys.length - 1];
        if (!forward) {
            reverseArray(subkeys);
        }
        output[0] = outRight;
        output[1] = outLeft;
    }

    private static int mixWord(final int value, final int[][] sBoxes) {
        // The unsigned shift keeps the top byte index in 0..255, and since + binds tighter than ^,
        // the lookups combine as ((s0 + s1) ^ s2) + s3 with wrapping int addition.
        return (sBoxes[0][value >>> 24] + sBoxes[1][value >>> 16 & 0xFF] ^ sBoxes[2][value >>> 8 & 0xFF]) + sBoxes[3][value & 0xFF];
    }

    private static void reverseArray(final int[] values) {
        for (int i = 0; i < values.length / 2; ++i) {
            final int tmp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = tmp;
        }
    }
}
