package keyset;

/** Provides the requested access for a given resource. */
public final class Access {
  /**
   * Immutable once constructed, so an Access cannot become granted after it is handed out.
   */
  public final boolean granted;

  /** Creates an Access that is associated with an access level. */
  public Access(boolean granted) {
    this.granted = granted;
  }

  /** Creates an Access that denies access. */
  public static Access deny() {
    return new Access(false);
  }

  /** Returns the access level. */
  public boolean getGranted() {
    return granted;
  }
}
