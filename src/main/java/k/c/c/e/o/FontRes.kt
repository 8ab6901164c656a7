package k.c.c.e.o

class FontRes {
    companion object {
        private var keyBytes: ByteArray? = null
        private const val keyBase = 0
        private var opaqueIndex = 0
        private var opaqueSeed = 1
        private var flowIndex = 0
        private var flowSeed = 0
        private var encodedChars: CharArray? = null
        private var decodeKey = 0L

        // Class-load setup: key bytes, flow state and the encoded character table
        init {
            initKeyBytes()
            flowIndex = 0
            flowSeed = 1
            val cs = CharArray(1959)
            androidx.datastore.preferences.protobuf.i0_2.w("",
                    "ISO-8859-1", cs, 0, 1959)
            encodedChars = cs
            decodeKey = 2624110837606365334L
        }
    }

    // JSON-mapped response fields
    @Ug.c_2("next_polling_delay")
    private val nextPollingDelay: String? = null

    @Ug.c_2("deeplink_url")
    @JvmField
    val deeplinkUrl: String? = null

    @Ug.c_2("web_url")
    @JvmField
    val webUrl: String? = null

    @Ug.c_2("bank_image_url")
    @JvmField
    val bankImageUrl: String? = null

    @Ug.c_2("bank_sof_name")
    @JvmField
    val bankSofName: String? = null

    @Ug.c_2("balance_image_url")
    @JvmField
    val balanceImageUrl: String? = null

    @Ug.c_2("balance_sof_name")
    @JvmField
    val balanceSofName: String? = null

    @Ug.c_2("balance_mobile")
    @JvmField
    val balanceMobile: String? = null

    @Ug.c_2("balance_owner")
    @JvmField
    val balanceOwner: String? = null

    @Ug.c_2("bank_fundin_amount_display")
    @JvmField
    val bankFundInAmountDisplay: String? = null

    @Ug.c_2("fund_in_details")
    @JvmField
    val fundInDetails: Map<String, String>? = null

    @Ug.c_2("mixpanel_bank_name")
    @JvmField
    val mixpanelBankName: String? = null
}
