// Stand-in for the Omise Android SDK's Card model: the tokenized card's id and number fingerprint.
package co.omise.android.models;

public class Card {
    private final String id;
    private final String fingerprint;

    Card(String id, String fingerprint) {
        this.id = id;
        this.fingerprint = fingerprint;
    }

    public String getId() {
        return id;
    }

    public String getFingerprint() {
        return fingerprint;
    }
}
