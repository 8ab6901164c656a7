/*
 * Card-number helpers: digitsOnly strips non-digits and feeds findCardType and isValidLuhn, while
 * formatCardNumber filters digits itself as it groups them.
 */
package app.payment;

import app.cards.CardType;

public final class CardUtils {

    /**
     * Returns the first type in CardType.ALL whose matches accepts the digits, so list order
     * decides overlaps; null when none match.
     */
    public static CardType findCardType(String rawInput) {
        String digits = digitsOnly(rawInput);
        for (CardType type : CardType.ALL) {
            if (type.matches(digits)) {
                return type;
            }
        }
        return null;
    }

    // Keeps only the digits and separates them into groups of four with spaces
    public static String formatCardNumber(String rawInput) {
        if (rawInput == null) return "";

        StringBuilder sb = new StringBuilder();
        char[] digits = rawInput.toCharArray();
        for (char k : digits) {
            if (k >= '0' && k <= '9') {
                // A space goes in before the 5th, 9th, 13th digit: at length 4, (4-4)%5 is 0; at
                // length 0, Java gives -4, so there is no leading space.
                if ((sb.length() - 4) % 5 == 0) {
                    sb.append(' ');
                }
                sb.append(k);
            }
        }
        return sb.toString();
    }

    public static boolean isValidLuhn(String cardNum) {
        String s1 = digitsOnly(cardNum);
        int[] sd = new int[s1.toCharArray().length];
        for (int i = 0; i < s1.toCharArray().length; i++) {
            sd[i] = s1.toCharArray()[i] - '0';
        }

        int checksum = 0;

        // Digits at odd positions from the right, check digit first, are added unchanged.
        for (int i = sd.length - 1; i >= 0; i -= 2) {
            checksum += sd[i];
        }

        // Every second digit from the right is doubled; subtracting 9 when it exceeds 4 equals
        // summing the doubled value's digits, e.g. 7 → 14 → 5.
        for (int i = sd.length - 2; i >= 0; i -= 2) {
            checksum += 2 * (sd[i]);
            if ((sd[i]) > 4) {
                checksum -= 9;
            }
        }
        // Empty or null input leaves the checksum at 0 and so passes.
        return (checksum % 10) == 0;
    }

    public static String digitsOnly(String s) {
        if (s == null) {
            return "";
        }
        return s.replaceAll("[^0-9]", "");
    }
}
