/*
 * Holds a Gson-mapped payment response: bank and balance display data, deeplink and web links, a
 * polling delay, fund-in details and a set of style fields. Most value getters return one field
 * and update two shared companion counters, index and tempIndex, each kept in 0..127 by modulo
 * 128. Two text getters put the instance in a one-slot array and pass it to dispatch, which scores
 * its integer arguments and sends that array to one of two implementations. Companion
 * initialisation fills the key bytes and a 1959-character table when the class loads, before any
 * member is used.
 */
package k.c.c.e.o

import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.annotations.SerializedName
import kotlin.collections.Map

/**
 * Each constructor field is read from the JSON key in its SerializedName, and every type is
 * nullable, so a key absent from the response leaves that field null.
 */
class FontRes private constructor(@field:com.google.gson.annotations.SerializedName("next_polling_delay") private val nextPollingDelay: String?, @field:com.google.gson.annotations.SerializedName("deeplink_url") @JvmField val deeplinkUrl: String?, @field:com.google.gson.annotations.SerializedName("web_url") @JvmField val webUrl: String?, @field:com.google.gson.annotations.SerializedName("bank_image_url") @JvmField val bankImageUrl: String?, @field:com.google.gson.annotations.SerializedName("bank_sof_name") @JvmField val bankSofName: String?, @field:com.google.gson.annotations.SerializedName("balance_image_url") @JvmField val balanceImageUrl: String?, @field:com.google.gson.annotations.SerializedName("balance_sof_name") @JvmField val balanceSofName: String?, @field:com.google.gson.annotations.SerializedName("balance_mobile") @JvmField val balanceMobile: String?, @field:com.google.gson.annotations.SerializedName("balance_owner") @JvmField val balanceOwner: String?, @field:com.google.gson.annotations.SerializedName("bank_fundin_amount_display") @JvmField val bankFundInAmountDisplay: String?, @field:com.google.gson.annotations.SerializedName("fund_in_details") @JvmField val fundInDetails: Map<String, String>?, @field:com.google.gson.annotations.SerializedName("mixpanel_bank_name") @JvmField val mixpanelBankName: String?) {
    // Members of the style model under the same name; Gson fills them.
    @SerializedName("name")
    var name: String? = null

    /**
     * Gson sets these mutable style fields after construction, and each stays null when its key is
     * missing.
     */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("style_name")
    var style_name: String? = null

    @SerializedName("design_page")
    var design_page: String? = null

    @SerializedName("css")
    var css: String? = null

    @SerializedName("global_css")
    var global_css: String? = null

    @SerializedName("svg")
    var svg: String? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("style_background")
    var style_background: Map<String, String>? = null

    val dispatchedText: String?
        get() {
            // The one-slot array carries this instance to whichever implementation dispatch picks.
            val args = arrayOf<Any?>(this)
            val first = WindowId.TaskDescription.FrameAnalyzer()
            val second = WindowId.TaskDescription.FrameAnalyzer()
            // Here k3 + k4 is 1, a term inside the first P0_2.a argument; the result is cast to
            // String?, so a non-null result of another type throws ClassCastException.
            return dispatch(first, WindowId.TaskDescription.FrameAnalyzer(), -514255052, 514255053, args, second, WindowId.TaskDescription.FrameAnalyzer()) as String?
        }

    val webUrlValue: String?
        get() {
            // index and tempIndex are shared by every instance and stay in 0..127. For example,
            // tempIndex 121 gives 142 and stores 14.
            val i = tempIndex + 21
            // Both counters stay below 128, so tempIndex + 21 is at most 148 and cannot overflow.
            index = i % 128
            val i2 = i % 2
            val str = webUrl
            if (i2 != 0) {
                throw NullPointerException()
            }
            return str
        }

    val alternateDispatchedText: String?
        get() {
            val args = arrayOf<Any?>(this)
            val first = WindowId.TaskDescription.FrameAnalyzer()
            val second = WindowId.TaskDescription.FrameAnalyzer()
            // Unlike dispatchedText, this pair of constants cancels exactly, so k3 + k4 adds 0 to
            // the P0_2.a input.
            return dispatch(first, WindowId.TaskDescription.FrameAnalyzer(), 2119032225, -2119032225, args, second, WindowId.TaskDescription.FrameAnalyzer()) as String?
        }

    val nextPollingDelayValue: String?
        get() {
            val i = tempIndex + 115
            // From the starting tempIndex of 1, 1 + 115 = 116 is stored in index and is even, so
            // the field is returned.
            index = i % 128
            val i2 = i % 2
            val str = nextPollingDelay
            if (i2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return str
        }

    val deeplinkUrlValue: String?
        get() {
            val i = index + 119
            // Unlike most getters, this one reads index and writes tempIndex; with index 0, 119 is
            // stored and is odd, so the field is read.
            tempIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val str = deeplinkUrl
            // tempIndex is written again from index, so with index 0 it ends as 9 rather than 119.
            tempIndex = (index + 9) % 128
            return str
        }

    val balanceSofNameValue: String?
        get() {
            val i = tempIndex + 85
            // With tempIndex 1, 86 goes into index and is even, so the field is returned.
            index = i % 128
            val i2 = i % 2
            val str = balanceSofName
            if (i2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return str
        }

    val bankFundInAmountDisplayValue: String?
        get() {
            // Two updates in sequence: with index 0, tempIndex becomes 101, then 101 + 17 = 118
            // goes into index, and because 118 is even the display amount is returned.
            tempIndex = (index + 101) % 128
            val str = bankFundInAmountDisplay
            val i = tempIndex + 17
            index = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return str
        }

    val balanceImageUrlValue: String?
        get() {
            val i = index + 55
            // With index 0, 55 goes into tempIndex; it is odd, so the even-value branch is not
            // taken.
            tempIndex = i % 128
            val str = balanceImageUrl
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }

    val balanceMobileValue: String?
        get() {
            val i = index + 97
            // Only this getter has no parity branch, so after tempIndex is updated (97 when index
            // is 0) it always returns balanceMobile.
            tempIndex = i % 128
            val str = balanceMobile
            return str
        }

    val mixpanelBankNameValue: String?
        get() {
            val i = tempIndex + 121
            // With tempIndex 1, 122 is stored in index and is even, so the name is returned.
            index = i % 128
            val i2 = i % 2
            val str = mixpanelBankName
            if (i2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return str
        }

    val fundInDetailsValue: Map<String, String>?
        get() {
            val i = tempIndex + 51
            // With tempIndex 1, 52 goes into index and is even, so the map is returned as held,
            // null included.
            index = i % 128
            val i2 = i % 2
            val map = fundInDetails
            if (i2 != 0) {
                throw NullPointerException()
            }
            return map
        }

    companion object {
        /**
         * counter is rewritten from masterKey on every decodeChars step and has no effect on the
         * decoded text.
         */
        private var counter = 0
        /**
         * index and tempIndex are shared by all instances, so calling one getter changes the
         * result of the next getter's parity test.
         */
        private var index = 0
        /**
         * keyChars must be non-null before decodeChars runs, since it is dereferenced with !!
         * there.
         */
        private var keyChars: CharArray? = null
        private var keyMask: Long = 0
        private var masterKey = 1
        private var tempIndex = 1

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
            // initKeyBytes runs before the flow state and character table are set, keeping this
            // order on every class load.
            initKeyBytes()
            flowIndex = 0
            flowSeed = 1
            val cs = CharArray(1959)
            // The call fills all 1959 slots of cs from position 0 before the array is published to
            // encodedChars.
            androidx.datastore.preferences.protobuf.i0_2.w("",
                    "ISO-8859-1", cs, 0, 1959)
            encodedChars = cs
            decodeKey = 2624110837606365334L
        }

        // Decodes `length` characters of the key table starting at `offset` and stores the string in out[0].
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // Callback only serves as the loop counter holder; its index is reset to 0 before each
            // of the two passes.
            val callback = Callback()
            val longs = LongArray(length)
            callback.index = 0
            while (true) {
                val position = callback.index
                if (position >= length) {
                    break
                }
                counter = (masterKey + 89) % 128
                // Each output code is the table char xor a constant cut to 16 bits, then xor a
                // position-scaled mask and xor key; an offset + position past the table's end
                // throws.
                longs[position] = (0x14cb0abc3546d334L xor keyChars!!.get(offset + position).code.toLong()).toInt().toChar().code.toLong() xor (position * (0x14cb0abc3546d334L xor keyMask)) xor key.code.toLong()
                callback.index = position + 1
                counter = (masterKey + 9) % 128
            }
            val charArray = CharArray(length)
            callback.index = 0
            while (true) {
                val position = callback.index
                if (position >= length) {
                    break
                }
                // The second pass keeps the low 16 bits of each long as a char; a length of 0
                // skips both loops and stores an empty string, and out needs at least one slot.
                charArray[position] = longs[position].toInt().toChar()
                callback.index = position + 1
            }
            out[0] = String(charArray)
        }

        // Chooses one of two implementations from a check computed over the arguments.
        @JvmStatic
        fun dispatch(k1: Int, k2: Int, k3: Int, k4: Int, out: Array<Any?>, k5: Int, k6: Int): Any? {
            // The three bitwise terms are built only from k1, k3 and k4 and enter both weighted
            // sums passed to the check.
            val invert = (k3.inv() or k1.inv()).inv() or (k3.inv() or k4).inv()
            val invert2 = (k1 or (k3.inv() or k4.inv())).inv() or (k3 or k4).inv()
            val invert3 = k3.inv() or (k1.inv() or k4.inv()).inv()
            val a = P0_2.a(k6, -1409401439, -1570926368 * k2 + (k3 + k4 + k5))
            // A check result of exactly 1 selects dispatchPrimary; any other value selects
            // dispatchSecondary, and either one gets the same out array, whose return value
            // becomes dispatch's result.
            return if (CipherValidator.validate(a, -1287520256,
                    k6 * -1948647807 + (k2 * 1126552800 + (k5 * 1410159841 +
                    (invert3 * 809 + (invert2 * -809 + (invert * -1618 + (k4 * 1410159032 + (k3 * 1410161459 + 847508490))))))),
                    -1577189376,
                    -1182662656 * a + (-332922880 * k6 + (1124073472 * k2 + (1797783552 * k5 + (976596809 * invert3 +
                    (-976596809 * invert2 + (-1953193618 * invert + (821186744 * k4 + (-543990125 * k3 - 657981440))))))))) != 1) {
                dispatchSecondary(out)
            } else {
                dispatchPrimary(out)
            }
        }
    }
}
