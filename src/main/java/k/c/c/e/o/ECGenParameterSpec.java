/*
 * Builds an exception message at runtime from a static char table and throws it. process derives a
 * seed, offset and length from platform calls. decodeChars then mixes each table char with two
 * constants, its position and the seed, keeps the low 16 bits and returns the String through a
 * one-slot array. The message goes to SecurityException's one-String constructor through
 * reflection. Static counters are updated along the way and are shared by every caller.
 */
package k.c.c.e.o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.reflect.Constructor;

import th.co.dorbetor.sdk.internal.secure.exception.SecurityException;

public class ECGenParameterSpec {

    private static int counter = 1, phaseA, phaseB = 1, index;
    private static char[] encodedChars = {
            '\u1014', '\u6257', '\uf4ea', '\u475c', '\ud9b3', '\u2bdc', '\ube7a', '\u309b', '\u833d',
    };
    private static long key = -5843888214782664362L;

    /**
     * Fills out[0] with a String of length chars read from encodedChars starting at offset. offset
     * plus length must not exceed the table size, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void decodeChars(char seed, int offset, int length, java.lang.Object[] out) {
        Callback callback = new Callback();
        long[] values = new long[length];
        callback.position = 0;
        while (callback.position < length) {
            // Each value XORs the table char, cut to 16 bits after the first XOR, with the
            // position times a key-derived constant and with the seed. The later cast to char
            // keeps only the low 16 bits.
            values[callback.position] = (char) (int) (encodedChars[offset + callback.position] ^ 0x14cb0abc3546d334L)
                    ^ callback.position * (0x14cb0abc3546d334L ^ key) ^ seed;
            callback.position++;
        }
        char[] chars = new char[length];
        callback.position = 0;
        while (callback.position < length) {
            phaseB = (phaseA + 97) % 128;
            chars[callback.position] = (char) values[callback.position];
            callback.position++;
            phaseB = (phaseA + 99) % 128;
        }
        out[0] = new java.lang.String(chars);
    }

    // Decodes a message and always throws it as a SecurityException.
    public static void process(Parcelable parcelable) {
        try {
            java.lang.Object[] out = new java.lang.Object[1];

            char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50031);
            int offset = KeyEvent.normalizeMetaState(0);
            float maxVolume = AudioTrack.getMaxVolume();
            // length is 10 minus the sign of the maximum volume (1, 0 or -1), so it comes out as
            // 9, 10 or 11.
            int length = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            decodeChars(seed, offset, length, out);
            // Interned, so the message is the canonical pooled String instance.
            final java.lang.String intern = ((java.lang.String) out[0]).intern();
            index = ((counter = (index + 5) % 128) + 69) % 128;

            try {
                Constructor<SecurityException>
                        declaredConstructor =
                        SecurityException.class.getDeclaredConstructor(java.lang.String.class);
                declaredConstructor.setAccessible(true);
                // The constructor is made accessible first so that a non-public one still works,
                // and the new exception is thrown straight into the catch below.
                throw declaredConstructor.newInstance(intern);
            } catch (java.lang.Throwable error) {
                // If reflection wrapped a failure, as InvocationTargetException does, its cause is
                // thrown instead so the underlying error surfaces.
                if (error.getCause() != null) {
                    throw error.getCause();
                }
                throw error;
            }
        } catch (java.lang.Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it and without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler treat a checked Throwable as unchecked. The
     * RuntimeException return type is never produced; it only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
