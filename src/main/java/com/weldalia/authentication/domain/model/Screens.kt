package com.weldalia.authentication.domain.model

import java.io.Serializable

/** A screen the SDK shows, named for analytics. */
data class Screens(
    val screenName: String
) : Serializable
