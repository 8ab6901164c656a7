package sdk.core.common.feature.onboarding

/**
 * An entry of AddressService's subdistrict list; its callers read no fields of it.
 */
class Subdistrict
