/*
 * Bridges flow-based use cases to callback listeners for binding, subscription, point, order and
 * subscriber requests. Each method runs its use case flow upstream on the IO dispatcher and hands
 * each emitted value to the listener's onSuccess. Any exception's message is turned into an error
 * with toTrueIdError for onError. Collection is launched in this scoped view model, so it stops
 * when that scope is cancelled. getCheckoutUrl is the exception: it returns its result
 * synchronously.
 */
package auth

import com.weldalia.trueidsdk.customer.domain.model.CheckoutParametersRequest
import com.weldalia.trueidsdk.customer.domain.model.SubscriberData
import com.weldalia.trueidsdk.customer.domain.model.SubscriptionData
import customer.BindingListener
import customer.ExtensionsCallback
import customer.PostOrdersListener
import customer.ProfileCallback
import customer.SubscriptionsListener
import auth.ErrorDataMapper.Companion.toTrueIdError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubscriptionInteractor(
    private val getSubscribersUseCase: CredentialFlowSource,
    private val getBindingUseCase: BindingUseCase,
    private val getSubscriptionsUseCase: TokenFlowSource,
    private val getCheckoutUrlUseCase: CheckoutParamsMapper,
    private val postOrdersUseCase: LoginFlowSource,
    private val getTrueYouPointUseCase: ProfileFlowLookup,
    private val coroutineDispatcher: DispatcherProvider
) : ScopedViewModel() {
    /**
     * Delegates straight to the mapper; a null request is passed through unchanged.
     */
    fun getCheckoutUrl(obj: CheckoutParametersRequest?): String {
        return this.getCheckoutUrlUseCase.buildCheckoutUrl(obj)
    }

    fun getBinding(accessToken: String?, listener: BindingListener) {
        (
            getBindingUseCase.getBindingFlow(accessToken)
                .flowOn(coroutineDispatcher.ioDispatcher)
                .onEach {
                    // Copies the emitted list into a new mutable list before handing it to the
                    // listener.
                    listener.onSuccess(it.toMutableList())
                }
                .catch {
                    listener.onError(
                        it.message.toTrueIdError()
                    )
                }
        ).launchIn(this)
    }

    fun getSubscriptions(accessToken: String?, listener: SubscriptionsListener) {
        (
            getSubscriptionsUseCase.observeToken(accessToken)
                .flowOn(coroutineDispatcher.ioDispatcher)
                .onEach {
                    listener.onSuccess(it as List<SubscriptionData>)
                }
                .catch {
                    listener.onError(
                        it.message.toTrueIdError()
                    )
                }
        ).launchIn(this)
    }

    fun getTrueYouPoint(extensions: String, listener: ExtensionsCallback) {
        (
            getTrueYouPointUseCase.observeProfileFor(extensions)
                .flowOn(coroutineDispatcher.ioDispatcher)
                .catch {
                    listener.onError(
                        it.message.toTrueIdError()
                    )
                }
                .onEach {
                    listener.onSuccess(it as String)
                }
        ).launchIn(this)
    }

    fun postOrders(apiKey: String, requestBody: String, listener: PostOrdersListener) {
        (
            postOrdersUseCase.observeLogin(apiKey, requestBody)
                .flowOn(coroutineDispatcher.ioDispatcher)
                .catch {
                    listener.onError(
                        it.message.toTrueIdError()
                    )
                }
                .onEach {
                    listener.onSuccess(it as String)
                }
        ).launchIn(this)
    }

    fun getSubscribers(accessToken: String?, deviceId: String?, listener: ProfileCallback) {
        (
            getSubscribersUseCase.observeCredentials(accessToken, deviceId)
                .flowOn(coroutineDispatcher.ioDispatcher)
                .onEach {
                    listener.onSuccess(it as List<SubscriberData>)
                }
                .catch {
                    listener.onError(
                        it.message.toTrueIdError()
                    )
                }
        ).launchIn(this)
    }
}
