/*
 * Produces ViewModel factories whose create ignores the requested class and unchecked-casts
 * whatever the supplied lambda returns.
 */
package auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val factoryProvider: () -> ViewModel?
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factoryProvider)
    }

    class ViewModelFactory(
        private val provider: () -> ViewModel?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A mismatched or null instance is not rejected here.
            return provider() as T
        }
    }
}
