package wallet.core.common.api.model

/**
 * The wallet API's HTTP client holder: the SDK's client type (its OkHttp client, built on first use).
 */
typealias ApiClient = sdk.core.common.feature.shared.SubDistrictRepository.ApiClient

/** The shared client that repositories use when none is passed in. */
@JvmField
val DefaultApiClient: ApiClient = ApiClient()
