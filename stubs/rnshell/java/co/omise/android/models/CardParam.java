// Stand-in for the Omise Android SDK's CardParam: the card fields sent for tokenization.
package co.omise.android.models;

public class CardParam {
    final String name;
    final String number;
    final int expirationMonth;
    final int expirationYear;
    final String securityCode;
    final String city;
    final String state;
    final String postalCode;
    final String country;
    final String street1;

    public CardParam(String name, String number, int expirationMonth, int expirationYear, String securityCode,
                     String city, String state, String postalCode, String country, String street1) {
        this.name = name;
        this.number = number;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.securityCode = securityCode;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.street1 = street1;
    }
}
