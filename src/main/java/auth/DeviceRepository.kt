package auth

/** Facts about the device and the host app that the auth requests carry. */
interface DeviceRepository {
    fun getPlatformName(): String
    fun getUserAgent(): String
    fun getAppVersion(): String
    fun getSdkVersion(): String
    fun getDeviceId(): String
    fun getOsVersion(): String
    fun getDeviceModel(): String
}
