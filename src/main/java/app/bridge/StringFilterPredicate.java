/*
 * Tests an element against a fixed string. Kind 0 checks plain equality with value, returning
 * false for a null element; any other kind delegates to BaseExchangeTokenUseCase.matches with
 * value and the element cast to that type.
 */
package app.bridge;

import java.util.function.Predicate;

public final class StringFilterPredicate implements Predicate {
    public final String value;
    public final int kind;

    public StringFilterPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return this.value.equals((String) obj);
            default:
                return BaseExchangeTokenUseCase.matches(this.value, (BaseExchangeTokenUseCase) obj);
        }
    }
}
