package auth

import kotlinx.coroutines.flow.Flow

/**
 * The QR login use case: sends the scanned QR data to the QR login endpoint through the
 * repository and emits its answer.
 */
class QrLoginFlowSource(
    private val orderRepository: ProfileLookup
) : LocaleFlowSource {
    override fun observeLocale(countryCode: String): Flow<Any?> = orderRepository.findProfile(countryCode)
}
