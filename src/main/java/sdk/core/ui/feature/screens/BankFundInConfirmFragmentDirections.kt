/*
 * Builds the navigation action from the bank fund-in confirm screen to its web view screen,
 * packing the web view config into a Bundle under one key. The companion also keeps a shared call
 * counter and a cached sample, which nextSample refreshes from i0_2.a() at a fixed interval.
 */
package sdk.core.ui.feature.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.i0_2
import androidx.navigation.NavDirections
import java.io.Serializable
import sdk.core.common.base.ui.FundInWebViewConfig as BankFundInWebViewUiModel

/**
 * @suppress
 */
public class BankFundInConfirmFragmentDirections {
  public companion object {
    public var sampleCounter: Int = 0
    public var lastSample: Int = 0

    // Reads a fresh value on the first call and on every 7525128th call after it;
    // otherwise returns the cached one.
    public fun nextSample(): Int {
      val count = sampleCounter
      // For example, counts 0 and 7525128 give remainder 0 and refresh, while counts 1 through
      // 7525127 return the cached value.
      val remainder = count % 7525128
      // The counter advances before the early return, so calls that return the cached value still
      // count.
      sampleCounter = count + 1
      if (remainder != 0) {
        return lastSample
      }
      lastSample = i0_2.a()
      return lastSample
    }

    public fun toWebViewDirections(bankFundInWebViewUiModel: BankFundInWebViewUiModel):
        NavDirections = ActionBankFundInConfirmFragmentToBankFundInWebViewFragment(bankFundInWebViewUiModel)
  }

  public class ActionBankFundInConfirmFragmentToBankFundInWebViewFragment(
    private val bankFundInWebViewUiModel: BankFundInWebViewUiModel,
  ) : NavDirections {
    public override val actionId: Int = Defaults.ResourceIds2.bankFundInConfirmToWebView

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the declared class rather than on the instance, so every call takes the
        // same branch, and Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(BankFundInWebViewUiModel::class.java)) {
          result.putParcelable("bankFundInWebViewUiModel", this.bankFundInWebViewUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankFundInWebViewUiModel::class.java)) {
          result.putSerializable("bankFundInWebViewUiModel", this.bankFundInWebViewUiModel as
              Serializable)
        } else {
          // Reached only when the config class implements neither interface.
          throw UnsupportedOperationException(BankFundInWebViewUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when their configs are equal, which matches hashCode, since it hashes
     * only the config.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionBankFundInConfirmFragmentToBankFundInWebViewFragment ) return false
      if (bankFundInWebViewUiModel != other.bankFundInWebViewUiModel) return false
      return true
    }

    public override fun hashCode(): Int = bankFundInWebViewUiModel.hashCode()

    public override fun toString(): String =
        "ActionBankFundInConfirmFragmentToBankFundInWebViewFragment(bankFundInWebViewUiModel=$bankFundInWebViewUiModel)"
  }
}
