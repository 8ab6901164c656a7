package settings;

/**
 * String resources of the silent-login account settings.
 */
public final class SettingKeys {
    public static final int ACCOUNT_TYPE = th.co.peltebex.app.R.string.account_name;

    private SettingKeys() {
    }
}
