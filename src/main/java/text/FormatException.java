/*
 * Unchecked exception type carrying an optional detail message.
 */
package text;

public final class FormatException extends RuntimeException {
    public FormatException() {

    }

    public FormatException(String msg) {
        super(msg);
    }
}
