/*
 * Two sizes scaled once, at first object load, from fixed base values.
 */
package app.core.common.feature.token

import ui.BroadcastAnalyticScreenUseCase

object Dimensions {
    @JvmStatic
    val smallSize: Float = BroadcastAnalyticScreenUseCase.scale(51.0f)

    @JvmStatic
    val largeSize: Float = BroadcastAnalyticScreenUseCase.scale(55.0f)
}
