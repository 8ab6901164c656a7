package auth.manager

/**
 * What a redirect from the web flow asks for: a code to exchange (login), a login code
 * (register, forgot password), or a Thai-ID mapping outcome.
 */
enum class AuthAction {
    EXCHANGE_AUTH,
    EXCHANGE_CODE,
    MAPPING_SUCCESS,
    MAPPING_ALREADY,
    MAPPING_FAIL,
    MAPPING_CANCEL
}
