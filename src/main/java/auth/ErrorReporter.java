/*
 * Reports an error as a tag, a message and an integer code.
 */
package auth;

public interface ErrorReporter {
	void reportError(String tag, String message, int code);
}
