/*
 * Maps a wire number to an enum constant for protobuf lite, using the same kind numbering as
 * EnumKindVerifier: 0 CallbackAction, 1 ConfigSource, 2 ConfigLayout, 3 ExperimentType, 4
 * ConfigMode.
 */
package app.article;

import com.google.protobuf.Internal;

public final class EnumValueMap implements Internal.EnumLiteMap {
    /** Selects which enum type the lookup goes to. */
    public final int kind;

    public EnumValueMap(int kind) {
        this.kind = kind;
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        switch (this.kind) {
            case 0:
                return CallbackAction.forNumber(number);
            case 1:
                return ConfigSource.forNumber(number);
            case 2:
                return ConfigLayout.forNumber(number);
            case 3:
                return ExperimentType.forNumber(number);
            case 4:
                return ConfigMode.forNumber(number);
            // Any other kind, including 5, resolves through ConsumerWrapper.
            default:
                return ConsumerWrapper.forNumber(number);
        }
    }
}
