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

import sdk.core.common.extensions.helpers.ErrorResultHandler
import sdk.core.common.extensions.helpers.StringExtensions
import sdk.core.common.extensions.helpers.ViewClickExtensions

class MaintenanceActivity : CommonErrorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.apply {
            toolbarLayout.visibility = View.VISIBLE
            backButton.visibility = View.GONE
            toolbarTitleTextView.visibility = View.GONE
            helpButton.visibility = View.GONE

            closeButton.visibility = View.VISIBLE
            ViewClickExtensions.setOnClick(closeButton) { onActionButtonClick() }
        }
        binding.apply {
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL)

            errorImageView.apply {
                val margin = resources.getDimensionPixelSize(Dimens.maintenanceImageTopPadding)
                layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                setPadding(0, margin, 0, 0)
                setImageResource(Drawables.maintenanceImage)
            }

            errorTitleTextView.text =
                StringExtensions.orDefault(intent.getStringExtra("ERROR_TITLE"), getString(Strings.maintenanceTitle))
            errorDescriptionTextView.text =
                StringExtensions.orDefault(
                    intent.getStringExtra("ERROR_DESCRIPTION"),
                    getString(Strings.maintenanceDescription)
                )
            actionButton.apply {
                text = getString(Strings.maintenanceActionButton)
                visibility = View.VISIBLE
            }
        }
    }

    override fun onActionButtonClick() {
        ErrorResultHandler.sendResult(this, null, "UNDER_MAINTENANCE", null, null)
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
            context?.let {
                Intent(it, MaintenanceActivity::class.java).apply {
                    putExtra("ERROR_TITLE", title)
                    putExtra("ERROR_DESCRIPTION", message)
                    addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                }.let { intent ->
                    it.startActivity(intent)
                }
            }
        }
    }
}
