package sdk.core.common.engine.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val repository: OnboardingRepository,
    private val settings: OnboardingSettings
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom((OnboardingViewModel::class.java))) {
            @Suppress("UNCHECKED_CAST")
            return OnboardingViewModel(repository, settings) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
