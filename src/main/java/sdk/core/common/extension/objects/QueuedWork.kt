package sdk.core.common.extension.objects

import org.json.JSONObject
import sdk.core.common.extension.ui.CheckoutOrderData
import sdk.core.common.feature.shared.BasePresenter
import sdk.core.common.feature.shared.SdkServerPresenter

/**
 * The checkout landing's contract: [TaskDescription] is its screen, [ActionBar] the presenter that
 * loads the order to pay (POST /payment/v5/barcode-web/checkout-order on the SDK's server) and
 * tells the screen what came back.
 */
object QueuedWork {

    interface TaskDescription : BasePresenter.View {
        fun onCheckoutSuccess(data: CheckoutOrderData)
        fun onCheckoutInvalidData(shopName: String?)
        fun onCheckoutFail(errorResponse: Properties<*>?)
    }

    class ActionBar : SdkServerPresenter<TaskDescription>() {
        /** The attached screen; null once it is gone, and replies that arrive then are dropped. */
        var readObject: TaskDescription?
            get() = view
            set(value) {
                view = value
            }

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
            post(PATH, accessToken, request.barcodeWebToken, JSONObject().put("barcode_web_token", request.barcodeWebToken), { screen, code, title, message ->
                if (code == null) {
                    screen.showNoInternetDialog()
                } else {
                    screen.onCheckoutFail(Properties<Any>(null, Properties.Error(code, title, title, message)))
                }
            }) { screen, data ->
                val order = CheckoutOrderData(data.toString())
                if (order.isValid()) screen.onCheckoutSuccess(order) else screen.onCheckoutInvalidData(order.getShopName())
            }
        }

        /** Drops the request in flight, if any. */
        fun writeObject() = dispose()
    }

    private const val PATH = "/payment/v5/barcode-web/checkout-order"
}
