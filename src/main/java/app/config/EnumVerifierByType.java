/*
 * Tells protobuf whether a wire number names a defined constant of one enum type, with each shared
 * instance fixing that type by the selector it was built with.
 */
package app.config;

import com.google.protobuf.Internal;

// Shared enum verifier; the selector passed to the constructor picks the enum type to check.
public final class EnumVerifierByType implements Internal.EnumVerifier {
  /**
   * These selector values match the switch in isInRange: 3 checks Item and 4 checks
   * ConnectionState.
   */
  public static final EnumVerifierByType SESSION_KIND_VERIFIER = new EnumVerifierByType(0);
  public static final EnumVerifierByType LOG_LEVEL_VERIFIER = new EnumVerifierByType(1);
  public static final EnumVerifierByType RETRY_POLICY_VERIFIER = new EnumVerifierByType(2);
  public static final EnumVerifierByType ITEM_VERIFIER = new EnumVerifierByType(3);
  public static final EnumVerifierByType CONNECTION_STATE_VERIFIER = new EnumVerifierByType(4);

  public EnumVerifierByType(int value) {
    this.type = value;
  }

  @Override
  public final boolean isInRange(int number) {
    // A number is in range when forNumber returns non-null; any selector outside 0 to 3 checks
    // ConnectionState.
    switch (this.type) {
      case 0:
        return SessionKind.forNumber(number) != null;
      case 1:
        return LogLevel.forNumber(number) != null;
      case 2:
        return RetryPolicy.forNumber(number) != null;
      case 3:
        return Item.forNumber(number) != null;

    }
    return ConnectionState.forNumber(number) != null;
  }

  public final int type;
}
