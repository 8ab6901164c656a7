package sdk.core.common.extras.ui

/**
 * The "enroll_device" object of BarcodeEnrollment; its callers read no fields of it.
 */
class EnrollDevice
