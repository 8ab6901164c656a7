/*
 * Holds the one required navigation argument for the bank fund-in confirm screen and rebuilds it
 * from a Bundle. fromBundle first sets the bundle's class loader, then checks three things in
 * order: the key is present, the model type is Parcelable or Serializable, and the stored value is
 * non-null. If any check fails it throws instead of returning.
 */
package sdk.core.common.extras.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BankFundInConfirmFragmentArgs(
    val bankFundInConfirmUiModel: BankFundInConfirmUiModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankFundInConfirmFragmentArgs {
            // This must run before get, because the bundle may need this loader to find the model
            // class when it unparcels the value.
            bundle.classLoader = BankFundInConfirmFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bankFundInConfirmUiModel")) {
                throw IllegalArgumentException("Required argument \"bankFundInConfirmUiModel\" is missing and does not have an android:defaultValue")
            } else {
                // The type check looks only at the class, so it gives the same answer on every
                // call; a stored value of some other type fails later, at the cast.
                val bankFundInConfirmUiModel: BankFundInConfirmUiModel?
                if (Parcelable::class.java.isAssignableFrom(BankFundInConfirmUiModel::class.java) || Serializable::class.java.isAssignableFrom(
                        BankFundInConfirmUiModel::class.java
                    )
                ) {
                    // The cast allows null, so a key stored with a null value reaches the explicit
                    // null check below instead of failing here.
                    bankFundInConfirmUiModel = bundle.get("bankFundInConfirmUiModel") as BankFundInConfirmUiModel?
                    if (bankFundInConfirmUiModel == null) {
                        throw IllegalArgumentException("Argument \"bankFundInConfirmUiModel\" is marked as non-null but was passed a null value.")
                    } else {
                        return BankFundInConfirmFragmentArgs(bankFundInConfirmUiModel)
                    }
                } else {
                    throw UnsupportedOperationException(
                        BankFundInConfirmUiModel::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
                    )
                }
            }
        }
    }
}
