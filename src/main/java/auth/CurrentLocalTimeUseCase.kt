package auth

/** The device time in seconds when it can be trusted, else null. */
interface CurrentLocalTimeUseCase {
    fun getTrustedTime(): Long?
}
