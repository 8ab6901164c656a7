/*
 * Gson wrapper that nests a Token under the JSON key "body".
 */
package com.lorvivik.omise

import com.google.gson.annotations.SerializedName

data class Body(
 @SerializedName("body") val body: Token
)
