package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import base.idleMainUntil
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.authflow.TmnAuthFlow
import app.resources3.ResourceIds2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment
import th.co.peltebex.app.R
import walletbackend.WalletBackend

/** Checkout step of `start`: the landing loads the order from the back end and a source of funds is picked. */
@RunWith(RobolectricTestRunner::class)
class CheckoutLandingActivityTest {
    private val backend = WalletBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }

    @After
    fun stop() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
    }

    private fun open(barcodeWebToken: String): CheckoutLandingActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CheckoutLandingActivity::class.java)
            .putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", TmnUrlData<TMNAuthResult>("token-1", barcodeWebToken, null))
        return Robolectric.buildActivity(CheckoutLandingActivity::class.java, intent).setup().get()
    }

    /** Opens the checkout for [barcodeWebToken] and waits until its order's sources of funds are listed. */
    private fun openLoaded(barcodeWebToken: String): CheckoutLandingActivity = open(barcodeWebToken).also { activity ->
        check(idleMainUntil { (activity.findViewById<RecyclerView>(ResourceIds2.checkout_sof_list)?.adapter?.itemCount ?: 0) > 0 })
    }

    private fun CheckoutLandingActivity.orderPage() = supportFragmentManager.fragments.filterIsInstance<CheckoutOrderFragment>().single()

    /** Presses the positive button of the dialog on screen. */
    private fun confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun orderLoadsFoldsItsDetailsAndEndsByASourceOfFundsOrABackOut() {
        backend.addOrder(
            "bw-1", "token-1",
            mapOf(
                "shop_name" to "Coffee Shop", "reference_id" to "REF-9",
                "order" to mapOf("amount" to "120.00", "items" to listOf(mapOf("details" to listOf(mapOf("name" to "Latte", "price" to "100.00"))), mapOf("details" to listOf(mapOf("name" to "Cookie", "price" to "20.00"))))),
                "sof" to listOf(mapOf("type" to "BALANCE", "code" to "W1", "name" to "Wallet", "highlighted" to true, "second_label" to "500.00")),
            ),
        )
        val activity = openLoaded("bw-1")
        val list = activity.findViewById<RecyclerView>(ResourceIds2.checkout_sof_list)
        assertEquals(listOf("POST /payment/v5/barcode-web/checkout-order"), backend.requests)
        assertEquals(1, list!!.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.loadingLayout.rootView.visibility)
        // Folding the order details hides the further items.
        val details = activity.orderPage().binding!!.checkoutDetailsLayout
        details.bankContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Show more", details.noteText.text.toString())
        assertEquals(false, details.detailList.isShown)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<TMNAuthResult>(ResultKeys.SUCCESS.key)!!
        assertEquals("0", result.code)
        assertEquals("REF-9", result.returnUrl)

        // Backing out of a loaded order, once confirmed, ends the step as a CANCEL.
        val left = openLoaded("bw-1")
        left.onBackPressed()
        confirmDialog()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)
        assertTrue(shadowOf(left).resultIntent.hasExtra(ResultKeys.CANCEL.key))

        // A force exit ends the step as an ERROR with the server's title and message in their own fields.
        val exited = openLoaded("bw-1")
        exited.orderPage().showForceExitFlowDialog("SDK0401", "Session ended", "Please sign in again")
        confirmDialog()
        val error = shadowOf(exited).resultIntent.getParcelableExtra<TMNAuthResult>(ResultKeys.ERROR.key)!!
        assertEquals(listOf("SDK0401", null, "Session ended", "Please sign in again (SDK0401)"), listOf(error.code, error.message, error.title, error.description))
    }

    /** An order the back end does not know: the error page shows its text with its code; retry ends the step as an ERROR. */
    @Test
    fun unknownOrderEndsTheStepAsAnErrorWithTheBackEndsCode() {
        val activity = open("bw-missing")
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<ErrorStyleCommonCashierFullScreenDialogFragment>() }
        check(idleMainUntil { dialogs().isNotEmpty() })
        val error = dialogs().single().requireView()
        assertEquals("Order not found", error.findViewById<TextView>(R.id.errorTitleText)!!.text.toString())
        assertEquals("This payment link is no longer valid. (PAY-4041)", error.findViewById<TextView>(R.id.errorMessageText)!!.text.toString())

        error.findViewById<View>(R.id.retryButton)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<TMNAuthResult>(ResultKeys.ERROR.key)!!
        assertEquals(listOf("PAY-4041", "Order not found", "This payment link is no longer valid. (PAY-4041)"), listOf(result.code, result.title, result.description))
    }
}
