/*
 * Holds a shared INSTANCE and a composable lambda, iconContent, that draws the filled screen icon
 * through the Material 3 Icon with a fixed content description. It must be invoked inside a
 * composition.
 */
package app.sdk.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import iconsets.FilledIcons
import iconvectors.screenIcon

class InputUpdater {

    companion object {
        @JvmField
        val INSTANCE = InputUpdater()

        @JvmStatic
        val iconContent: @Composable () -> Unit = {
            Icon(
                imageVector = FilledIcons.screenIcon,
                contentDescription = "Localized description"
            )
        }
    }
}
