/*
 * Holds one input field's value, name, hint, label and enabled flag, with a shared counter that
 * caches a computed integer.
 */
package sdk.bankfundin.internal.common.core

import androidx.datastore.preferences.protobuf.i0_2

class InputEntry(
    var value: String?,
    private val isEnabled: Boolean?,
    val name: String,
    var hint: String?,
    val label: String?,
) {

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedValue: Int = 0

        // Recomputes the cached value on the first call and then once every 7594146 calls.
        @JvmStatic
        fun currentValue(): Int {
            // Example: calls 1 and 7594147 recompute the value, while calls 2 through 7594146
            // return the cached value.
            val count = callCount
            callCount = count + 1
            if (count % 7594146 != 0) {
                return cachedValue
            }
            cachedValue = i0_2.b(1745684563)
            return cachedValue
        }
    }
}
