package th.co.dorbetor.sdk.register.ocr.front

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import resource.Dimens
import resource.Drawables
import resource.Strings
import app.resources3.ValueIds
import app.sdk.register.ui.common.CommonErrorRetryFragment as BaseErrorRetryFragment
import app.client.common.feature.screen.ClickGuard
import app.core.common.shared.util.orDefaultIfBlank as orDefault

class UnderMaintenanceFragment : BaseErrorRetryFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.toolbar.apply {
                shadowView.visibility = View.GONE
                leftIcon.visibility = View.GONE
                subtitleText.visibility = View.GONE
                rightIcon.visibility = View.VISIBLE
                ClickGuard.setGuardedClickListener(rightIcon, ::navigateBack)
            }

            binding.linearLayout.gravity = Gravity.TOP
            binding.image.apply {
                setPadding(0, resources.getDimensionPixelSize(Dimens.maintenanceImageTopPadding), 0, 0)
                setImageResource(Drawables.maintenanceImage)
            }

            binding.secondaryText.apply {
                text = (arguments?.getString("ERROR_TITLE")).orDefault(getString(Strings.maintenanceTitle))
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
                        Strings.maintenanceDescription,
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
                text = getString(Strings.maintenanceActionButton)
                ClickGuard.setGuardedClickListener(this, ::navigateBack)
            }
        }
    }

    fun navigateBack() {
        navController.popBackStack()
    }

    companion object {
        // Control-flow counters of UnderMaintenanceAction.
        @JvmField
        var nextState: Int = 1

        @JvmField
        var lastState: Int = 0
    }
}
