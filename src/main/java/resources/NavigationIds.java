package resources;

/** Navigation actions of the front card OCR page. */
public final class NavigationIds {
    public static final int actionScanFrontCardError = th.co.peltebex.app.R.id.action_scan_front_card_error;
    public static final int actionRegisterBiometricLimit = th.co.peltebex.app.R.id.action_register_biometric_limit;
    public static final int actionDipChipConsent = th.co.peltebex.app.R.id.action_dip_chip_consent;
    public static final int actionPersonalInfo = th.co.peltebex.app.R.id.action_personal_info;
    /** The scan tutorial page, opened from the scan error page. */
    public static final int instruction_destination = th.co.peltebex.app.R.id.idFrontTutorialPage;
}
