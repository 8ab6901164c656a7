package sdk

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import sdk.core.common.extension.ui.CheckoutOrderData

/** Reads the checkout screen's arguments with the typed Bundle call of API 33 and later. */
object BundleReader {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun readCheckoutOrderData(args: Bundle): CheckoutOrderData? =
        args.getParcelable("check_out_order_data", CheckoutOrderData::class.java)
}
