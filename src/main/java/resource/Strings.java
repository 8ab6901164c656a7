/*
 * Republishes the maintenance screen's title, description and action-button string ids from the
 * app's generated R class as constants.
 */
package resource;

// String ids of the SDK's error screens.
public final class Strings {
    public static final int maintenanceTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_maintenance_title;
    public static final int maintenanceDescription = th.co.peltebex.app.R.string.th_co_tmn_sdk_maintenance_description;
    public static final int maintenanceActionButton = th.co.peltebex.app.R.string.th_co_tmn_sdk_maintenance_action_button;
}
