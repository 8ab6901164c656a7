/*
 * Groups consent types into two sets: STORAGE with ad and analytics storage, and DMA with ad user
 * data. Both getters return the same stored array.
 */
package app.measurement;

public enum ConsentType {
    STORAGE(ExchangeApi.AD_STORAGE, ExchangeApi.ANALYTICS_STORAGE),
    DMA(ExchangeApi.AD_USER_DATA);

    private final ExchangeApi[] consentTypes;

    ConsentType(ExchangeApi... exchangeApis) {
        this.consentTypes = exchangeApis;
    }

    public final ExchangeApi[] getDelegatedTypes() {
        return consentTypes;
    }

    public final ExchangeApi[] getConsentTypes() {
        return consentTypes;
    }
}
