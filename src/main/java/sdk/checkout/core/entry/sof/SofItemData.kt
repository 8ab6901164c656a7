package sdk.checkout.core.entry.sof

import com.google.gson.annotations.SerializedName

/** A source of funds as the checkout reply lists it. */
internal class SofItemData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("first_label")
    val firstLabel: String? = null,
    @SerializedName("second_label")
    val secondLabel: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("primary_text")
    val primaryText: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("highlighted")
    val highlighted: Boolean? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
)
