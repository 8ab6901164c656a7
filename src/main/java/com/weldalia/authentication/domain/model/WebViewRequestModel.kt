package com.weldalia.authentication.domain.model

/** A web page to load: its URL and the extra request headers. */
data class WebViewRequestModel(
    val url: String,
    val header: Map<String, String>
)
