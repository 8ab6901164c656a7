package app.sdk.core.enrollment.pin

/**
 * The field reads the annotated JSON key and stays null when absent.
 */
class DeviceInfo(
    @field:k.c.c.e.o.JsonKey("device_id")
    val deviceId: String? = null
)
