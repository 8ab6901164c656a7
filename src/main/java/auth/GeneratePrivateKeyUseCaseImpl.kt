/*
 * Keeps one random UUID string per KeyAlias in the config PreferenceStore. generateKey creates it
 * on first use, and generate replaces it.
 */
package auth

import auth.key.GeneratePrivateKeyUseCase
import auth.key.KeyAlias
import java.util.UUID

/**
 * Keeps one random key per alias in the config store.
 */
class GeneratePrivateKeyUseCaseImpl(
    private val configPrefs: PreferenceStore
) : GeneratePrivateKeyUseCase {

    override fun generateKey(alias: KeyAlias): String {
        val stored = configPrefs.getString(prefKey(alias))
        // An empty stored string counts as missing and is overwritten.
        if (!stored.isNullOrEmpty()) return stored
        return newKey(alias)
    }

    /**
     * The order matters: reading first returns the outgoing key. With nothing stored, a key is
     * made and then replaced at once.
     */
    override fun generate(alias: KeyAlias): String {
        val old = generateKey(alias)
        newKey(alias)
        return old
    }

    private fun newKey(alias: KeyAlias): String {
        val key = UUID.randomUUID().toString()
        configPrefs.putString(prefKey(alias), key)
        return key
    }

    /**
     * For example, BIOMETIC_PRIVATE is kept under auth_key_alias_biometic_private.
     */
    private fun prefKey(alias: KeyAlias) = "auth_key_alias_" + alias.name.lowercase()
}
