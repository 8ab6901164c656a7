package sdk.common.component.element.ui

import app.payment.CardUtils
import okhttp3.Call
import org.json.JSONObject
import java.util.Calendar

/**
 * Checks the card form and saves the card at the back end; the reply's 3-D Secure page is then shown
 * to the user.
 */
class BindCreditCardPresenter {

    private var view: BindCreditCardContract.View? = null
    private var call: Call? = null

    fun attachView(view: BindCreditCardContract.View) {
        this.view = view
    }

    fun detachView() {
        call?.cancel()
        call = null
        view = null
    }

    fun bindCreditCard(accessToken: String, barcodeWebToken: String, saveCard: Boolean, card: CreditCardInfo) {
        val view = view ?: return
        val errors = checkFields(card)
        view.showError(errors)
        if (errors.isNotEmpty()) return
        if (!view.isNetworkconnected()) {
            view.showNoInternetDialog()
            return
        }
        view.showProgress()
        val body = JSONObject()
            .put("card_number", CardUtils.digitsOnly(card.cardNumber))
            .put("card_name", card.cardName)
            .put("expiration_month", card.expiryMonth)
            .put("expiration_year", card.expiryYear)
            .put("security_code", card.cvv)
            .put("save_card", saveCard)
        call?.cancel()
        call = CardBindingClient.post(SAVE_PATH, accessToken, barcodeWebToken, body) { data, code, title, message ->
            call = null
            val current = this.view ?: return@post
            current.hideProgress()
            val authorizeUrl = data?.optString("authorize_uri").orEmpty()
            when {
                authorizeUrl.isNotEmpty() -> current.showAuthorizeWebView(authorizeUrl)
                code == null -> current.showDefaultAlertDialog(null as String?, null)
                else -> current.showForceExitFlowDialog(code, title, message)
            }
        }
    }

    private fun checkFields(card: CreditCardInfo): List<FieldError> {
        val errors = mutableListOf<FieldError>()
        val digits = CardUtils.digitsOnly(card.cardNumber)
        if (digits.length !in 13..19 || !CardUtils.isValidLuhn(digits) || CardValidator.isUnsupportedCard(digits)) {
            errors.add(FieldError.CardNumber)
        }
        if (card.cardName.isBlank() || !card.cardName.all { it.isLetter() || it == ' ' }) {
            errors.add(FieldError.CardName(InvalidCardNameReason))
        }
        val now = Calendar.getInstance()
        val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        if (card.expiryMonth !in 1..12 || card.expiryYear * 12 + card.expiryMonth < thisMonth) {
            errors.add(FieldError.ExpireDate)
        }
        if (card.cvv.length !in 3..4 || !card.cvv.all { it in '0'..'9' }) {
            errors.add(FieldError.CardCvv)
        }
        return errors
    }

    private companion object {
        const val SAVE_PATH = "/payment/v4/barcode-web/card/binding/save"
    }
}
