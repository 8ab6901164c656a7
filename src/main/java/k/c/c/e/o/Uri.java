package k.c.c.e.o;

public final class Uri {

    public int highIndex;
    public int lowIndex;

    // Up to four characters whose mask bit equals bit are placed first; the others go from index 4 onward while room remains.
    public static char[] permute(long mask, char[] keyed, int bit) {
        char[] permuted = new char[keyed.length];
        int lowIndex = 0;
        int highIndex = 4;
        for (int i = 0; i < keyed.length; i++) {
            // mask >>> i uses i mod 64, so index 64 tests bit 0 again. An array shorter than five
            // leaves no room from index 4 onward.
            if (((mask >>> i) & 1) == bit && lowIndex < 4) {
                permuted[lowIndex] = keyed[i];
            } else if (highIndex < permuted.length) {
                permuted[highIndex] = keyed[i];
                highIndex++;
                continue;
            } else {
                permuted[lowIndex] = keyed[i];
            }
            lowIndex++;
        }
        return permuted;
    }

}
