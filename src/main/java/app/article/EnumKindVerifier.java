/*
 * Answers protobuf's EnumVerifier question of whether a wire number belongs to one of six enum
 * types, chosen by the integer kind fixed at construction. The shared constants cover kinds 0 to
 * 5. isInRange switches on kind and reports true exactly when that enum's forNumber returns a
 * non-null constant.
 */
package app.article;

import com.google.protobuf.Internal;

public final class EnumKindVerifier implements Internal.EnumVerifier {
    public static final EnumKindVerifier CONFIG_SOURCE_VERIFIER = new EnumKindVerifier(1);
    public static final EnumKindVerifier CONFIG_LAYOUT_VERIFIER = new EnumKindVerifier(2);
    public static final EnumKindVerifier EXPERIMENT_TYPE_VERIFIER = new EnumKindVerifier(3);
    public static final EnumKindVerifier CONFIG_MODE_VERIFIER = new EnumKindVerifier(4);
    public static final EnumKindVerifier CALLBACK_ACTION_VERIFIER = new EnumKindVerifier(0);
    public static final EnumKindVerifier CONSUMER_WRAPPER_VERIFIER = new EnumKindVerifier(5);
    /** Selects which enum type the check goes to. */
    public final int kind;

    public EnumKindVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(int number) {
        boolean inRange = false;
        // Kind 5 and every kind outside 0 to 4 fall to the default branch, so a verifier built
        // with kind 9 checks ConsumerWrapper just as CONSUMER_WRAPPER_VERIFIER does.
        switch (this.kind) {
            case 0:
                if (CallbackAction.forNumber(number) != null) {
                    inRange = true;
                }
                return inRange;
            case 1:
                if (ConfigSource.forNumber(number) != null) {
                    inRange = true;
                }
                return inRange;
            case 2:
                if (ConfigLayout.forNumber(number) != null) {
                    inRange = true;
                }
                return inRange;
            case 3:
                if (ExperimentType.forNumber(number) != null) {
                    inRange = true;
                }
                return inRange;
            case 4:
                // Example: CONFIG_MODE_VERIFIER has kind 4, so isInRange(n) is true only if
                // ConfigMode.forNumber(n) is non-null.
                if (ConfigMode.forNumber(number) != null) {
                    inRange = true;
                }
                return inRange;
            default:
                if (ConsumerWrapper.forNumber(number) != null) {
                    inRange = true;
                }
                return inRange;
        }
    }
}
