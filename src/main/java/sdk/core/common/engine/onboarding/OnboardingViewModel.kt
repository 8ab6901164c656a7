package sdk.core.common.engine.onboarding

import androidx.lifecycle.ViewModel

/**
 * View model that ViewModelFactory creates over its repository and settings; its callers read no
 * members of it.
 */
class OnboardingViewModel(
    val repository: OnboardingRepository,
    val settings: OnboardingSettings,
) : ViewModel()

/** Repository handed to OnboardingViewModel; no members are read. */
class OnboardingRepository

/** Settings handed to OnboardingViewModel; no members are read. */
class OnboardingSettings
