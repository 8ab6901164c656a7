/*
 * Builds the navigation arguments from a Bundle by reading its single required
 * "bankFundInWebViewUiModel" entry. It rejects a missing key, a null value, or a model type that
 * is neither Parcelable nor Serializable.
 */
package k.c.c.e.o

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sdk.core.common.base.ui.FundInWebViewConfig as BankFundInWebViewUiModel

data class BankFundInWebViewFragmentArgs(
  val bankFundInWebViewUiModel: BankFundInWebViewUiModel

) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BankFundInWebViewFragmentArgs {
      // The class loader is set before any read so that get can rebuild the app's own model class
      // from the bundle.
      bundle.setClassLoader(BankFundInWebViewFragmentArgs::class.java.classLoader)
      val __bankFundInWebViewUiModel : BankFundInWebViewUiModel?
      if (bundle.containsKey("bankFundInWebViewUiModel")) {
        // The type check runs before the value is read, so an unsupported model type throws even
        // when the key is present.
        if (Parcelable::class.java.isAssignableFrom(BankFundInWebViewUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BankFundInWebViewUiModel::class.java)) {
          __bankFundInWebViewUiModel = bundle.get("bankFundInWebViewUiModel") as BankFundInWebViewUiModel?
        } else {
          throw UnsupportedOperationException(BankFundInWebViewUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, apart from the missing-key case below.
        if (__bankFundInWebViewUiModel == null) {
          throw IllegalArgumentException("Argument \"bankFundInWebViewUiModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankFundInWebViewUiModel\" is missing and does not have an android:defaultValue")
      }
      return BankFundInWebViewFragmentArgs(__bankFundInWebViewUiModel)
    }
  }
}
