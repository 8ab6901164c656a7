/*
 * A string header map with a helper that sets the Authorization header to a Bearer value.
 */
package k.c.c.e.o

class HeaderMap : kotlin.collections.HashMap<String, String>() {
    fun setBearerToken(token: String?) {
        put("Authorization", "Bearer $token")
    }
}
