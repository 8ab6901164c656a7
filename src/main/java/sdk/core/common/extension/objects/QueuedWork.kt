package sdk.core.common.extension.objects

import org.json.JSONObject
import okhttp3.Call
import sdk.common.component.element.ui.CardBindingClient
import sdk.core.common.extension.ui.CheckoutOrderData

/**
 * The checkout landing's contract: [TaskDescription] is its screen, [ActionBar] the presenter that
 * loads the order to pay (POST /payment/v5/barcode-web/checkout-order on the SDK's server) and
 * tells the screen what came back.
 */
object QueuedWork {

    interface TaskDescription {
        fun showProgress()
        fun hideProgress()
        fun onCheckoutSuccess(data: CheckoutOrderData)
        fun onCheckoutInvalidData(shopName: String?)
        fun showNoInternetDialog()
        fun onCheckoutFail(errorResponse: Properties<*>?)
        fun showForceExitFlowDialog(code: String?, title: String?, message: String?)
        fun showDefaultAlertDialog(title: String?, message: String?)
    }

    class ActionBar {
        /** The attached screen; null once it is gone, and replies that arrive then are dropped. */
        var readObject: TaskDescription? = null

        private var call: Call? = null

        /**
         * Loads the order of [request]'s barcode-web token for [accessToken]. A reply without a
         * source of funds is invalid data; an error reply fails with its code, title and message; no
         * reply at all is a lost connection.
         */
        fun writeObject(accessToken: String?, request: InstantAppResolverService) {
            val view = readObject ?: return
            if (accessToken.isNullOrBlank()) {
                view.onCheckoutFail(null)
                return
            }
            view.showProgress()
            call = CardBindingClient.post(
                PATH,
                accessToken,
                request.barcodeWebToken,
                JSONObject().put("barcode_web_token", request.barcodeWebToken),
            ) { data, code, title, message ->
                call = null
                val screen = readObject ?: return@post
                screen.hideProgress()
                when {
                    data != null -> {
                        val order = CheckoutOrderData(data.toString())
                        if (order.isValid()) screen.onCheckoutSuccess(order) else screen.onCheckoutInvalidData(order.getShopName())
                    }
                    code == null -> screen.showNoInternetDialog()
                    else -> screen.onCheckoutFail(Properties<Any>(null, Properties.Error(code, title, title, message)))
                }
            }
        }

        /** Drops the request in flight, if any. */
        fun writeObject() {
            call?.cancel()
            call = null
        }
    }

    private const val PATH = "/payment/v5/barcode-web/checkout-order"
}
