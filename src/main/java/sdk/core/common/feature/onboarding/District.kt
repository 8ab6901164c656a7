package sdk.core.common.feature.onboarding

/**
 * An entry of AddressService's district list; its callers read no fields of it.
 */
class District
