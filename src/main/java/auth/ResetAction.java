/*
 * A single reset operation that takes no arguments and returns nothing.
 */
package auth;

public interface ResetAction {
	void reset();
}
