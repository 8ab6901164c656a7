/*
 * A single refresh operation that takes no arguments and returns nothing.
 */
package auth;

public interface RefreshAction {
	void refresh();
}
