package th.co.dorbetor.sdk.bankinappfundin

import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.sdk.common.ui.base.SdkActivityContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sdk.core.common.base.ui.FundInWebViewArgs
import sdk.core.common.base.ui.FundInWebViewConfig
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

/**
 * The bank in-app fund-in flow, launched as the SDK launches it (its TmnUrlParams through the SDK
 * activity contract): the banks are listed, a missing bank app goes back to them, and closing cancels;
 * with no bank it ends with SDK0003, also after a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class BankInAppFundInActivityTest {

    private val results = mutableListOf<String>()

    private fun launch(banks: List<FundInBankData.Data>, recreate: Boolean = false): Pair<BankInAppFundInActivity, () -> Unit> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val callback = object : TMNCallback<TMNAuthResult> {
            override fun onSuccess(data: TMNAuthResult?) { results += "success ${data?.code}" }
            override fun onError(data: TMNAuthResult?) { results += "error ${data?.code}" }
            override fun onCancel(data: TMNAuthResult?) { results += "cancel ${data?.code}" }
        }
        val params = TmnUrlParams(host, TmnUrlData("access-1", "bw-1", null, FundInBankData(false, banks)), callback)
        host.activityResultRegistry.register("bank_fund_in",
            SdkActivityContract(params, BankInAppFundInActivity::class.java, TMNAuthResult::class.java)) {}
            .launch(params.data)
        val started = shadowOf(host).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(BankInAppFundInActivity::class.java, started.intent).setup()
            .also { if (recreate) it.recreate() }.get()
        ShadowLooper.idleMainLooper()
        return screen to { shadowOf(host).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent) }
    }

    @Test
    fun allBanksAreListedAndClosingCancelsTheFlow() {
        val (screen, deliver) = launch(listOf(FundInBankData.Data("Bank A", null), FundInBankData.Data("Bank B", null)))
        val list = screen.findViewById<RecyclerView>(th.co.peltebex.app.R.id.allBankList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Bank B", list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(th.co.peltebex.app.R.id.allBankItemText)!!.text.toString())
        // A bank app that is missing, with no app link: the web step goes back to the bank list.
        shadowOf(screen.application).checkActivities(true)
        screen.navController!!.navigate(th.co.peltebex.app.R.id.bankFundInWebViewFragment,
            FundInWebViewArgs(FundInWebViewConfig("bankapp://pay?ref=7")).toBundle())
        ShadowLooper.idleMainLooper()
        assertEquals(th.co.peltebex.app.R.id.allBankFragment, screen.navController!!.currentDestination?.id)
        assertTrue(screen.noSupportedApp && !screen.isFinishing)
        screen.findViewById<View>(th.co.peltebex.app.R.id.toolbar_left_icon)!!.performClick()
        deliver()
        assertEquals(listOf("cancel SDK1000"), results)
    }

    @Test
    fun noBankShowsTheErrorAndClosingEndsWithSdk0003() {
        val (screen, deliver) = launch(emptyList(), recreate = true)
        val error = screen.supportFragmentManager.fragments.filterIsInstance<ErrorStyleCommonCashierFullScreenDialogFragment>().single()
        error.requireView().findViewById<View>(th.co.peltebex.app.R.id.closeButton)!!.performClick()
        deliver()
        assertEquals(listOf("error SDK0003"), results)
    }
}
