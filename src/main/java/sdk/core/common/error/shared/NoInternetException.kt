package sdk.core.common.error.shared

import java.io.IOException

/** A request that failed because the device has no connection. */
class NoInternetException : IOException()
