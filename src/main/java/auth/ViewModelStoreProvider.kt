package auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides [ViewModelStore] from a [ComponentActivity].
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    /**
     * Returns the [ViewModelStore] of the associated [activity].
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
