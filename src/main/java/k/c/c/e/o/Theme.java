package k.c.c.e.o;

/**
 * The string cipher's state. Its substitution tables are not filled in here (hidden strings stay
 * hidden), so they hold zeros as the code has them.
 */
public final class Theme {
    public static final class Tables {
        public static final int[][] sBoxes = new int[4][256];
    }
}
