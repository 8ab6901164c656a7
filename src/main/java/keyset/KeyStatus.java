package keyset;

/** It describes the current status of a given key. */
public enum KeyStatus {
  /**
   * Handles built from a Keyset alone always start as ENABLED.
   */
  ENABLED,
  DISABLED,
  DESTROYED
}
