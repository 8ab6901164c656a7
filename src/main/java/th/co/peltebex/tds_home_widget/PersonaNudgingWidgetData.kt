package th.co.peltebex.tds_home_widget

import com.google.gson.annotations.SerializedName

/**
 * To define Persona Nudging Widget Data format
 */
data class PersonaNudgingWidgetData(
    @SerializedName("type")
    val type: NudgingViewType = NudgingViewType.guest,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("list")
    val itemList: List<ListItem>?,
    @SerializedName("guestModeTitle")
    val guestModeTitle: String?,
    @SerializedName("guestModeBody")
    val guestModeBody: String?,
    @SerializedName("guestModeButtonLabel")
    val guestModeButtonLabel: String?,
    @SerializedName("guestModeButtonAction")
    val guestModeButtonAction: String?,
    @SerializedName("fallbackItem")
    val fallbackItem: ListItem?
)
