package th.co.dorbetor.sdk.bankinappfundin

import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.data.network.api.Response
import app.resources3.ResourceIds2
import app.sdk.common.ui.base.SdkActivityContract
import k.c.c.e.o.ViewParent
import k.c.c.e.o.ViewStructure
import sdk.core.common.base.ui.NoSupportedAppHost
import sdk.common.core.extensions.ui.finishWithError
import support.core.common.engine.ops.UrlDataConverter
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

/**
 * The bank in-app fund-in flow. It is started with the fund-in's [TmnUrlData] (extra
 * "th.co.dorbetor.sdk.internal.common.sdk_data") and opens one step of its navigation graph: the
 * landing of the chosen bank when a bank code is given, else the list of all banks when there is
 * one, else a full-screen error SDK0003. The routing is its presenter k.c.c.e.o.ViewStructure's.
 */
class BankInAppFundInActivity : BaseActivity(), NoSupportedAppHost, ViewParent.ActionBar {

    private val presenter = ViewStructure()

    override var noSupportedApp: Boolean = false

    val navController: NavController? by lazy {
        (supportFragmentManager.findFragmentById(ResourceIds2.fragmentContainer) as? NavHostFragment)?.navController
    }

    val urlData: BankInAppFundIn? by lazy {
        @Suppress("UNCHECKED_CAST")
        val data = IntentCompat.getParcelableExtra(intent, SdkActivityContract.SDK_DATA, TmnUrlData::class.java) as TmnUrlData<FundInBankData>?
        UrlDataConverter.convert(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.th_co_tmn_sdk_activity_bank_in_app_fund_in)
        // A restored error page has lost its close listener: drop it and route again (which
        // also gives the restored nav host its graph back).
        supportFragmentManager.fragments.filterIsInstance<ErrorStyleCommonCashierFullScreenDialogFragment>()
            .forEach { it.dismissNow() }
        presenter.analyze(this)
        presenter.FrameAnalyzer(urlData)
    }

    override fun onDestroy() {
        presenter.clear()
        super.onDestroy()
    }

    override fun openAllBank() = openStep(R.id.allBankFragment)

    override fun openBankInAppFundIn() = openStep(R.id.bankFundInLandingFragment)

    // The routing step shows no progress of its own.
    override fun showProgress() = Unit

    override fun hideProgress() = Unit

    override fun showFullscreenError(error: Response<*>?) = showFullscreenError(error?.code() ?: ERROR_NO_BANK)

    private fun openStep(destination: Int) {
        val controller = navController ?: return
        val graph = controller.navInflater.inflate(R.navigation.th_co_tmn_sdk_nav_bank_in_app_fund_in)
        graph.setStartDestination(destination)
        controller.setGraph(graph, intent.extras)
    }

    /** Shows the full-screen error; closing it ends the flow with the error's code. */
    fun showFullscreenError(code: String) {
        ErrorStyleCommonCashierFullScreenDialogFragment.Params(
            isShowCloseButton = true,
            buttonCloseListener = { finishWithError(code) },
        ).show(supportFragmentManager)
    }

    companion object {
        const val ERROR_NO_BANK = "SDK0003"
    }
}
