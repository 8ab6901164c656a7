package auth;

/**
 * Only getBoolean2 takes a default; the put methods accept boxed values.
 */
public interface PreferenceStore {
    boolean getBoolean2(String key, boolean defaultValue);

    String getString2(String key);

    int getInt2(String key);

    void putBoolean(String key, Boolean value);

    void putString(String key, String value);

    void putInt(String key, Integer value);

    void remove(String key);
}
