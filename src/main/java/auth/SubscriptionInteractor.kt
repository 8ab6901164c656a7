package auth

import com.weldalia.trueidsdk.customer.domain.model.CheckoutParametersRequest
import customer.BindingListener
import customer.ExtensionsCallback
import customer.PostOrdersListener
import customer.ProfileCallback
import customer.SubscriptionsListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Each call launches on this scope and reports only through the passed listener; nothing is
 * returned to the caller.
 */
class SubscriptionInteractor(
    private val getSubscribersUseCase: CredentialFlowSource,
    private val getBindingUseCase: BindingUseCase,
    private val getSubscriptionsUseCase: SubscriptionsUseCase,
    private val getCheckoutUrlUseCase: CheckoutParamsMapper,
    private val postOrdersUseCase: LoginFlowSource,
    private val getTrueYouPointUseCase: ProfileFlowLookup,
    private val coroutineDispatcher: DispatcherProvider
) : ScopedViewModel() {
    fun getCheckoutUrl(obj: CheckoutParametersRequest?): String {
        return this.getCheckoutUrlUseCase.buildCheckoutUrl(obj)
    }

    fun getBinding(accessToken: String?, listener: BindingListener) {
        // flowOn moves only the upstream use-case work to the IO dispatcher. Because catch follows
        // onEach, an exception thrown by listener.onSuccess is also caught and sent to
        // listener.onError.
        CoroutineLauncher.launch(
            getBindingUseCase.observeBinding(accessToken)
                .flowOn(coroutineDispatcher.getIoDispatcher())
                .onEach {
                    listener.onSuccess(it)
                }
                .catch {
                    listener.onError(
                        ErrorDataMapper.parseTrueIdError(it.message)
                    )
                }, this
        )
    }

    /**
     * Same order as getBinding: failures from listener.onSuccess reach onError too.
     */
    fun getSubscriptions(accessToken: String?, listener: SubscriptionsListener) {
        CoroutineLauncher.launch(
            getSubscriptionsUseCase.observeSubscriptions(accessToken)
                .flowOn(coroutineDispatcher.getIoDispatcher())
                .onEach {
                    listener.onSuccess(it)
                }
                .catch {
                    listener.onError(
                        ErrorDataMapper.parseTrueIdError(it.message)
                    )
                }, this
        )
    }

    fun getTrueYouPoint(extensions: String, listener: ExtensionsCallback) {
        // Here catch precedes onEach, so it covers only upstream failures; an exception thrown by
        // listener.onSuccess is not passed to onError.
        CoroutineLauncher.launch(
            getTrueYouPointUseCase.observeProfileFor(extensions)
                .flowOn(coroutineDispatcher.getIoDispatcher())
                .catch {
                    listener.onError(
                        ErrorDataMapper.parseTrueIdError(it.message)
                    )
                }
                .onEach {
                    listener.onSuccess(it)
                }, this
        )
    }

    fun postOrders(apiKey: String, requestBody: String, listener: PostOrdersListener) {
        // As in getTrueYouPoint, catch sits before onEach and does not cover listener.onSuccess.
        CoroutineLauncher.launch(
            postOrdersUseCase.observeLogin(apiKey, requestBody)
                .flowOn(coroutineDispatcher.getIoDispatcher())
                .catch {
                    listener.onError(
                        ErrorDataMapper.parseTrueIdError(it.message)
                    )
                }
                .onEach {
                    listener.onSuccess(it)
                },
            this
        )
    }

    fun getSubscribers(accessToken: String?, deviceId: String?, listener: ProfileCallback) {
        // Same order as getBinding: failures from listener.onSuccess reach onError too.
        CoroutineLauncher.launch(
            getSubscribersUseCase.observeCredentials(accessToken, deviceId)
                .flowOn(coroutineDispatcher.getIoDispatcher())
                .onEach {
                    listener.onSuccess(it)
                }
                .catch {
                    listener.onError(
                        ErrorDataMapper.parseTrueIdError(it.message)
                    )
                }, this
        )
    }
}
