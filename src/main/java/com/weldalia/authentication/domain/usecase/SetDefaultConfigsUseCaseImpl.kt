package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.internal.core.data.repository.DeviceRepository
import com.weldalia.authentication.internal.core.provider.ContextDataProvider
import com.weldalia.authentication.sdk.R

class SetDefaultConfigsUseCaseImpl(
    private val contextDataProvider: ContextDataProvider,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository
) : SetDefaultConfigsUseCase {

    override fun execute() {
        // The same pattern repeats for each setting: read the resource, and skip the setter when
        // the text is blank, so any value stored before is kept.
        contextDataProvider.getString(R.string.trueid_client_id).let {
            if (it.isNotBlank()) authPreferenceRepository.setClientId(it)
        }

        contextDataProvider.getString(R.string.trueid_client_scope).let {
            if (it.isNotBlank()) authPreferenceRepository.setScope(it)
        }

        contextDataProvider.getString(R.string.trueid_client_redirect_uri).let {
            if (it.isNotBlank()) authPreferenceRepository.setRedirectUri(it)
        }

        contextDataProvider.getString(R.string.trueid_client_flow).let {
            if (it.isNotBlank()) authPreferenceRepository.setFlow(it)
        }

        contextDataProvider.getString(R.string.trueid_client_scheme_for_sdk).let {
            if (it.isNotBlank()) authPreferenceRepository.setClientScheme(it)
        }

        contextDataProvider.getString(R.string.trueid_client_environment).let {
            if (it.isNotBlank()) authPreferenceRepository.setEnvironment(it)
        }

        contextDataProvider.getString(R.string.trueid_client_language).let {
            if (it.isNotBlank()) authPreferenceRepository.setLanguage(it)
        }

        // These setters run with no blank check, so whatever the device repository returns, even
        // an empty string, is stored.
        authPreferenceRepository.setDeviceId(deviceRepository.getAndroidId())
        authPreferenceRepository.setPackageName(contextDataProvider.getDataContext().packageName)
        authPreferenceRepository.setDeviceModel(deviceRepository.getModelName())
        authPreferenceRepository.setAppVersion(deviceRepository.getAppVersion())
        authPreferenceRepository.setLocation("0,0")
        authPreferenceRepository.setIpAddress("0.0.0.0")
    }
}
