/*
 * Dismisses the given dialog, allowing state loss; a null dialog is ignored.
 */
package th.co.dorbetor.sdk.creditcard

import androidx.fragment.app.DialogFragment

internal object BindCreditCardDismissListenerA: (DialogFragment?) -> Unit {
    override fun invoke(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
    }
}
