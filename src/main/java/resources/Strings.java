package resources;

/** Strings of the create-PIN screen. */
public final class Strings {
    public static final int createPinToolbarTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_create_pin_toolbar_title;
    public static final int newPinInstruction = th.co.peltebex.app.R.string.th_co_tmn_sdk_create_pin_new_instruction;
    public static final int confirmPinInstruction = th.co.peltebex.app.R.string.th_co_tmn_sdk_create_pin_confirm_instruction;
    public static final int unsecuredPinTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_unsecured_pin_title;
    public static final int unsecuredPinMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_unsecured_pin_message;
    public static final int unsecuredPinChangeLabel = th.co.peltebex.app.R.string.th_co_tmn_sdk_unsecured_pin_change;
    public static final int unsecuredPinConfirmLabel = th.co.peltebex.app.R.string.th_co_tmn_sdk_unsecured_pin_confirm;
}
