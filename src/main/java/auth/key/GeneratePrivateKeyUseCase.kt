package auth.key

/** The aliases under which the SDK keeps its private keys. */
enum class KeyAlias {
    PRIVATE,
    BIOMETIC_PRIVATE
}

/**
 * The private keys that the silent tokens are stored under.
 */
interface GeneratePrivateKeyUseCase {
    /** Returns the current key of [alias], creating it on first use. */
    fun generateKey(alias: KeyAlias): String

    /** Replaces the key of [alias] with a new one and returns the key it replaced. */
    fun generate(alias: KeyAlias): String
}
