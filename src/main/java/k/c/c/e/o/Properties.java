/*
 * Defines a registration entry screen. Activity is the view: it shows error dialogs, goes to main
 * registration or the call center, and shows consent content. TaskDescription is its abstract
 * controller, with one- and two-string process overloads. The nested StateListAnimator holds
 * static helpers for the view: one shows an error dialog with no title or description, and one
 * builds a message with decode from a static char table and throws it as the SDK's
 * SecurityException. Static counters are stepped modulo 128 along each path.
 */
package k.c.c.e.o;

import org.jetbrains.annotations.NotNull;

import th.co.dorbetor.sdk.internal.common.model.register.RegisterData;

public interface Properties {
    abstract class TaskDescription extends WriteAbortedException<Activity> {
        public abstract void process(@NotNull java.lang.String url);

        public abstract void process(@NotNull java.lang.String first, @NotNull java.lang.String first2);
    }

    interface Activity extends ProgressView {
        void showErrorDialog(@org.jetbrains.annotations.Nullable java.lang.String title,
                @org.jetbrains.annotations.Nullable java.lang.String description);

        void gotoMainRegister(@org.jetbrains.annotations.Nullable LongStream method,
                @org.jetbrains.annotations.Nullable RegisterData data);

        void gotoContactCallCenter();

        void showConsentContentWebView(@NotNull java.lang.String title,
                @org.jetbrains.annotations.Nullable java.lang.String url);

        /**
         * All fields are static, so the counters and the char table are shared by every caller in
         * the process.
         */
        public static final class StateListAnimator {
            private static int decodeState;
            private static int decodeSeed = 1;
            private static int flowSeed = 1;
            private static int flowState;
            /**
             * Source table for decode; params[0] and params[1] pick the slice copied out of it, so
             * offset plus length must not exceed its length.
             */
            private static char[] cipherChars = {};

            public static void showDefaultErrorDialog(Activity activity) {
                flowState = (flowSeed + 33) % 128;
                // Both arguments are null, which showErrorDialog's nullable parameters allow.
                activity.showErrorDialog(null, null);
                int next = flowState + 97;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }

            public static void throwSecurityException(Parcelable parcelable) {
                try {
                    flowState = (flowSeed + 103) % 128;
                    java.lang.Object[] result = new java.lang.Object[1];
                    // decode writes its output into result[0] instead of returning it, so the
                    // single-element array carries the message back.
                    decode("", new int[]{}, true, result);
                    java.lang.String message = (java.lang.String) result[0];
                    flowState = ((flowSeed = (flowState + 63) % 128) + 35) % 128;

                    try {
                        java.lang.Object[] args = {message};
                        java.lang.Class[] types = {java.lang.String.class};
                        // The constructor is found by its single String parameter and made
                        // accessible, so it can be called even when it is not public.
                        java.lang.reflect.Constructor<th.co.dorbetor.sdk.internal.secure.exception.SecurityException> constructor = th.co.dorbetor.sdk.internal.secure.exception.SecurityException.class
                                .getDeclaredConstructor(types);
                        constructor.setAccessible(true);
                        // The catch below also receives the exception thrown here; when that
                        // exception has a cause, the cause is thrown in its place.
                        throw (java.lang.Throwable) constructor.newInstance(args);
                    } catch (java.lang.Throwable throwable) {
                        java.lang.Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (java.lang.Throwable throwable) {
                    // rethrow lets a checked throwable leave a method that declares none.
                    throw rethrow(throwable);
                }
            }

            // Decodes a string from the cipher table: xor, per-char unmasking, rotation, reversal and shift
            private static void decode(java.lang.String input, int[] params, boolean reverse, java.lang.Object[] result)
                    throws java.io.UnsupportedEncodingException {
                // When input is null, flags stays null and the unmasking pass is skipped.
                // Otherwise each byte of its ISO-8859-1 encoding acts as one flag per output char,
                // so the input must be at least length bytes long.
                java.lang.Object raw = input;
                if (input != null) {
                    raw = input.getBytes("ISO-8859-1");
                    decodeState = (decodeSeed + 119) % 128;
                }
                byte[] flags = (byte[]) raw;
                Drawable drawable = new Drawable();
                // params holds offset, length, shift and rotation in that order.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = StateListAnimator.cipherChars;
                // Each table char is xored with a long and cast back to char, so only the low 16
                // bits of that long affect the result.
                if (source != null) {
                    int seed = decodeSeed;
                    int branch = seed + 103;
                    decodeState = branch % 128;
                    int sourceLength;
                    char[] decoded;
                    if (branch % 2 != 0) {
                        sourceLength = source.length;
                        decoded = new char[sourceLength];
                    } else {
                        sourceLength = source.length;
                        decoded = new char[sourceLength];
                    }
                    seed += 43;
                    decodeState = seed % 128;
                    for (int index = 0; index < sourceLength; index++) {
                        decoded[index] = (char) (int) (source[index] ^ 0x55f6c024dc5de6cL);
                    }
                    source = decoded;
                }
                char[] chars = new char[length];
                java.lang.System.arraycopy(source, offset, chars, 0, length);
                // Unmasking chains through previous, which starts at zero, so each output char
                // depends on the one decoded before it. For example, with flag 0 and chars 98 then
                // 100, the first output is 98*2-0 = 196 and the second is 100*2-196 = 4.
                if (flags != null) {
                    char[] buffer = new char[length];
                    drawable.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = drawable.index;
                        if (position >= length) {
                            break;
                        }
                        if (flags[position] == 1) {
                            buffer[position] = (char) androidx.datastore.preferences.protobuf.i0_2.C(chars[position], 2, 1,
                                    previous);
                        } else {
                            buffer[position] = (char) (chars[position] * 2 - previous);
                        }
                        previous = buffer[position];
                        position++;
                        drawable.index = position;
                    }
                    chars = buffer;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // abcde becomes cdeab: chars from index 2 onward move to the front and the first
                // two go to the end. rotation must not exceed length.
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    java.lang.System.arraycopy(chars, 0, buffer, 0, length);
                    int split = length - rotation;
                    java.lang.System.arraycopy(buffer, 0, chars, split, rotation);
                    java.lang.System.arraycopy(buffer, rotation, chars, 0, split);
                }
                // Reverses the chars, so abc becomes cba.
                if (reverse) {
                    char[] buffer = new char[length];
                    drawable.index = 0;
                    while (true) {
                        int position = drawable.index;
                        if (position >= length) {
                            break;
                        }
                        buffer[position] = chars[length - position - 1];
                        position++;
                        drawable.index = position;
                    }
                    chars = buffer;
                }
                if (shift > 0) {
                    drawable.index = 0;
                    while (true) {
                        int position = drawable.index;
                        if (position >= length) {
                            break;
                        }
                        int branch = decodeSeed + 37;
                        decodeState = branch % 128;
                        if (branch % 2 != 0) {
                            chars[position] <<= params[2];
                        } else {
                            chars[position] -= params[2];
                            position++;
                        }
                        drawable.index = position;
                    }
                }
                // The result always has exactly length chars.
                result[0] = new java.lang.String(chars);
            }

            private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable exception)
                    throws T {
                throw (T) exception;
            }
        }

    }
}
