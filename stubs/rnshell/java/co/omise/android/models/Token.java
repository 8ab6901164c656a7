// Stand-in for the Omise Android SDK's Token model. The token request checks the card locally (key, number, expiry,
// security code) instead of calling Omise's vault, and issues a random token id with the card's fingerprint.
package co.omise.android.models;

import android.util.Base64;

import co.omise.android.api.Request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.UUID;

/**
 * Only the id and card are kept here. Omise's token object also reports livemode, used and its
 * creation time, which this stub lacks.
 */
public class Token {
    private final String id;
    private final Card card;

    Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }

    public static class CreateTokenRequestBuilder {
        private final CardParam card;

        public CreateTokenRequestBuilder(CardParam card) {
            this.card = card;
        }

        public Request<Token> build() {
            return new Request<Token>() {
                @Override
                protected Token execute(String publicKey) throws Exception {
                    // Failures here are plain IllegalStateException or IllegalArgumentException
                    // with short messages, not errors read from an Omise API reply.
                    if (publicKey == null || !publicKey.startsWith("pkey_")) {
                        throw new IllegalStateException("invalid public key");
                    }
                    String number = card.number.replace(" ", "");
                    if (!number.matches("\\d{12,19}") || !luhn(number)) {
                        throw new IllegalArgumentException("number is invalid");
                    }
                    Calendar now = Calendar.getInstance();
                    int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
                    if (card.expirationMonth < 1 || card.expirationMonth > 12
                            || card.expirationYear * 12 + card.expirationMonth < thisMonth) {
                        throw new IllegalArgumentException("expiration date is invalid");
                    }
                    if (!card.securityCode.matches("\\d{3,4}")) {
                        throw new IllegalArgumentException("security code is invalid");
                    }
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(number.getBytes(StandardCharsets.UTF_8));
                    String fingerprint = Base64.encodeToString(digest, Base64.NO_WRAP);
                    return new Token("tokn_" + UUID.randomUUID().toString().replace("-", ""),
                            new Card("card_" + UUID.randomUUID().toString().replace("-", ""), fingerprint));
                }
            };
        }

        private static boolean luhn(String number) {
            int sum = 0;
            for (int i = 0; i < number.length(); i++) {
                int digit = number.charAt(number.length() - 1 - i) - '0';
                if (i % 2 == 1) {
                    digit *= 2;
                    if (digit > 9) digit -= 9;
                }
                sum += digit;
            }
            return sum % 10 == 0;
        }
    }
}
