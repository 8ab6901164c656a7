package keyset;

import keyinfo.KeyMetadata;
import keyinfo.KeysetInfo;
import keyinfo.KeysetInfoUtil;

import com.google.crypto.tink.internal.Y_2;

import keymaterial.KeysetMaterial;

import keyimpl.KeysetImpl;

import java.security.GeneralSecurityException;

/**
 * {@code KeysetHandle} wraps a {@link Keyset} together with its status and id.
 *
 * <p>Access to a restricted keyset requires a granted {@link Access}.
 */
public class KeysetHandle {

  public final Keyset keyset;
  public final KeyStatus status;
  public final int id;

  /**
   * Status is always ENABLED here, and the id is taken from Y_2.c() rather than from the caller.
   */
  public KeysetHandle(Keyset keyset) {
    this.keyset = keyset;
    this.status = KeyStatus.ENABLED;
    this.id = Y_2.c();
  }

  public static KeysetHandle fromPrimitives(KeysetMaterial keysetMaterial,
      KeyMetadata primaryKey) {
    return new KeysetHandle(new KeysetImpl(keysetMaterial, primaryKey));
  }

  /**
   * Returns a KeysetHandle for the given keyset. Throws an exception if the keyset is restricted
   * and the given {@link Access} is not granted.
   */
  public static KeysetHandle createChecked(Keyset keyset, Access access)
      throws GeneralSecurityException {
    KeysetHandle keysetHandle = new KeysetHandle(keyset);
    // The Access is consulted only for restricted keysets. Because of short-circuit evaluation, a
    // null Access passes for unrestricted ones.
    if (keysetHandle.isRestricted() && !access.getGranted()) {
      throw new GeneralSecurityException("No access");
    }
    return keysetHandle;
  }

  /**
   * Get a {@link KeysetHandle} for a keyset built from the given {@link KeysetInfo}.
   */
  public static KeysetHandle fromInfo(KeysetInfo info) throws GeneralSecurityException {
    KeysetMaterial kem = KeysetInfoUtil.toMaterial(info);
    KeysetImpl keysetImpl = new KeysetImpl(kem, info.getPrimaryKeyId());
    return new KeysetHandle(keysetImpl);
  }

  public int getId() {
    return this.id;
  }

  /**
   * Allow to access key material for a keyset. Throws an exception if you don't have access to this
   * resource.
   */
  public Keyset getKeyset(Access access) throws GeneralSecurityException {
    // This is the same rule as createChecked, applied on every read, so handles built without that
    // check still guard their keyset.
    if (isRestricted() && !access.getGranted()) {
      throw new GeneralSecurityException("No access");
    }
    return keyset;
  }

  public com.google.crypto.tink.proto.KeysetInfo getKeysetInfo() {
    return keyset.getKeysetInfo();
  }

  public KeyStatus getStatus() {
    return status;
  }

  public boolean isRestricted() {
    return keyset.isRestricted();
  }

  /**
   * Takes status and id exactly as given, unlike the one-argument constructor.
   */
  public KeysetHandle(Keyset keyset, KeyStatus status, int id) {
    this.keyset = keyset;
    this.status = status;
    this.id = id;
  }
}
