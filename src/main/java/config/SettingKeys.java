/*
 * Points the login SDK at its client settings as string resource ids in the host app's R, so the
 * values are read from resources at runtime.
 */
package config;

/**
 * String resources that hold the login SDK's client settings.
 */
public final class SettingKeys {
    /**
     * These are resource ids, not the setting values. Read them with Context.getString.
     */
    public static final int serviceName = th.co.peltebex.app.R.string.trueid_service_name;
    public static final int clientId = th.co.peltebex.app.R.string.trueid_client_id;
    public static final int clientSecret = th.co.peltebex.app.R.string.trueid_client_secret;
    public static final int domain = th.co.peltebex.app.R.string.trueid_domain;
    public static final int audience = th.co.peltebex.app.R.string.trueid_audience;
    public static final int scope = th.co.peltebex.app.R.string.trueid_client_scope;
    public static final int redirectUri = th.co.peltebex.app.R.string.trueid_client_redirect_uri;
    public static final int apiKey = th.co.peltebex.app.R.string.trueid_api_key;
    public static final int language = th.co.peltebex.app.R.string.trueid_client_language;
    public static final int environment = th.co.peltebex.app.R.string.trueid_client_environment;

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private SettingKeys() {
    }
}
