/*
 * Builds a fixed table that maps four lowercase names to the integer codes 3, 4, 6 and 7, and
 * answers code and permission queries against it. The init block calls initData to load the
 * encoded char array and slot. It then calls decode four times, each with a key char, an offset
 * and a length into that array, and stores the four interned strings as the table keys. isAllowed
 * and lookup both lowercase the name with Locale.ROOT before reading the table, and both update
 * counter fields that the whole object shares.
 */
package sdk.core.common.extras.ui

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.util.Locale

object CodeLookup {
    private var decodeState: Int = 0
    private var decodeSeed: Int = 1
    private var branchSeed: Int = 0
    private var slot: Long = 0
    private lateinit var data: CharArray
    private var initSeed: Int = 1
    private var branchState: Int = 1
    private val table: Map<String, Int>
    private var initState: Int = 0

    init {
        // initData has to run first, because decode reads both data and slot.
        initData()
        // Each key, offset and length comes from a platform call combined with a constant; decode
        // reads data from offset up to offset plus length, so that range must stay within data's
        // 32 chars or the read throws.
        val firstKey = (3936 - View.combineMeasuredStates(0, 0)).toChar()
        val firstOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
        val firstLength = 8 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val first = arrayOfNulls<Any>(1)
        decode(firstKey, firstOffset, firstLength, first)
        val secondKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val secondOffset = 7 - KeyEvent.getModifierMetaStateMask().toByte()
        val secondLength = 6 - KeyEvent.normalizeMetaState(0)
        val second = arrayOfNulls<Any>(1)
        decode(secondKey, secondOffset, secondLength, second)
        val thirdKey = (TextUtils.indexOf("", "", 0, 0) + 15828).toChar()
        val thirdOffset = ExpandableListView.getPackedPositionChild(0L) + 15
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val thirdLength = 10 - packedPositionForChild.compareTo(0L)
        val third = arrayOfNulls<Any>(1)
        decode(thirdKey, thirdOffset, thirdLength, third)
        val fourthKey = (View.resolveSizeAndState(0, 0, 0) + 4978).toChar()
        val fourthOffset = 25 - (Process.myPid() shr 22)
        val fourthLength = (ViewConfiguration.getEdgeSlop() shr 16) + 7
        val fourth = arrayOfNulls<Any>(1)
        decode(fourthKey, fourthOffset, fourthLength, fourth)
        // mapOf keeps the last value for a repeated key, so if two decoded strings were equal the
        // table would hold fewer than four entries.
        table = mapOf(
            (first[0] as String).intern() to 3,
            (second[0] as String).intern() to 4,
            (third[0] as String).intern() to 6,
            (fourth[0] as String).intern() to 7,
        )
        val next = initSeed + 41
        initState = next % 128
        if (next % 2 != 0) {
            59 / 0
        }
    }

    /**
     * Returns false when the lowercased name maps to code 7. Unknown names, null, and names mapped
     * to 3, 4 or 6 all leave the when block and reach the final return true; for example, a name
     * mapped to 4 returns true.
     */
    @JvmStatic
    fun isAllowed(name: String?): Boolean {
        val table = CodeLookup.table
        val key: String?
        if (name != null) {
            key = name.lowercase(Locale.ROOT)
        } else {
            branchState = (branchSeed + 113) % 128
            key = null
        }
        // Every key comes from a decoded String, so the table has no null key and a null name
        // always yields null here.
        val some = table[key]
        when {
            some == null -> {
                branchState = (branchSeed + 69) % 128
            }

            some == 7 -> {
                val next = branchSeed + 17
                branchState = next % 128
                if (next % 2 == 0) {
                    9 / 0
                }
                return false
            }
        }
        branchState = (branchSeed + 117) % 128
        return true
    }

    @JvmStatic
    fun lookup(name: String?): Int? {
        // Writes branchSeed on every call, and branchState when the name is null; isAllowed writes
        // the same fields, and nothing synchronizes these writes across threads.
        var state = branchState
        val next = state + 33
        var seed = next % 128
        branchSeed = seed
        var key: String? = null
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val table1 = table
        if (name != null) {
            state += 37
            branchSeed = state % 128
            if (state % 2 != 0) {
                key = name.lowercase(Locale.ROOT)
                90 / 0
            } else {
                key = name.lowercase(Locale.ROOT)
            }
        } else {
            seed += 73
            branchState = seed % 128
        }

        // Returns the code for the lowercased name, or null if the name is null or not in the
        // table.
        return table1[key]
    }

    // Rebuilds a string from the encoded char table
    private fun decode(c: Char, i: Int, count: Int, ca: Array<Any?>) {
        // Works in two passes: the first combines each encoded char by XOR with a constant, slot,
        // the index times a mask and the key char, and the second narrows each result to a Char.
        val counter = LoopCounter()
        val longArray = LongArray(count)
        counter.position = 0
        while (true) {
            var index = counter.position
            if (index >= count) {
                break
            }
            decodeState = (decodeSeed + 125) % 128
            // The first XOR result is narrowed through Int to Char before the second XOR, so only
            // its low 16 bits carry into the final value.
            longArray[index] =
                (data[i + index].code.toLong() xor 0x14cb0abc3546d334L).toInt()
                    .toChar().code.toLong() xor (index * (0x14cb0abc3546d334L xor slot)) xor c.code.toLong()
            index++
            counter.position = index
        }
        val charArray = CharArray(count)
        counter.position = 0
        while (true) {
            var index = counter.position
            if (index >= count) {
                break
            }
            val step = decodeSeed + 115
            decodeState = step % 128
            if (step % 2 != 0) {
                charArray[index] = longArray[index].toInt().toChar()
            } else {
                charArray[index] = longArray[index].toInt().toChar()
                index++
            }
            counter.position = index
        }

        // The decoded text goes back to the caller through ca[0], not through a return value.
        ca[0] = String(charArray)
    }

    @JvmStatic
    fun initData() {
        data = charArrayOf('\udc36', '\u985c', '\u54f8', '\u1113', '\ucdb3', '\u89d0', '\u4660', '\u0297', '\ud341', '\u9725', '\u5b9a', '\u1e7e', '\uc2d6', '\u86a5', '\uee86', '\uaaf4', '\u664c', '\u23a7', '\uff0d', '\ubb6b', '\u74f9', '\u3025', '\ucd89', '\u89e7', '\u4541', '\uc031', '\u8442', '\u48e6', '\u0d13', '\ud1ab', '\u95c6', '\u5a77')
        slot = -2993001842594113707L
    }
}
