/*
 * Fetches error codes, settings and per-environment configs from a remote API as single-value
 * flows, falling back to a locally stored encrypted copy when the fetch throws. Each flow's onEach
 * comes after catch, so whatever is emitted, remote or fallback, is written back to storage.
 * Environment configs share one "configs" file holding a JSON object keyed by environment name.
 */
package auth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject

class ConfigAuthorizationRepository(
    private val configAuthorizationInterface: ConfigFileApi,
    private val fileManagementRepository: FileManagementRepository,
    private val cryptography: CipherHelper
) : SettingsFlowSource {

    override fun observeDefaults(): Flow<String> = flow {
        emit(configAuthorizationInterface.getErrorCodeJson())
    }.catch {
        // If this local read also throws, the exception reaches the collector, because catch does
        // not guard its own body.
        emit(loadFromRepository("errors"))
    }.onEach {
        saveToRepository("errors", it)
    }

    override fun observeSettings(): Flow<String> = flow {
        emit(configAuthorizationInterface.getConfigJson())
    }.catch {
        emit(loadFromRepository("analytics"))
    }.onEach {
        saveToRepository("analytics", it)
    }

    override fun observeSetting(environment: String): Flow<String> =
        flow {
            emit(cryptography.decrypt(configAuthorizationInterface.getEnvironmentFile(environment)))
        }.catch {
            emit(loadConfigFromFile(environment))
        }.onEach {
            // This merges this environment into "configs", so a later fallback for another
            // environment still finds its key.
            writeConfig(environment, it)
        }

    private suspend fun writeConfig(key: String, json: String) {
        // A missing or unparsable "configs" file starts a fresh object, e.g. stored {"prod":{}}
        // plus key "dev" becomes {"prod":{},"dev":{...}}.
        val stored = try {
            JSONObject(fileManagementRepository.readDecryptedFile("configs"))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of writing.
            if (e is CancellationException) throw e
            JSONObject()
        }
        fileManagementRepository.writeEncryptedFile(
            "configs", stored.apply {
                put(key, JSONObject(json))
            }.toString()
        )
    }

    /**
     * Any failure, including an absent key, is reported and rethrown as JSONException, which
     * reaches observeSetting's collector.
     */
    private suspend fun loadConfigFromFile(key: String): String = try {
        JSONObject(fileManagementRepository.readDecryptedFile("configs")).getJSONObject(key).toString()
    } catch (e: Exception) {
        ErrorReporter2.report(e, "ConfigAuthorizationRepositoryImpl", "loadConfigsFromFile")
        throw JSONException("Invalid json")
    }

    suspend fun saveToRepository(fileName: String, value: String) {
        fileManagementRepository.writeEncryptedFile(fileName, value)
    }

    suspend fun loadFromRepository(fileName: String): String = fileManagementRepository.readDecryptedFile(fileName)
}
