/*
 * Republishes the permission dialog's string ids from the app's generated R class; each text comes
 * as a pair, a plain id and an En id.
 */
package res;

/** String ids of the QR scanner's camera-permission dialog (Thai and English). */
public final class StringRes {
    /**
     * Callers pick between each plain id and its En twin; nothing in this class chooses the
     * language.
     */
    public static final int permissionMessage = th.co.peltebex.app.R.string.auth_sdk_permission_message;
    public static final int permissionMessageEn = th.co.peltebex.app.R.string.auth_sdk_permission_message_en;
    public static final int openSettings = th.co.peltebex.app.R.string.auth_sdk_open_settings;
    public static final int openSettingsEn = th.co.peltebex.app.R.string.auth_sdk_open_settings_en;
    public static final int cancel = th.co.peltebex.app.R.string.auth_sdk_cancel;
    public static final int cancelEn = th.co.peltebex.app.R.string.auth_sdk_cancel_en;
}
