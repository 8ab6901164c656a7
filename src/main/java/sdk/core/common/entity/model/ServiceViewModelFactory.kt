/*
 * Builds ServiceViewModel with the RequestSender and ServiceConfig given at construction, for
 * ViewModelProvider to use.
 */
package sdk.core.common.entity.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory class that is used to create ViewModel instance with parameters
 */
class ServiceViewModelFactory(
    private val sender: RequestSender,
    private val configuration: ServiceConfig
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for ServiceViewModel or one of its supertypes succeed;
        // any other class throws.
        return if (modelClass.isAssignableFrom(ServiceViewModel::class.java)) {
            ServiceViewModel(sender, configuration) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
