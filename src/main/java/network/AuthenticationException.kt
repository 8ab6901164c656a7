package network

import java.io.IOException

/**
 * Exception thrown when no authentication token is available.
 */
class AuthenticationException(
    message: String = "No authentication token available."
) : IOException(message)
