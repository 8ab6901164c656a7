/*
 * Holds one named, described amount as nullable strings, mapped from JSON keys by Gson and
 * passable between Android components as a Parcelable.
 */
package liveness.sdk.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmountDetail(
    @field:com.google.gson.annotations.SerializedName("name") val name: String? = null,
    @field:com.google.gson.annotations.SerializedName("description") val description: String? = null,
    @field:com.google.gson.annotations.SerializedName("amount") val amount: String? = null
) : Parcelable
