/*
 * Holds dpToPx applied to 16f, computed once when the object initializes and exposed to Java as a
 * static getter.
 */
package sdk.core.remote.payment.api

import util.dpToPx

object Dimens {
    @JvmStatic
    val size = 16f.dpToPx()
}
