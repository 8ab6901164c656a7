package th.co.dorbetor.sdk.bankinappfundin

import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.resources3.ResourceIds2
import sdk.core.common.base.ui.NoSupportedAppHost
import sdk.common.core.extensions.ui.finishWithError
import support.core.common.engine.ops.UrlDataConverter
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutCommonFullScreenErrorBinding

/**
 * The bank in-app fund-in flow. It is started with the fund-in's [TmnUrlData] (extra
 * "th.co.dorbetor.sdk.internal.common.sdk_data") and opens one step of its navigation graph: the
 * landing of the chosen bank when a bank code is given, else the list of all banks when there is
 * one, else a full-screen error SDK0003. (The same rule is k.c.c.e.o.ViewStructure's, this
 * screen's presenter in the protected build, which is not in the build yet.)
 */
class BankInAppFundInActivity : BaseActivity(), NoSupportedAppHost {

    override var noSupportedApp: Boolean = false

    val navController: NavController? by lazy {
        (supportFragmentManager.findFragmentById(ResourceIds2.fragmentContainer) as? NavHostFragment)?.navController
    }

    val urlData: BankInAppFundIn? by lazy {
        @Suppress("UNCHECKED_CAST")
        val data = IntentCompat.getParcelableExtra(intent, SDK_DATA, TmnUrlData::class.java) as TmnUrlData<FundInBankData>?
        UrlDataConverter.convert(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.th_co_tmn_sdk_activity_bank_in_app_fund_in)
        if (savedInstanceState == null) {
            route(urlData)
        }
    }

    private fun route(fundIn: BankInAppFundIn?) {
        when {
            !fundIn?.bankCode.isNullOrBlank() -> openBankInAppFundIn()
            fundIn?.fundInBankData?.isBankDataListInvalid() == false -> openAllBank()
            else -> showFullscreenError(ERROR_NO_BANK)
        }
    }

    fun openAllBank() = openStep(R.id.allBankFragment)

    fun openBankInAppFundIn() = openStep(R.id.bankFundInLandingFragment)

    private fun openStep(destination: Int) {
        val controller = navController ?: return
        val graph = controller.navInflater.inflate(R.navigation.th_co_tmn_sdk_nav_bank_in_app_fund_in)
        graph.setStartDestination(destination)
        controller.setGraph(graph, intent.extras)
    }

    /** Shows the full-screen error; closing it ends the flow with the error's code. */
    fun showFullscreenError(code: String) {
        val error = ThCoTmnSdkLayoutCommonFullScreenErrorBinding.inflate(layoutInflater, null)
        error.closeButton.setOnClickListener { finishWithError(code) }
        setContentView(error.root)
    }

    companion object {
        const val SDK_DATA = "th.co.dorbetor.sdk.internal.common.sdk_data"
        const val ERROR_NO_BANK = "SDK0003"
    }
}
