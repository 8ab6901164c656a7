/*
 * Builds navigation directions from the fund-in landing screen to the confirm screen, packing the
 * confirm UI model into an argument Bundle under the key "bankFundInConfirmUiModel". A companion
 * factory creates the action. The companion also keeps a call counter and a cached UI mode, which
 * readUiMode refreshes by reflection on the current application.
 */
package app.features.bank.fundin.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BankFundInLandingFragmentDirections {

    data class ActionBankFundInLandingFragmentToBankFundInConfirmFragment(
        private val bankFundInConfirmUiModel: BankFundInConfirmUiModel
    ) : NavDirections {

        override val actionId = R.id.action_bankFundInLandingFragment_to_bankFundInConfirmFragment

        /**
         * A new Bundle is built on each read. Parcelable is checked before Serializable, so a
         * model implementing both is stored as Parcelable, and one implementing neither throws
         * UnsupportedOperationException.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BankFundInConfirmUiModel::class.java)) {
                    result.putParcelable("bankFundInConfirmUiModel", this.bankFundInConfirmUiModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BankFundInConfirmUiModel::class.java)) {
                    result.putSerializable("bankFundInConfirmUiModel", this.bankFundInConfirmUiModel as Serializable)
                } else {
                    throw UnsupportedOperationException(BankFundInConfirmUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        var cachedUiMode: Int = 0
        var callCount: Int = 0

        fun actionBankFundInLandingFragmentToBankFundInConfirmFragment(
            bankFundInConfirmUiModel: BankFundInConfirmUiModel
        ): NavDirections = ActionBankFundInLandingFragmentToBankFundInConfirmFragment(bankFundInConfirmUiModel)

        // Re-reads the UI mode of the current application on every 7033997th call, else returns the cached one.
        fun readUiMode(): Int {
            val count = callCount
            // The counter starts at 0, so the very first call takes the refresh path. Calls 2
            // through 7033997 then return the cached value.
            val remainder = count % 7033997
            callCount = count + 1
            if (remainder != 0) {
                return cachedUiMode
            }
            cachedUiMode = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).resources.configuration.uiMode
            return cachedUiMode
        }
    }
}
