/*
 * Usage categories keyed by the hyphenated wire strings they arrive as; enum names can differ from
 * those strings, e.g. NET_VOLUME is DATA-VOLUME.
 */
package app.billing

enum class ServiceUsageType(val jsonValue: String) {
    SMS("SMS"),
    SMS_ONNET("SMS-ONNET"),
    SMS_ANYNET("SMS-ANYNET"),
    MMS("MMS"),
    VOICE("VOICE"),
    IR_VOICE("IR-VOICE"),
    NET_VOLUME("DATA-VOLUME"),
    IR_NET_VOLUME("IR-DATA-VOLUME"),
    NET_FUP("DATA-FUP"),
    IR_NET_FUP("IR-DATA-FUP"),
    NET_UNLIMITED("DATA-UNLIMITED"),
    NET_UNLIMIT("DATA-UNLIMIT"),
    IR_NET_UNLIMITED("IR-DATA-UNLIMITED"),
    IR_NET_UNLIMIT("IR-DATA-UNLIMIT"),
    CREDIT_LIMIT("CREDIT-LIMIT"),
    NO_USE_NO_PAY("NO-USE-NO-PAY"),
    OTHER("OTHER");

    companion object {
        /**
         * Uppercases the input before an exact match, so "ir-data-fup" yields IR_NET_FUP; null or
         * unmatched input yields OTHER.
         */
        fun parse(typeString: String?) =
            values().find { it.jsonValue == typeString?.uppercase() } ?: OTHER
    }

}
