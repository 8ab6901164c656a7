/*
 * Parameter object for a metadata request that hands a FragmentActivity, TmnUrlData and a
 * TMNCallback<MetadataResult> to TMNParams. Before the superclass constructor runs, advanceState
 * reads a static array through a reflectively resolved field and compares its stored long with a
 * reading from MethodTable.entries[0]. Depending on the result, it either rebuilds the entry with
 * a new xorshift-derived int or loads a fresh entry through a reflected static method. It then
 * adds 5050 to the entry's long, writes the entry back to the same field and runs a range check on
 * the entry's int. Class, method and field names are built at run time by decode from stringTable.
 */
package th.co.dorbetor.sdk.internal.common.model

import V3.StringHelpers

import android.graphics.Color
import android.os.Parcelable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.FragmentActivity

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kit.core.common.edge.ops.MetadataResult
import kit.core.common.edge.ops.MethodTable
import kit.core.common.edge.ops.ReflectionCache

import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData

class TMNMetadataParams<T : Parcelable> @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
) constructor(
    fragmentActivity: FragmentActivity,
    data: TmnUrlData<T>,
    callback: TMNCallback<MetadataResult>,
) : TMNParams<TmnUrlData<T>, MetadataResult>(advanceState(fragmentActivity), data, callback) {

    companion object {
        private val stringTable = byteArrayOf()
        private val seed = 250

        // Updates the shared state before the superclass is initialised.
        private fun advanceState(fragmentActivity: FragmentActivity): FragmentActivity {
            // The field is taken from ReflectionCache by key; only on a miss is its name decoded
            // from stringTable and resolved, and the same lookup repeats before the write below.
            var stateField = ReflectionCache.get(377163735)
            if (stateField == null) {
                val first = (ViewConfiguration.getTapTimeout() shr 16) + 33
                val marker = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                val third = 2921 - KeyEvent.normalizeMetaState(0)
                val table = stringTable
                val start = (-table[6]).toByte()
                val length = table[31]
                val name = arrayOfNulls<Any>(1)
                decode(start.toInt(), length, (length.toInt() or 0x25).toByte().toInt(), name)
                stateField = ReflectionCache.resolve(first, marker, third, -836971303, false, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val state = (stateField as Field).get(null) as Array<Any?>?
            var longValue = 0L
            var refreshed: Array<Any?>? = null
            // state[1] holds a one-slot LongArray and state[0] a one-slot IntArray, matching the
            // entries built here.
            if (state != null) {
                val stored = (state[1] as LongArray)[0]
                longValue = (MethodTable.entries[0] as Method).invoke(null) as Long
                // A stored value above the MethodTable.entries[0] reading rebuilds the entry with
                // a fresh int; a null state, or a stored value at or below that reading, falls
                // through to loading a new entry by reflection.
                if (stored > longValue) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (state[1] as LongArray)[0]
                    val startUptime = android.os.Process.getStartUptimeMillis().toInt()
                    val mixed = StringHelpers.mix(
                        (startUptime or 0xd7f9ffdf.toInt()).inv(),
                        566,
                        ((0xc6f1cd4f.toInt() or startUptime).inv() or 0x11083290) * -566 - 840580802,
                        66115156
                    )
                    // These are three xor-shift steps (left 13, unsigned right 17, left 5); e.g.
                    // mixed 1 gives 8193, stays 8193, then becomes 270369.
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                    refreshed = created
                }
            }
            val entry: Array<Any?> = if (refreshed != null) {
                refreshed
            } else {
                val loaded = try {
                    val args = arrayOf<Any?>(66115156)
                    val table = stringTable
                    val classStart = (-table[34]).toByte()
                    val classLength = (-table[55]).toByte()
                    val classBase = table[31]
                    val className = arrayOfNulls<Any>(1)
                    decode(classStart.toInt(), classLength, classBase.toInt(), className)
                    val type = Class.forName(className[0] as String)
                    val methodStart = table[31]
                    val methodBase = (-table[51]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decode(methodStart.toInt(), (methodStart + 2).toByte(), methodBase.toInt(), methodName)
                    @Suppress("UNCHECKED_CAST")
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception; other failures propagate as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                longValue = (loaded[1] as LongArray)[0]
                loaded
            }
            // In the rebuilt case this replaces the copied stored value with the MethodTable
            // reading plus 5050; in the loaded case it is the loaded value plus 5050.
            val updated = longValue + 5050L
            (entry[1] as LongArray)[0] = updated
            var targetField = ReflectionCache.get(377163735)
            if (targetField == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val first = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 32
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val marker = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                val third = Color.red(0) + 2921
                val table = stringTable
                val start = (-table[6]).toByte()
                val length = table[31]
                val name = arrayOfNulls<Any>(1)
                decode(start.toInt(), length, (length.toInt() or 0x25).toByte().toInt(), name)
                targetField = ReflectionCache.resolve(first, marker, third, -836971303, false, name[0] as String, null)
            }
            (targetField as Field).set(null, entry)

            val seedValue = (entry[0] as IntArray)[0]
            val square = seedValue * seedValue
            val negScaled = -(1175591043 * seedValue)
            // Since -(x.inv()) - 1 is x and (a and b) + (a or b) is a + b, sum is seed² +
            // 467884812·seed with Int wraparound, e.g. seed 1 gives 467884813.
            val sum = (square and negScaled) + (square or negScaled) - (-(seedValue * -1643475855)).inv() - 1
            // By the ((a or b) shl 1) - (a xor b) identity, mixedSum is sum plus 0xc7ea6224,
            // wrapping on overflow.
            val mixedSum = ((sum or 0xc7ea6224.toInt()) shl 1) - (0xc7ea6224.toInt() xor sum)
            val shiftedSum = mixedSum shr 15
            val high = (((shiftedSum or 0xfffc0001.toInt()) shl 1) - (shiftedSum xor 0xfffc0001.toInt())) / 131072
            val top = ((mixedSum shr 25) - 255) / 128
            val folded = -((mixedSum - ((high xor 1) + ((high and 1) shl 1)).inv() - 1) xor
                (((top or 1) shl 1) - (top xor 1))) + 3
            val foldedHigh = folded shr 23
            val adjusted = i0_2.B((foldedHigh or 0xfffffc01.toInt()) shl 1, foldedHigh xor 0xfffffc01.toInt(), 512, -1)
            // Consistency check on the shared state; throws when it is out of range.
            "28\\data".substring(7560 / ((folded and -(((adjusted or 1) shl 1) - (adjusted xor 1))) * 840))
            return fragmentActivity
        }

        /**
         * Builds lengthSeed * 2 + 13 bytes, e.g. 19 for lengthSeed 3. The first byte is 107 -
         * base, and each next one subtracts 7 plus the stringTable entry at an index that advances
         * from 42 - 2 * start. The bytes are read as ISO-8859-1 and the string is stored in
         * out[0].
         */
        private fun decode(start: Int, lengthSeed: Byte, base: Int, out: Array<Any?>) {
            val doubled = lengthSeed * 2
            val table = stringTable
            var index = 41 - start * 2
            var value = 107 - base
            val decoded = ByteArray(doubled + 13)
            val last = doubled + 12
            var position = -1
            if (table == null) {
                value = value + -last - 7
            }
            while (true) {
                position++
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[index] - 7
            }
        }
    }
}
