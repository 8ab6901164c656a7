/*
 * Gson model pairing a list of point entries with a total.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class MyPointInfoEntity(
    @SerializedName("points") val points: List<PointInfoEntity>,
    @SerializedName("totalPoint") val totalPoint: Int
)
