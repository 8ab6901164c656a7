package k.c.c.e.o;

public final class Typeface {
    // Names as PinView's decoder reads them: the two halves of a block and the block position.
    public int getImageProcessor;
    public int BuildConfig;
    public int FrameAnalyzer;

    // Mixes the four bytes of i through the four substitution tables held by Theme.
    public static int FrameAnalyzer(int i) {
        int[][] sBoxes = Theme.Tables.sBoxes;
        // Addition wraps on overflow, and the order of steps matters: add the first two, XOR in
        // the third, then add the fourth.
        return ((sBoxes[0][(i >>> 24) & 255] + sBoxes[1][(i >>> 16) & 255]) ^ sBoxes[2][(i >>> 8) & 255]) + sBoxes[3][i & 255];
    }

    public static void getImageProcessor(int[] values) {
        // The middle element of an odd-length array stays in place; empty and single-element
        // arrays are unchanged.
        for (int i = 0; i < values.length / 2; i++) {
            int swapped = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swapped;
        }
    }
}
