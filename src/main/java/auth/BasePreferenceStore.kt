/*
 * Provides a key-value store that prefers an encrypted preferences file and falls back to a plain
 * one when the encrypted file cannot be opened. The store and its master key open lazily, on first
 * use. Construction starts a background coroutine that copies entries from the plain file into the
 * encrypted store and then clears the plain file. The `fallbackActive` flag, set while the store
 * is being opened, records which file is active and is read by that migration. Reads and writes
 * are synchronized on the instance, while `remove` runs asynchronously on the IO dispatcher.
 */
package auth

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BasePreferenceStore(
    private val contextProvider: ResourceProvider,
    private val encryptedPreferencesName: String,
    private val sharedPreferencesName: String,
    private val dispatcher: DispatcherProvider,
) : PreferenceStore {

    /**
     * The first access, from the migration coroutine or any getter, runs `createPreferences`,
     * including any recovery handlers.
     */
    private val preferences: SharedPreferences by lazy { createPreferences() }
    private val masterKey by lazy {
        MasterKey.Builder(contextProvider.context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setRequestStrongBoxBacked(false)
            .build()
    }

    private val fallbackActive = AtomicBoolean(false)

    /**
     * Handlers run in this order, and each receives the same first failure.
     */
    private val recoveryHandlers: List<PreferenceRecoveryHandler> =
        listOf(
            SharedPrefsWorkaround(),
            KeyStoreWorkaround(),
            SecondRecoveryHandler(),
            GeneralSecurityWorkaround()
        )

    init {
        if (!fallbackActive.get()) {
            try {
                val scope = CoroutineScope(dispatcher.ioDispatcher)
                // Moves any entries left in the plain preferences file into the active store.
                scope.launch {
                    // The store is opened first: on the fallback it is this same plain file.
                    val active = preferences
                    val oldRaw = contextProvider.context
                        .getSharedPreferences(sharedPreferencesName, 0)
                    // Checked after `preferences` is opened: on the fallback, `active` is this
                    // same plain file, so copying into it and then clearing it would erase the
                    // stored data.
                    if (!fallbackActive.get() && oldRaw.all.isNotEmpty()) {
                        migrateAll(oldRaw, active)
                        // Clearing after the copy leaves the plain file empty, so later launches
                        // skip migration.
                        oldRaw.edit { clear() }
                    }
                }
            } catch (e: Exception) {
                // This only catches failures in creating the scope or launching; exceptions thrown
                // inside the coroutine body are not caught here.
                reportError(
                    e,
                    "BasePreferenceImpl",
                    "MigrateDataException"
                )
            }
        }
    }

    // Tries the encrypted store, runs the recovery handlers once on failure, and falls back to plain preferences.
    private fun createPreferences(): SharedPreferences {
        var result = runCatching { createEncryptedPreferences() }

        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            // If any handler throws, the remaining handlers and the retry are skipped, and that
            // exception becomes the result.
            result = runCatching {
                recoveryHandlers.forEach { handler ->
                    handler.recover(contextProvider.context, encryptedPreferencesName, throwable)
                }
                createEncryptedPreferences()
            }
        }

        val finalError = result.exceptionOrNull()
        if (finalError != null) {
            reportError(
                Exception(finalError),
                "BasePreferenceImpl",
                "createDefaultSharedPreferences"
            )
            return createFallbackPreferences()
        }

        return result.getOrThrow()
    }

    private fun createEncryptedPreferences(): SharedPreferences {
        // The flag stays false if creation throws; only `createFallbackPreferences` sets it to
        // true.
        fallbackActive.set(false)
        return EncryptedSharedPreferences.create(
            contextProvider.context,
            encryptedPreferencesName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun createFallbackPreferences(): SharedPreferences {
        fallbackActive.set(true)
        return contextProvider.context.getSharedPreferences(sharedPreferencesName, 0)
    }

    private fun migrateAll(source: SharedPreferences, destination: SharedPreferences) {
        // Each entry is committed in its own edit.
        for ((key, value) in source.all) {
            putValue(destination, key, value)
        }
    }

    private fun putValue(preferences: SharedPreferences, key: String, value: Any?) {
        // Only String, Int and Boolean values are copied; other types, such as Long, Float or
        // string sets, are reported instead.
        when (value) {
            null, is String -> preferences.edit { putString(key, value as String?) }
            is Int -> preferences.edit { putInt(key, value) }
            is Boolean -> preferences.edit { putBoolean(key, value) }
            else -> reportError(
                Exception("SharedPreferences Unsupported Type $value"),
                "EncryptedPreferences",
                "set"
            )
        }
    }

    @Synchronized
    override fun putString(keyName: String, value: String?) {
        preferences.edit { putString(keyName, value) }
    }

    @Synchronized
    override fun getString(keyName: String): String? {
        return preferences.getString(keyName, null)
    }

    @Synchronized
    override fun getInt(keyName: String): Int {
        return preferences.getInt(keyName, 0)
    }

    @Synchronized
    override fun putInt(keyName: String, value: Int?) {
        // A null value is stored as 0, which is also the `getInt` default for a missing key, so
        // callers cannot tell the two apart.
        preferences.edit { putInt(keyName, value ?: 0) }
    }

    @Synchronized
    override fun getBoolean(keyName: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(keyName, defaultValue)
    }

    @Synchronized
    override fun putBoolean(keyName: String, value: Boolean?) {
        // A null value is stored as false.
        preferences.edit { putBoolean(keyName, value ?: false) }
    }

    /**
     * This method is not synchronized and runs later on the IO dispatcher, so a `get` called right
     * after it may still return the old value.
     */
    override fun remove(keyName: String) {
        val scope = CoroutineScope(dispatcher.ioDispatcher)
        scope.launch {
            preferences.edit { remove(keyName) }
        }
    }
}
