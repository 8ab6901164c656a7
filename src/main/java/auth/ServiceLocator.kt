/*
 * Holds process-wide instances created on first access through Kotlin lazy, which synchronizes
 * initialization by default, so each instance is built once.
 */
package auth

/**
 * Lazily created shared instances
 */
object ServiceLocator {

    fun getPreferenceStore(): DispatcherProvider {
        return preferenceStoreLazy.value
    }

    fun getDeviceRepository(): DeviceRepository {
        return deviceRepositoryLazy.value
    }

    private val deviceRepositoryLazy: Lazy<DeviceRepository> =
        lazy { CipherValidator(AuthModule.repository) }
    private val preferenceStoreLazy: Lazy<DispatcherProvider> = lazy { DispatcherProviderImpl() }
}
