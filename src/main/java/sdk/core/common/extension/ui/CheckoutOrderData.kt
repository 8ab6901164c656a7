package sdk.core.common.extension.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import sdk.checkout.core.entry.sof.SofGroup
import sdk.checkout.core.entry.sof.SofItem
import sdk.checkout.core.entry.sof.SofItemData

/**
 * The order the checkout screen shows, as the checkout-order reply gives it: the shop, the order
 * (amount, items with their detail lines) and the sources of funds ("sof", each with its "type").
 * It travels as that reply's JSON.
 */
class CheckoutOrderData(private val json: String) : Parcelable {

    private val data: JSONObject by lazy { runCatching { JSONObject(json) }.getOrDefault(JSONObject()) }

    fun getShopName(): String? = data.text("shop_name")

    fun getShopLogoUrl(): String? = data.text("shop_logo_url")

    fun getReferenceId(): String? = data.text("reference_id")

    private val parsedOrder: Order? by lazy { data.optJSONObject("order")?.let { Order(it) } }

    fun getOrder(): Order? = parsedOrder

    /** A checkout can go on only with at least one source of funds to pay from. */
    fun isValid(): Boolean = (data.optJSONArray("sof")?.length() ?: 0) > 0

    internal fun getSofGroup(): SofGroup = SofGroup().also { group ->
        val gson = Gson()
        group.items = data.optJSONArray("sof").objects().map {
            SofItem(it.text("type") ?: "", gson.fromJson(it.toString(), SofItemData::class.java))
        }
    }

    class Order(private val data: JSONObject) {
        fun getAmount(): String? = data.text("amount")
        private val parsedItems: List<Item?>? by lazy { data.optJSONArray("items")?.let { items -> items.objects().map { Item(it) } } }

        fun getItems(): List<Item?>? = parsedItems
    }

    class Item(private val data: JSONObject) {
        fun getImageUrl(): String? = data.text("image_url")
        fun getDetails(): List<Detail?>? = data.optJSONArray("details")?.let { details -> details.objects().map { Detail(it) } }
    }

    class Detail(private val data: JSONObject) {
        fun getName(): String? = data.text("name")
        fun getDescription(): String? = data.text("description")
        fun getPrice(): String? = data.text("price")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckoutOrderData> {
        override fun createFromParcel(source: Parcel): CheckoutOrderData = CheckoutOrderData(source.readString() ?: "{}")
        override fun newArray(size: Int): Array<CheckoutOrderData?> = arrayOfNulls(size)

        private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name, null)

        private fun JSONArray?.objects(): List<JSONObject> =
            if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }
    }
}
