package com.weldalia.authentication.social.model

import Annotations.SerializedName

/**
 * Serialised with the single key "provider".
 */
data class SocialAuthParams(@SerializedName("provider") val provider: String)
