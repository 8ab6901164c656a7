/*
 * Resolves a name by calling a ClassLoader method on this class's own loader. The method is found
 * with getDeclaredMethod under a name rebuilt at runtime from a byte table. resolve derives all of
 * decode's arguments from one table entry. decode produces bytes by running additions over
 * consecutive table entries and wraps them as a String. Any reflective or invocation failure comes
 * back wrapped in a RuntimeException.
 */
package k.c.c.e.o;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class Environment {

    private static final byte[] encoded;
    private static final int seed = 184;

    static {
        encoded = new byte[]{110, 90, 92, 104, 1, 3, -12, -26, 27, -9, 14, -19, 15, 5};
    }

    // Passes the name to a ClassLoader method whose name is decoded at runtime.
    public static java.lang.String resolve(java.lang.String str) {
        Method method;
        try {
            for (byte ignored : str.getBytes(StandardCharsets.UTF_8)) {
            }
            // All three decode arguments come from this single entry minus one, so the looked-up
            // method name depends only on the table.
            byte first = encoded[4];
            byte adjusted = (byte) (first - 1);
            java.lang.Object[] out = new java.lang.Object[1];

            decode((byte) adjusted, adjusted, (byte) adjusted, out);
            method =
                    java.lang.ClassLoader.class.getDeclaredMethod((java.lang.String) out[0], java.lang.String.class);
            method.setAccessible(true);
            // The method is invoked on the loader that loaded Environment, with str as its only
            // argument. The cast of the result to String means a non-String result throws
            // ClassCastException, which the catch then wraps.
            return (java.lang.String) method.invoke(Environment.class.getClassLoader(), str);
        } catch (java.lang.Exception e) {
            // Checked reflection errors and runtime ones alike surface as an unchecked
            // RuntimeException, with the original as its cause.
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Builds 11 - 4*lengthSeed bytes. The first is 102 - 2*base, and each later byte adds the
     * current table entry plus 2 to the running value, reading from index 4 - 3*indexSeed onward.
     * Each stored byte wraps modulo 256.
     */
    private static void decode(int base, short lengthSeed, short indexSeed, java.lang.Object[] out) {
        byte[] table = encoded;
        int shift = lengthSeed * 4;
        int value = 102 - (base * 2);
        int index = 4 - (indexSeed * 3);
        int position = 0;
        byte[] result = new byte[(11 - shift)];
        int last = 10 - shift;
        if (table != null) {
            result[0] = (byte) value;
            if (position != last) {
                byte step = table[index];
                while (true) {
                    value = value + step + 2;
                    index++;
                    position++;
                    result[position] = (byte) value;
                    if (position == last) {
                        break;
                    }
                    step = table[index];
                }
            }
        }
        // The String(byte[], int hibyte) constructor sets every char's high byte to 0, so each
        // result byte becomes one char in the range 0 to 255.
        out[0] = new java.lang.String(result, 0);
    }
}
