/*
 * Exposes static entry points that check login and then forward each request, with its listener,
 * to one shared SubscriptionInteractor. Default and shorter overloads pass null for baseUrl or
 * iid. When the user is logged out, loadOffers reports a TrueIdError through onError, the other
 * loaders call onFailure with no argument, and the interactor is not touched. Checkout parameters
 * are returned synchronously and are not gated on login.
 */
package customer

import auth.SubscriptionInteractor
import auth.ViewModelFactory
import auth.manager.AuthManager
import com.weldalia.trueidsdk.common.TrueIdError
import com.weldalia.trueidsdk.customer.domain.model.CheckoutParametersRequest

object CustomerFacade {
    /**
     * Created by the factory on the first read of service, so the factory must be usable by the
     * time the first call is forwarded.
     */
    private val serviceHolder: SubscriptionInteractor by lazy { ViewModelFactory.instance.createViewModel() }

    @JvmStatic
    fun loadDefaultOffers(listener: BindingListener) {
        loadOffers(null, listener)
    }

    @JvmStatic
    fun loadOffers(baseUrl: String?, listener: BindingListener) {
        // Checked on every call before service is read, so a logged-out call never creates the
        // interactor.
        if (!AuthManager.isLoggedIn()) {
            listener.onError(TrueIdError(errorCode = "110001", errorMessage = "Please login before using function."))
            return
        }
        service.getBinding(baseUrl, listener)
    }

    @JvmStatic
    fun getCheckoutParams(): String = getCheckoutParams(null)

    /**
     * Not gated on login; returns, synchronously, whatever string the interactor builds.
     */
    @JvmStatic
    fun getCheckoutParams(checkoutParametersRequest: CheckoutParametersRequest?): String {
        return service.getCheckoutUrl(checkoutParametersRequest)
    }

    @JvmStatic
    fun loadDefaultProfile(listener: ProfileCallback) {
        loadProfile(null, null, listener)
    }

    @JvmStatic
    fun loadProfile(baseUrl: String?, listener: ProfileCallback) {
        loadProfile(baseUrl, null, listener)
    }

    /**
     * The iid argument is passed through unchanged; the shorter overloads pass null.
     */
    @JvmStatic
    fun loadProfile(baseUrl: String?, iid: String?, listener: ProfileCallback) {
        if (!AuthManager.isLoggedIn()) {
            TrueIdError(errorCode = "110001", errorMessage = "Please login before using function.")
            listener.onFailure()
            return
        }
        service.getSubscribers(baseUrl, iid, listener)
    }


    @JvmStatic
    fun loadDefaultTokens(listener: SubscriptionsListener) {
        loadTokens(null, listener)
    }


    @JvmStatic
    fun loadTokens(baseUrl: String?, listener: SubscriptionsListener) {
        if (!AuthManager.isLoggedIn()) {
            TrueIdError(errorCode = "110001", errorMessage = "Please login before using function.")
            listener.onFailure()
            return
        }
        service.getSubscriptions(baseUrl, listener)
    }

    @JvmStatic
    fun loadExtensions(extensions: String, listener: ExtensionsCallback) {
        if (!AuthManager.isLoggedIn()) {
            TrueIdError(errorCode = "110001", errorMessage = "Please login before using function.")
            listener.onFailure()
            return
        }
        service.getTrueYouPoint(extensions, listener)
    }

    @JvmStatic
    fun submitRequest(apiKey: String, requestBody: String, listener: PostOrdersListener) {
        if (!AuthManager.isLoggedIn()) {
            TrueIdError(errorCode = "110001", errorMessage = "Please login before using function.")
            listener.onFailure()
            return
        }
        service.postOrders(apiKey, requestBody, listener)
    }

    /**
     * Public so callers can reach the interactor directly; reading it creates the holder if it
     * does not exist yet.
     */
    val service: SubscriptionInteractor
        get() = serviceHolder
}
