/*
 * A string key-value store with put, get, removal of one key, and a full clear.
 */
package auth;

public interface LocalStore {
	void putValue(String key, String value);

	String getValue(String key);

	void removeValue(String key);

	void clear();
}
