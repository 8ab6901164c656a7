package keyset;

import com.google.crypto.tink.proto.KeysetInfo;

/**
 * It exposes the set of cryptographic material intended to be used as a group.
 */
public interface Keyset {

  /**
   * @return The keyset metadata.
   */
  KeysetInfo getKeysetInfo();

  /**
   * @return true if getting key material requires some kind of access.
   */
  boolean isRestricted();
}
