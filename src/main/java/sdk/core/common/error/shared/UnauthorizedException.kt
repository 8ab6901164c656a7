package sdk.core.common.error.shared

import java.io.IOException

/** A request that the server refused for a missing or expired session. */
class UnauthorizedException : IOException()
