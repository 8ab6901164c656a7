package th.co.peltebex.tds_home_widget

import Ug.c_2

/**
 * All fields are nullable with null defaults, so any subset may be supplied.
 */
data class ListItem(
    @c_2("imageUrl")
    val imageUrl: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("body")
    val body: String? = null,
    @c_2("deepLink")
    val deeplink: String? = null
)
