package sdk.common.component.element.ui

import app.payment.CardUtils
import org.json.JSONObject
import sdk.core.common.feature.shared.SdkServerPresenter
import java.util.Calendar

/**
 * Checks the card form and saves the card at the back end; the reply's 3-D Secure page is then shown
 * to the user.
 */
class BindCreditCardPresenter : SdkServerPresenter<BindCreditCardContract.View>() {

    fun bindCreditCard(accessToken: String, barcodeWebToken: String, saveCard: Boolean, card: CreditCardInfo) {
        val view = view ?: return
        val errors = checkFields(card)
        view.showError(errors)
        if (errors.isNotEmpty()) return
        if (!view.isNetworkconnected()) {
            view.showNoInternetDialog()
            return
        }
        val body = JSONObject()
            .put("card_number", CardUtils.digitsOnly(card.cardNumber))
            .put("card_name", card.cardName)
            .put("expiration_month", card.expiryMonth)
            .put("expiration_year", card.expiryYear)
            .put("security_code", card.cvv)
            .put("save_card", saveCard)
        post(SAVE_PATH, accessToken, barcodeWebToken, body, { current, code, title, message ->
            if (code == null) current.showDefaultAlertDialog(null as String?, null) else current.showForceExitFlowDialog(code, title, message)
        }) { current, data ->
            val authorizeUrl = JSONObject(data.toString()).optString("authorize_uri")
            if (authorizeUrl.isNotEmpty()) current.showAuthorizeWebView(authorizeUrl) else current.showForceExitFlowDialog("0", null, null)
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
