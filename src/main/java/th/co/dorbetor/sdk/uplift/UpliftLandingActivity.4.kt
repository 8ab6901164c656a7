/*
 * Implements the landing view contract in an activity: it shows a help link in the toolbar,
 * reveals a progress view and shows error dialogs. Both the no-internet dialog and the general
 * error dialog go through showDefaultAlertDialog, which builds the dialog and hands it, with the
 * fragment manager and a tag, to AlertDialogs.dispatch. Every view method reads binding, so
 * binding must be assigned before any of them is called.
 */
package th.co.dorbetor.sdk.uplift

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import kit.core.common.extension.ui.AlertDialogListener
import kit.core.common.extension.ui.AlertDialogs
import kit.core.common.extension.ui.CallKeys
import kit.core.common.extension.ui.ClickHelper
import kit.core.common.extension.ui.LandingContract
import kit.core.common.extension.ui.LandingPresenter
import kit.core.common.extension.ui.TextDefaults
import app.resources3.ResourceIds3
import app.resources3.ValueIds
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.uplift.databinding.ThCoTmnSdkActivityUpliftLandingBinding

class UpliftLandingActivity : BaseActivity(),
    LandingContract.LandingView {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ThCoTmnSdkActivityUpliftLandingBinding
    val activityView = LandingPresenter()

    override fun showHelpButton(url: String) {
        // Inside run the help link is the receiver, so this@UpliftLandingActivity is needed
        // wherever the activity itself is meant.
        binding.toolbar.helpLink.run {
            setTextColor(ContextCompat.getColor(this@UpliftLandingActivity, ValueIds.helpLinkColor))
            visibility = View.VISIBLE
            ClickHelper.setOnClick(this, UpliftLandingClickListener(this@UpliftLandingActivity, 0))
            setText(ResourceIds3.helpLinkText)
        }
    }

    /**
     * Display no internet connection dialog
     */
    override fun showNoInternetDialog() {
        showDefaultAlertDialog(ResourceIds3.noInternetTitle, ResourceIds3.noInternetMessage)
    }

    /**
     * Shows the progress view
     */
    override fun showProgress() {
        binding.view.visibility = View.VISIBLE
    }

    /**
     * Shows the default error dialog
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val builder = AlertDialogs.Builder
        val args = arrayOfNulls<Any>(3)
        val defaultType = builder.defaultType()
        // The default error title and message strings are passed to TextDefaults.orDefault as
        // fallbacks for the given title and message.
        val dialogTitle = TextDefaults.orDefault(title, getString(ResourceIds3.defaultErrorTitle))
        val dialogMessage = TextDefaults.orDefault(message, getString(ResourceIds3.defaultErrorMessage))
        args[0] = builder.create(
            defaultType, dialogTitle, dialogMessage, "", getString(ResourceIds3.dialogButtonText), false,
            object : AlertDialogListener {}, 0, null, 896
        )
        val manager: FragmentManager = supportFragmentManager
        args[1] = manager
        args[2] = "Alert Error Dialog"
        // Four keys are drawn in sequence: key and key1 come before the two inline calls and are
        // passed last in swapped order, so reordering these lines changes the values dispatch
        // receives.
        val key = CallKeys.Source.next()
        val key1 = CallKeys.Source.next()
        // Shows the dialog (args: dialog, fragment manager, tag) through the indirect call table
        AlertDialogs.dispatch(
            793248381, args, CallKeys.Source.next(), CallKeys.Source.next(), -793248376, key1, key
        )
    }
}
