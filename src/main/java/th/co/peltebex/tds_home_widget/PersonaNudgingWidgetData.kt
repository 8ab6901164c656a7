package th.co.peltebex.tds_home_widget

import Ug.c_2

/**
 * To define Persona Nudging Widget Data format
 */
data class PersonaNudgingWidgetData(
    @c_2("type")
    val type: NudgingViewType = NudgingViewType.guest,
    @c_2("index")
    val index: Int?,
    @c_2("message")
    val message: String?,
    @c_2("list")
    val itemList: List<ListItem>?,
    @c_2("guestModeTitle")
    val guestModeTitle: String?,
    @c_2("guestModeBody")
    val guestModeBody: String?,
    @c_2("guestModeButtonLabel")
    val guestModeButtonLabel: String?,
    @c_2("guestModeButtonAction")
    val guestModeButtonAction: String?,
    @c_2("fallbackItem")
    val fallbackItem: ListItem?
)
