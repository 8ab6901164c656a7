package app.cards;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A card brand told apart by the leading digits of the card number (its issuer prefix ranges).
 * CardUtils.findCardType walks ALL in order and takes the first type whose matches accepts the digits.
 */
public final class CardType {

    public static final CardType VISA = new CardType("VISA", new String[][]{{"4", "4"}});
    public static final CardType MASTERCARD =
            new CardType("MASTERCARD", new String[][]{{"51", "55"}, {"2221", "2720"}});
    public static final CardType JCB = new CardType("JCB", new String[][]{{"3528", "3589"}});
    public static final CardType AMEX = new CardType("AMEX", new String[][]{{"34", "34"}, {"37", "37"}});

    public static final List<CardType> ALL =
            Collections.unmodifiableList(Arrays.asList(VISA, MASTERCARD, JCB, AMEX));

    private final String name;
    private final String[][] prefixRanges;

    private CardType(String name, String[][] prefixRanges) {
        this.name = name;
        this.prefixRanges = prefixRanges;
    }

    /** True when the digits start with a number inside one of this brand's prefix ranges. */
    public boolean matches(String digits) {
        if (digits == null) {
            return false;
        }
        for (String[] range : prefixRanges) {
            int length = range[0].length();
            if (digits.length() < length) {
                continue;
            }
            int prefix = Integer.parseInt(digits.substring(0, length));
            if (prefix >= Integer.parseInt(range[0]) && prefix <= Integer.parseInt(range[1])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
