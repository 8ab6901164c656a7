/*
 * Exposes SDK settings through an AuthSettingsViewModel that is created lazily on first access to
 * store. The first read or write of settings therefore constructs it, and later calls reuse the
 * same instance.
 */
package sdk

import auth.AuthSettingsViewModel
import auth.ViewModelProviders
import com.weldalia.authentication.domain.model.CustomSDKSettings

object SdkFacade {
    private val lazyStore: Lazy<AuthSettingsViewModel> =
        lazy {
            ViewModelProviders.createSplashViewModel()
        }

    @JvmStatic
    val version: String = "5.4.1"

    @JvmStatic
    var settings: CustomSDKSettings
        set(value) {
            store.saveSdkSettings(value)
        }
        get() {
            return store.getSdkSettings()
        }

    val store: AuthSettingsViewModel
        get() {
            return lazyStore.value
        }

    @JvmStatic
    fun init() {
    }
}
