/*
 * Supplies platform, app, OS and device identity strings for the SDK, read from the host app's
 * context and Android Build fields on each call. getUserAgent builds its text from getAppName,
 * getAppVersion, getOsVersion, getDeviceModel and getBuildId. getDeviceId prefers ANDROID_ID and
 * otherwise derives a UUID from Build values.
 */
package auth

import android.os.Build

/**
 * Default implementation of [DeviceRepository].
 */
internal class CipherValidator internal constructor(
    private val contextDataProvider: ResourceProvider
) : DeviceRepository {

    /**
     * @inheritdoc
     */
    override fun getPlatformName(): String {
        return "android"
    }

    /**
     * @inheritdoc
     */
    override fun getUserAgent(): String {
        // With app name App, version 1.0, Android 14, model M and build id B this gives "App/1.0
        // (Linux; Android 14; M/B) TrueIDSDK/5.4.1 okhttp/4.10.0".
        return "${getAppName()}/${getAppVersion()} " +
            "(Linux; Android ${getOsVersion()}; ${getDeviceModel()}/${getBuildId()}) " +
            "TrueIDSDK/5.4.1 okhttp/4.10.0"
    }

    /**
     * Returns the application label, or its non-localized label when no label resource is set.
     */
    fun getAppName(): String {
        val applicationContext = contextDataProvider.getContext()
        val applicationInfo = applicationContext.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label is not a string resource, so the literal label is used
        // instead.
        return if (stringId == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            applicationContext.getString(stringId)
        }
    }

    /**
     * @inheritdoc
     */
    override fun getAppVersion(): String {
        val applicationContext = contextDataProvider.getContext()
        // A null versionName becomes an empty string.
        return applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName ?: ""
    }

    /**
     * @inheritdoc
     */
    override fun getSdkVersion(): String {
        return "5.4.1"
    }

    /**
     * @inheritdoc
     */
    override fun getDeviceId(): String = try {
        val androidId = android.provider.Settings.Secure.getString(
            contextDataProvider.getContext().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )

        if (androidId.isNullOrEmpty()) {
            // Each term is a field length modulo 10, one digit, so six digits are joined; a BOARD
            // of 12 characters adds 2.
            val devIdShort = "" +
                Build.BOARD.length % 10 +
                Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

            @Suppress("DEPRECATION")
            val serial = Build::class.java.getField("SERIAL").get(null)?.toString()
            // The digit string's hash fills the high 64 bits and the serial's hash the low ones,
            // or 0 when serial is null.
            java.util.UUID(devIdShort.hashCode().toLong(), serial?.hashCode()?.toLong() ?: 0L).toString()
        } else {
            androidId
        }
    } catch (e: Exception) {
        // Any exception, including a failed reflective read of SERIAL, is reported and turns the
        // device id into an empty string.
        ErrorReporter2.report(e, "DeviceRepositoryImpl", "getAndroidId")
        ""
    }

    /**
     * @inheritdoc
     */
    override fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * @inheritdoc
     */
    override fun getDeviceModel(): String {
        return Build.MODEL
    }

    /**
     * Returns the build id of the device.
     */
    fun getBuildId(): String {
        return Build.ID
    }
}
