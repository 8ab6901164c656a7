package sdk.core.common.web.uplift

/**
 * Body of UpliftApi.getUpliftInfo: the scanned QR string.
 */
class UpliftInfoRequest(val qrString: String)
