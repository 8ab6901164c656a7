/*
 * Builds a checkout URL by taking the partner checkout address from the config provider and
 * appending the request's fields as a query string. Null fields are dropped, each value is
 * URL-encoded as UTF-8, and a null request or one with every field null returns the bare base URL.
 */
package auth

import com.weldalia.trueidsdk.customer.domain.model.CheckoutParametersRequest
import java.net.URLEncoder

internal class CheckoutUrlProvider(
    private val configsModelRepository: ConfigProvider
) : CheckoutParamsMapper {

    override fun buildCheckoutUrl(request: CheckoutParametersRequest?): String {
        val baseUrl = configsModelRepository.getConfig().partner.uriCheckout
        return baseUrl.appendQuery(request.buildParams())
    }

    /**
     * Keys go in unencoded and only values are encoded, so productCode "A B" with all else null
     * gives "base?productCode=A+B".
     */
    private fun String.appendQuery(map: Map<String, String?>): String {
        val query = map
            .filterValues { it != null }
            .entries.joinToString(separator = "&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        return if (query.isNotEmpty()) "$this?$query" else this
    }

    private fun CheckoutParametersRequest?.buildParams(): Map<String, String?> {
        val map = mutableMapOf<String, String?>()
        this?.let {
            map.put("productCode", it.productCode)
            map.put("cms_id", it.cmsId)
            map.put("offer_code", it.offerCode)
            map.put("callback", it.callback)
            map.put("callback_cancel", it.callbackCancel)
        }
        return map
    }
}
