/*
 * Gson payload carrying only the name of the social login provider.
 */
package com.weldalia.authentication.social.model

import com.google.gson.annotations.SerializedName

data class SocialAuthParams(@SerializedName("provider") val provider: String)
