/*
 * Shows a maintenance notice using the layout of CommonErrorActivity, which supplies the binding.
 * Callers open it through the companion start method, which passes an optional title and
 * description as extras. onCreate reads these back and falls back to string resources when they
 * are absent. The toolbar's right icon calls onActionButtonClick, which ends the screen through
 * finishWithBindingError with an "UNDER_MAINTENANCE" code. Back presses do nothing.
 */
package th.co.dorbetor.sdk.connect.pages.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import resource.Dimens
import resource.Drawables
import resource.Strings

import app.register.ui.common.base.setOnClick
import sdk.common.core.extensions.ui.StringDefaults
import sdk.common.core.extensions.ui.finishWithBindingError

class MaintenanceActivity : CommonErrorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.apply {
            toolbar.visibility = View.VISIBLE
            leftIcon.visibility = View.GONE
            titleText.visibility = View.GONE

            rightIcon.visibility = View.VISIBLE
            rightIcon.setOnClick { onActionButtonClick() }
        }
        binding.apply {
            errorContainer.setGravity(Gravity.CENTER_HORIZONTAL)

            errorImage.apply {
                // The dimension is converted to whole pixels and applied below as top padding on
                // the image.
                val margin = resources.getDimensionPixelSize(Dimens.maintenanceImageTopPadding)
                layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                setPadding(0, margin, 0, 0)
                setImageResource(Drawables.maintenanceImage)
            }

            // getStringExtra returns null when the extra was not put, and StringDefaults.orDefault
            // chooses between that value and the resource text.
            errorText.text =
                StringDefaults.orDefault(intent.getStringExtra("ERROR_TITLE"), getString(Strings.maintenanceTitle))
            errorDescription.text =
                StringDefaults.orDefault(
                    intent.getStringExtra("ERROR_DESCRIPTION"),
                    getString(Strings.maintenanceDescription)
                )
            errorButton.apply {
                text = getString(Strings.maintenanceActionButton)
                visibility = View.VISIBLE
            }
        }
    }

    override fun onActionButtonClick() {
        // The first argument is null, and the second is the fixed "UNDER_MAINTENANCE" code.
        finishWithBindingError(null, "UNDER_MAINTENANCE")
    }

    // Back navigation is disabled while the service is under maintenance.
    override fun onBackPressed() {
    }

    companion object {
        fun start(
            context: Context?,
            title: String?,
            message: String?
        ) {
            // When the context is null, no activity is started and no error is raised.
            context?.let {
                Intent(it, MaintenanceActivity::class.java).apply {
                    putExtra("ERROR_TITLE", title)
                    putExtra("ERROR_DESCRIPTION", message)
                    // With FLAG_ACTIVITY_FORWARD_RESULT, if the calling activity was itself
                    // started for a result, this activity's result goes to the activity that
                    // started the caller.
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                }.let { intent ->
                    it.startActivity(intent)
                }
            }
        }
    }
}
