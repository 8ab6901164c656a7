// Stand-in for the Omise Android SDK's CardParam: the card fields sent for tokenization.
package co.omise.android.models;

public class CardParam {
    final String number;
    final int expirationMonth;
    final int expirationYear;
    final String securityCode;

    public CardParam(String name, String number, int expirationMonth, int expirationYear, String securityCode,
                     String city, String state, String postalCode, String country, String street1) {
        this.number = number;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.securityCode = securityCode;
    }
}
