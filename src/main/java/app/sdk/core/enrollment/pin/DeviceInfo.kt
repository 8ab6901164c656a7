/*
 * Gson maps the "device_id" JSON key onto this nullable device id.
 */
package app.sdk.core.enrollment.pin

class DeviceInfo(
    @field:com.google.gson.annotations.SerializedName("device_id")
    val deviceId: String? = null
)
