/*
 * Contract for storing one boolean flag under a string key.
 */
package auth;

public interface BooleanSetter {
    void setFlag(String key, boolean value);
}
