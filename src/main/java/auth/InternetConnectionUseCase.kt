package auth

/** Tells whether the internet is reachable. */
interface InternetConnectionUseCase {
    suspend fun fetch(): Boolean
}
