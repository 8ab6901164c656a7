package app.measurement;

/**
 * Consent types a consent setting is made of.
 */
public enum ExchangeApi {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
