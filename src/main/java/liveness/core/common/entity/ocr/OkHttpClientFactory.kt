package liveness.core.common.entity.ocr

import okhttp3.OkHttpClient

/** Builds the HTTP clients of the OCR endpoints from one shared [client]. */
object OkHttpClientFactory {
    @JvmStatic
    var client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun createOcrClient(): OkHttpClient = client

    @JvmStatic
    fun createAnalyzeClient(clientKey: String): OkHttpClient = withClientKey(clientKey)

    @JvmStatic
    fun createDetectClient(clientKey: String): OkHttpClient = withClientKey(clientKey)

    private fun withClientKey(clientKey: String): OkHttpClient =
        client.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("x-api-key", clientKey).build())
            }
            .build()
}
