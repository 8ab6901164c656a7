package app.billing

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PointInfoEntity(
    @SerializedName("experationDate") val expireAtValue: String,
    @SerializedName("point") val point: Int
) {
    /**
     * An unparsable expiry gives the epoch, so it compares as long past.
     */
    fun getExpirationDateAsDate(): Date {
        return DateParser.parse(expireAtValue) ?: Date(0L) // Return a default Date if parsing fails
    }
}
