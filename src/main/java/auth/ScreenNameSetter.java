/*
 * A single operation that records the current screen's name.
 */
package auth;

public interface ScreenNameSetter {
	void setScreenName(String screenName);
}
