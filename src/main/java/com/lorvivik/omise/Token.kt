/*
 * Gson shape that pairs a token id with its optional card details.
 */
package com.lorvivik.omise

import com.google.gson.annotations.SerializedName

data class Token(
  @SerializedName("id") val id: String?,
  @SerializedName("card") val card: Card?
)
