package auth;

/**
 * Only getBoolean takes a default; the put methods accept boxed values.
 */
public interface PreferenceStore {
    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key);

    int getInt(String key);

    void putBoolean(String key, Boolean value);

    void putString(String key, String value);

    void putInt(String key, Integer value);

    void remove(String key);
}
