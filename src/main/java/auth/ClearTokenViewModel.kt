/*
 * Regenerates two private keys in sequence and feeds each result into consent observation, running
 * the chained flows on the IO dispatcher and collecting them in the view model's own scope.
 */
package auth

import auth.key.GeneratePrivateKeyUseCase
import auth.key.KeyAlias
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

internal class ClearTokenViewModel(
    private val generatePrivateKeyUseCase: GeneratePrivateKeyUseCase,
    private val deleteLocalSilentTokenUseCase: ConsentFlowSource,
    private val coroutineDispatcher : DispatcherProvider
) : ScopedViewModel() {

    fun regeneratePrivateKey() {
        val oldAlias = generatePrivateKeyUseCase.generate(KeyAlias.PRIVATE) // new private key

        // Observes consent for the first generated value; for each emission, flatMapMerge
        // generates the biometric key and merges its consent flow, so several emissions can each
        // trigger another biometric generation.
        deleteLocalSilentTokenUseCase.observeConsent(oldAlias).flatMapMerge {

            val oldAliasBio = generatePrivateKeyUseCase.generate(KeyAlias.BIOMETIC_PRIVATE) // new private key

            deleteLocalSilentTokenUseCase.observeConsent(oldAliasBio)
        }.flowOn(coroutineDispatcher.ioDispatcher).onEach {

        }.catch {

        }.collectIn(this)

    }
}
