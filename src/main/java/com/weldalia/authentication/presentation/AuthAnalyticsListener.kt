package com.weldalia.authentication.presentation

import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.domain.model.Events
import com.weldalia.authentication.domain.model.Screens
import com.weldalia.authentication.domain.model.TrackRefreshTokenModel

/**
 * Implementations receive the module's Firebase, refresh token, screen and event tracking data and
 * decide where it goes.
 */
interface AuthAnalyticsListener {

    /**
     * On Receive Reporting Firebase
     */
    fun onReceiveTrackFirebase(analyticsFirebaseModel: AnalyticFirebaseModel)

    /**
     * On Receive Reporting CUSTOMER Tracking
     */
    fun onReceiveStateRefreshToken(refreshTokenModel: TrackRefreshTokenModel)

    /**
     * On Screen Reporting
     */
    fun onReceiveScreen(screens: Screens)

    /**
     * On Event Reporting
     */
    fun onReceiveEvent(events: Events)
}
