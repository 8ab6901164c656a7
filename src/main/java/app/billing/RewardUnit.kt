/*
 * Reward unit enum; Gson maps the lowercase names to its constants.
 */
package app.billing

import com.google.gson.annotations.SerializedName

enum class RewardUnit {
    @SerializedName("points") POINTS,
    @SerializedName("coins") COINS
}
