/*
 * Gson shape for the card id and fingerprint, both nullable.
 */
package com.lorvivik.omise

import com.google.gson.annotations.SerializedName

data class Card(
  @SerializedName("id") val id: String?,
  @SerializedName("fingerprint") val fingerprint: String?
)
