package th.co.dorbetor.sdk.register.ocr.front

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds
import app.resources3.ResourceIdsPrimary
import resources.StringIds
import app.resources3.ValueIds
import sdk.core.common.register.ui.BaseErrorRetryFragment
import sdk.core.common.register.ui.clicksDebounce
import sdk.core.common.register.ui.orDefault

class UnderMaintenanceFragment : BaseErrorRetryFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.toolbar.apply {
                shadowViewEvd.visibility = View.GONE
                leftIconEvd.visibility = View.GONE
                subtitleText.visibility = View.GONE
                rightIconEvd.visibility = View.VISIBLE
                rightIconEvd.clicksDebounce(::navigateBack)
            }

            binding.linearLayout.gravity = Gravity.TOP
            binding.image.apply {
                setPadding(0, resources.getDimensionPixelSize(ResourceIds.error_image_padding_top), 0, 0)
                setImageResource(ResourceIdsPrimary.under_maintenance_image)
            }

            binding.secondaryText.apply {
                text = (arguments?.getString("ERROR_TITLE")).orDefault(getString(StringIds.under_maintenance_title))
                textSize = 16f
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        ValueIds.error_title_color,
                    ),
                )
            }

            binding.primaryText.apply {
                text = (arguments?.getString("ERROR_DESCRIPTION")).orDefault(
                    getString(
                        StringIds.under_maintenance_description,
                    ),
                )
                textSize = 16f
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        ValueIds.error_description_color,
                    ),
                )
            }

            binding.button.apply {
                text = getString(StringIds.under_maintenance_button)
                clicksDebounce(::navigateBack)
            }
        }
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    companion object
}
