package com.weldalia.authentication.domain.model

import java.io.Serializable

/** One refresh-token event for analytics: its name, tracking code and URL. */
data class TrackRefreshTokenModel(
    var event: String? = null,
    var trackingCode: String? = null,
    var url: String? = null
) : Serializable
