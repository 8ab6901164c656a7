package sdk.bankfundin.internal.common.core

/**
 * Always returns 1.0f, so multiplying by it leaves a value unchanged.
 */
object DefaultMultiplier {

    private const val value = 1.0f

    @JvmStatic
    fun multiplier(): Float = value
}
