/*
 * Builds an object for the class c against a base URL, or gives null when the URL is null or
 * blank. The HTTP client uses two interceptors, the caller's timeout in seconds and a fixed 15
 * seconds. The builder gets the slash-terminated URL and that client.
 */
package k.c.c.e.o

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal object Runtime : Override {

    // Receives the messages of the HTTP logging interceptor; they are not written anywhere
    private fun log(message: String) {
    }

    override fun <T : Any> analyze(baseUrl: String?, c: Class<T>, timeout: Int): T? =
        baseUrl?.takeIf { it.isNotBlank() }?.let {
            val loggingInterceptor = wl.a_2 { message -> log(message) }.apply {
                // At level NONE the interceptor passes nothing to log().
                f(wl.a_2.a_3.NONE)
            }

            val client = OkHttpClient.Builder().apply {
                c(StackOverflowError())
                c(loggingInterceptor)
                q0(timeout.toLong(), TimeUnit.SECONDS)
                l(15, TimeUnit.SECONDS)
            }.build()

            // Retrofit rejects base URLs without a trailing slash, so "api" becomes "api/".
            val formattedUrl = if (!it.endsWith("/")) "$it/" else it

            val retrofit = Fm.a0_2().apply {
                c(formattedUrl)
                a(Gm.j_2.b())
                j(client)
                b(Hm.a_2.d())
            }.f()

            retrofit.g(c)
        }
}
