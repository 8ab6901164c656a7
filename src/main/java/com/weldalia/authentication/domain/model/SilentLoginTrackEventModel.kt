package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

/** An analytics event sent by the login page: its name and the page it came from. */
data class SilentLoginTrackEventModel(
    @SerializedName("event") val event: String = "",
    @SerializedName("page_name") val pageName: String = ""
)
