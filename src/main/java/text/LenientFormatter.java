/*
 * Builds a message by replacing each "%s" in a template, in order, with the next argument. Each
 * argument is converted with lenientToString, so a null or a throwing toString does not stop
 * formatting. Placeholders with no argument stay as literal text.
 */
package text;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String string, Object... arr) {
        int length = arr.length;
        // The capacity is an estimate of 16 characters per argument.
        StringBuilder sb = new StringBuilder(string.length() + (length * 16));
        int i = 0;
        int i2 = 0;
        int length2;
        while (true) {
            length2 = arr.length;
            if (i >= length2) {
                break;
            }
            // The loop ends when either the arguments or the placeholders run out, so
            // format("a%sb%s", 1) gives "a1b%s".
            int indexOf = string.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(string, i2, indexOf);
            sb.append(lenientToString(arr[i]));
            // i2 moves past the two characters of "%s" and marks where the next unconsumed
            // template text begins.
            i2 = indexOf + 2;
            i++;
        }
        sb.append(string, i2, string.length());
        // arguments without a placeholder are appended in brackets
        if (i < length2) {
            // For example, format("x", 1, 2) gives "x [1, 2]".
            String str = " [";
            while (true) {
                sb.append(str);
                sb.append(lenientToString(arr[i]));
                i++;
                if (i >= arr.length) {
                    break;
                }
                str = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            return object.toString();
        } catch (Exception e) {
            // Only an Exception is caught. The object is then shown as its class name and identity
            // hash, logged as a warning, and returned as "<Class@hash threw ExceptionClass>".
            String className = object.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(object));
            StringBuilder builder = new StringBuilder(className.length() + 1 + String.valueOf(hash).length());
            String sb = builder.append(className).append("@").append(hash).toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb), e);
            String name = e.getClass().getName();
            StringBuilder sb2 = new StringBuilder(sb.length() + 8 + name.length() + 1);
            sb2.append("<").append(sb).append(" threw ").append(name);
            return sb2.append(">").toString();
        }
    }
}
