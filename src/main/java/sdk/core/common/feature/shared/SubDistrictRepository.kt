package sdk.core.common.feature.shared

import okhttp3.OkHttpClient

/** Where the sub-district requests go: the SDK's HTTP client. */
class SubDistrictRepository {
    class ApiClient {
        val httpClient: OkHttpClient by lazy { OkHttpClient() }
    }

    val apiClient = ApiClient()
}
