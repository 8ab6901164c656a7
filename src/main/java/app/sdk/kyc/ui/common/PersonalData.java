package app.sdk.kyc.ui.common;

/**
 * Personal data that PersonalInfoContract.View pre-fills; its callers read no members of it.
 */
public final class PersonalData {
}
