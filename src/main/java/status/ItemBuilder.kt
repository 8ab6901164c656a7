package status

/**
 * The HTTP statuses that RequestTokenInterceptor answers with when it cannot add a token.
 */
enum class ItemBuilder(val code: Int, val message: String) {
    BAD_REQUEST(400, "Bad Request"),
    UNAUTHORIZED(401, "Unauthorized")
}
