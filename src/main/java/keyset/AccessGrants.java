package keyset;

/**
 * It provides access to restricted key material.
 */
public abstract class AccessGrants {

  /** Allow access to key material. */
  public static Access allow() {
    // Each call returns a new granted Access, and instances are never shared.
    return new Access(true);
  }
}
