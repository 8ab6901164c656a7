/*
 * Contract for writing string, boolean and int values under keys, and for exposing an
 * AuthTokenStore.
 */
package app.tagmanager;

public interface PreferenceEditor {
  void putString(String key, String value);
  void putBoolean(String key, boolean value);
  void putInt(String key, int value);
  void putStringAlt(String key, String value);
  AuthTokenStore getEditor();
}
