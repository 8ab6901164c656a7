/*
 * Adapts the TrackingReporter call to the refresh-token tracker by wrapping the event name,
 * tracking code and URL, unchanged, in a TrackRefreshTokenModel.
 */
package auth

import com.weldalia.authentication.domain.model.TrackRefreshTokenModel

class BroadcastRefreshTokenTracker(
    private val broadcastStateRefreshTokenRepository: RefreshTokenTracker
) : TrackingReporter {

    override fun reportEvent(eventName: String, trackingCode: String?, url: String?) {
        broadcastStateRefreshTokenRepository.trackRefreshToken(
            TrackRefreshTokenModel(
                eventName,
                trackingCode,
                url
            )
        )
    }
}
