package th.co.dorbetor.sdk.register.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.sdk.common.ui.base.SdkActivityContract
import liveness.core.common.entity.ocr.RegistrationActivity
import liveness.core.common.entity.ocr.RegistrationData
import resources.RegisterIds
import resources.RegisterNavigation
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.register.RegisterData
import th.co.dorbetor.sdk.register.databinding.ThCoTmnSdkActivityMainRegisterBinding

/**
 * Host of the registration pages, opened by the consent page with the [RegisterData] the flow was
 * started with (extra [SdkActivityContract.SDK_DATA]). Its nav host starts at the
 * front card OCR page; the pages keep what they gather in [registrationData].
 */
class MainRegisterActivity : BaseActivity(), RegistrationActivity {
    private val bindingLazy = lazy { ThCoTmnSdkActivityMainRegisterBinding.inflate(layoutInflater) }
    val binding: ThCoTmnSdkActivityMainRegisterBinding by bindingLazy

    override var registrationData: RegistrationData? = null

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val registerData = intent?.extras?.getParcelable<RegisterData>(SdkActivityContract.SDK_DATA)
        registrationData = RegistrationData(accountStatus = registerData?.accountStatus)
        setContentView(binding.rootView)

        val navHostFragment = supportFragmentManager.findFragmentById(RegisterIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // Set on every create: the graph is not kept across a recreate (it restores the back stack).
        navController.setGraph(RegisterNavigation.registerGraph)
    }
}
