/*
 * Rebuilds the landing fragment's navigation argument from a Bundle. The Bundle must hold a
 * non-null BankFundInLandingUiModel under the bankFundInLandingUiModel key, and the method throws
 * when the value is missing, null or of an unsupported type.
 */
package sdk.bankfundin.internal.common.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BankFundInLandingFragmentArgs(
    val bankFundInLandingUiModel: BankFundInLandingUiModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankFundInLandingFragmentArgs {
            // The class loader is set first so that the bundle can unparcel the model class.
            bundle.classLoader = BankFundInLandingFragmentArgs::class.java.classLoader

            return if (bundle.containsKey("bankFundInLandingUiModel")) {
                // The check is made on the class itself, so it fails the same way for every bundle
                // when the model is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(BankFundInLandingUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(BankFundInLandingUiModel::class.java)
                ) {
                    BankFundInLandingFragmentArgs(
                        bundle.get("bankFundInLandingUiModel") as BankFundInLandingUiModel? ?: throw IllegalArgumentException(
                            "Argument \"bankFundInLandingUiModel\" is marked as non-null but was passed a null value."
                        )
                    )
                } else {
                    throw UnsupportedOperationException(
                        BankFundInLandingUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"bankFundInLandingUiModel\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
