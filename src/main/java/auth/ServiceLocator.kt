package auth

/**
 * Lazily created shared instances
 */
object ServiceLocator {

    fun getPreferenceStore(): PreferenceStore {
        return preferenceStoreLazy.value
    }

    fun getDeviceRepository(): DeviceRepository {
        return deviceRepositoryLazy.value
    }

    /**
     * Built on first request, so AuthModule.getRepository() runs only when first needed.
     */
    private val deviceRepositoryLazy: Lazy<DeviceRepository> =
        lazy { DeviceInfoProvider(AuthModule.getRepository()) }
    private val preferenceStoreLazy: Lazy<PreferenceStore> = lazy { PreferenceStoreImpl() }
}
