package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.amplifyframework.ui.liveness.ml.FaceDetector
import k.c.c.e.o.ClientTransactionHandler
import k.c.c.e.o.InetAddress
import k.c.c.e.o.Point
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding

open class RegisterAdditionalInfoUiActivity : BaseActivity(), InetAddress {

    lateinit var binding: ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding

    companion object {
        @JvmField
        var byteTable: ByteArray? = null

        @JvmField
        var byteTableKey = 0

        @JvmField
        var decodeGuardState = 0

        @JvmField
        var decodeGuardValue = 1

        @JvmField
        var charTable: CharArray? = null

        @JvmField
        var charKey = 0

        @JvmField
        var charTableFallback = false

        @JvmField
        var charTableEnabled = false

        @JvmField
        var offsetTable: ByteArray? = null

        @JvmField
        var guardValue = 0

        @JvmField
        var guardState = 1

        init {
            initByteTable()
            initOffsetTable()
            getImageProcessor()
        }

        @JvmStatic
        fun dispatchEditorAction(
            activity: RegisterAdditionalInfoUiActivity?,
            handler: ClientTransactionHandler?,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            val os = arrayOf<Any?>(activity, handler, view, actionId, event)
            val imageProcessor = FaceDetector.Anchor.getImageProcessor()
            val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
            val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
            return attemptAnalyze(
                FaceDetector.Anchor.getImageProcessor(), -902168841, os, imageProcessor2,
                imageProcessor, imageProcessor1, 902168860
            ) as Boolean
        }

        // Decodes a string by reading the XOR-masked char table backwards through the given bytes.
        @JvmStatic
        fun decodeCharTable(offset: Int, s: String, os: Array<Any?>) {
            val mask = 0xfa05d805dc6060ffUL.toLong()
            val next = decodeGuardValue + 97
            decodeGuardState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val bytes = s.toByteArray(Charsets.ISO_8859_1)
            val point = Point()
            var table = charTable
            if (table != null) {
                decodeGuardState = (decodeGuardValue + 121) % 128
                val length = table.size
                val cs = CharArray(length)
                for (index in 0 until length) {
                    cs[index] = (table[index].code.toLong() xor mask).toInt().toChar()
                }
                table = cs
            }
            val key = (mask xor charKey.toLong()).toInt()
            if (charTableEnabled) {
                decodeGuardValue = (decodeGuardState + 29) % 128
                point.attemptAnalyze = bytes.size
                val cs = CharArray(point.attemptAnalyze)
                point.analyze = 0
                while (true) {
                    var analyze = point.analyze
                    var attemptAnalyze = point.attemptAnalyze
                    if (analyze >= attemptAnalyze) {
                        break
                    }
                    attemptAnalyze--
                    cs[analyze] = (table!![bytes[attemptAnalyze - analyze] + offset].code - key).toChar()
                    analyze++
                    point.analyze = analyze
                }
                os[0] = String(cs)
                return
            }
            if (!charTableFallback) {
                throw NullPointerException()
            }
            val next1 = decodeGuardValue + 109
            decodeGuardState = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        // Body of the editor action listener: on "next" or "done" clears focus and scrolls the page.
        @JvmStatic
        fun handleEditorAction(os: Array<Any?>): Boolean? {
            val view: View? = os[0] as EditText?
            val activity = os[1] as RegisterAdditionalInfoUiActivity?
            val textView = os[2] as TextView?
            val actionId = (os[3] as Number).toInt()
            val event = os[4] as KeyEvent?
            val seed = guardValue
            val next = (seed xor 0x29) + ((seed and 0x29) shl 1)
            guardState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                guardState = ((seed and 0x57) + (seed or 0x57)) % 128
                return false
            }
            view!!.clearFocus()
            val seed1 = guardValue
            guardState = ((seed1 and 0x1b) + (seed1 or 0x1b)) % 128
            activity!!.binding.scrollView.post {
                activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            val seed2 = guardValue
            val next1 = (seed2 and 0x2d) + (seed2 or 0x2d)
            guardState = next1 % 128
            if (next1 % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }

        // Decodes a string by walking the offset table, each byte stepping the running value.
        @JvmStatic
        fun decodeOffsetTable(lengthKey: Int, startKey: Byte, valueKey: Byte, os: Array<Any?>) {
            val length = 20 - lengthKey
            var value = valueKey + 66
            var index = 69 - startKey
            val bs = ByteArray(length)
            val table = offsetTable
            var position: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                value = value + -index + 1
                index = nextIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bs[position] = value.toByte()
                if (++position == length) {
                    os[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                value = value + -step + 1
            }
        }

        // Decodes a string by walking the byte table, each byte stepping the running value.
        @JvmStatic
        fun decodeByteTable(start: Short, valueKey: Short, lengthKey: Int, os: Array<Any?>) {
            var value = valueKey + 66
            var index = start + 4
            val length = 136 - lengthKey
            val bs = ByteArray(length)
            val table = byteTable
            run fill@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = length
                    position = 0
                } else {
                    val first = 0
                    position = first + 1
                    bs[first] = value.toByte()
                    if (position == length) {
                        return@fill
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    value = value + step - 3
                    index++
                    val current = position
                    position = current + 1
                    bs[current] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            os[0] = String(bs, Charsets.ISO_8859_1)
        }

        @JvmStatic
        fun initOffsetTable() {
            offsetTable = byteArrayOf()
        }

        @JvmStatic
        fun initByteTable() {
            val bs = ByteArray(515)
            System.arraycopy(
                "".toByteArray(Charsets.ISO_8859_1), 0, bs, 0, 515
            )
            byteTable = bs
            byteTableKey = 25
        }

        @JvmStatic
        fun launchWebViewUrl(activity: RegisterAdditionalInfoUiActivity, url: String) {
            val next = guardState + 55
            guardValue = next % 128
            val parity = next % 2
            activity.openWebViewUrl(url)
            if (parity != 0) {
                throw NullPointerException()
            }
            val next1 = guardState + 97
            guardValue = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
