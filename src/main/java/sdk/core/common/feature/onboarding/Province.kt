package sdk.core.common.feature.onboarding

/**
 * An entry of AddressService's province list; its callers read no fields of it.
 */
class Province
