/*
 * Handles the buttons of an alert dialog by refreshing a two-slot state array kept in a static
 * field; onPositive and onNegative then derive an int key from that state and pass it, with the
 * dialog, to DialogLogger.dispatch. The init block and both button methods run the same steps in
 * the same order. First they find the field through ReflectionCache, resolving it from a decoded
 * name when find returns null. Next they either copy the stored time into a new array with a new
 * key or fetch a whole state from a reflectively loaded static method. Finally they push the time
 * forward and write the state back. Slot 0 is an IntArray holding the key, and slot 1 is a
 * LongArray holding a time compared against Clocks.methods[0].
 */
package th.co.dorbetor.sdk.register.uplift

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment

import java.lang.reflect.Field
import java.lang.reflect.Method

import kit.core.common.engine.ops.Clocks
import kit.core.common.engine.ops.GeneralAlertDialog
import kit.core.common.engine.ops.ReflectionCache

import logging.DialogLogger
import math.mix.StringHelpers

/**
 * Button listener of the alert dialog shown by [InitialUpliftErrorFragment.showDefaultAlertDialog].
 */
class AlertDialogCallback : GeneralAlertDialog.OnDialogClickListener {

    /**
     * Runs the refresh steps once per instance with a time step of 4933 and no dispatch, so the
     * static field holds a state by the time a button method reads it.
     */
    init {
        // Every lookup in this class uses key 377163735, and every resolve on a null result uses
        // the name from decode(87, bytes[9] + 1, bytes[93]).
        var field = ReflectionCache.find(377163735)
        if (field == null) {
            // convertQuartSecToDecDegrees(0) is 0.0, so size is 33 - 0 = 33, and the positive
            // default scroll friction makes type (1 - 1).toChar(), which is char 0.
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val size = 33 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val type = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            // Thread priorities run from -20 to 19, so priority + 20 stays below 64, the shift
            // gives 0 and offset is 2921.
            val offset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2921
            val bytes = ENCODED
            val nameStart = (bytes[9] + 1).toByte()
            val nameOffset = bytes[93]
            val name = arrayOfNulls<Any>(1)
            decode(87, nameStart.toShort(), nameOffset.toInt(), name)
            field = ReflectionCache.resolve(size, type, offset, -836971303, false, name[0] as String, null)
        }
        // The field is read with a null receiver, so it is static and shared by all instances; a
        // null value skips straight to the fetch below.
        @Suppress("UNCHECKED_CAST")
        val cached = (field as Field).get(null) as Array<Any?>?
        var now = 0L
        // fresh stays null when there is no stored state or when its time is not later than now,
        // and that sends control to the reflective fetch.
        var fresh: Array<Any?>? = null
        if (cached != null) {
            // Slot 1 holds the time limit, which is compared with the current reading from
            // Clocks.methods[0], invoked statically with no arguments.
            val expiry = (cached[1] as LongArray)[0]
            now = (Clocks.methods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                // A new array is built instead of editing the stored one; the time is copied
                // unchanged, and only the key in slot 0 is new.
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1)
                created[1] = times
                times[0] = (cached[1] as LongArray)[0]
                // The key seed is the uptime combined with fixed masks and passed through
                // StringHelpers.mix.
                val uptime = SystemClock.uptimeMillis().toInt()
                val masked = (uptime.inv() or 0x15b3eebd).inv()
                val mixed = StringHelpers.mix(
                    (uptime or 0xfadf39f7.toInt()).inv() or masked, 470,
                    ((0xeacd31d6.toInt() or uptime).inv() or 0x10120821 or masked) * -470 - 1495211148,
                    1903800717)
                // Xor-shifts of 13, 17 and 5 form one xorshift32 step that scrambles the mixed
                // value into the key, and every seed in this class goes through the same three
                // steps.
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                fresh = created
            }
        }
        val state: Array<Any?>
        if (fresh != null) {
            state = fresh
        } else {
            // With no usable stored state, a class and a static method taking one int are named by
            // decode and invoked with a fixed argument, and the returned array becomes the state
            // in the same two-slot shape.
            state = try {
                val args = arrayOf<Any?>(1903800717)
                val bytes = ENCODED
                val classStart = bytes[27]
                val classOffset = bytes[11]
                val className = arrayOfNulls<Any>(1)
                decode(73, classStart.toShort(), classOffset.toInt(), className)
                val loader = Class.forName(className[0] as String)
                val methodStart = bytes[12]
                val methodOffset = bytes[1]
                val methodName = arrayOfNulls<Any>(1)
                decode(83, methodStart.toShort(), methodOffset.toInt(), methodName)
                @Suppress("UNCHECKED_CAST")
                loader.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps an error thrown by the invoked method in an exception whose
                // cause is the real error, so the cause is rethrown when present and the caught
                // exception otherwise.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A fetched state brings its own time, which replaces any clock reading taken above;
            // so a fresh state at clock 1000 gets 5933, while a fetched state gets its own time
            // plus 4933.
            now = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = now + 4933L
        // The write-back repeats the lookup-or-resolve step with the same key and name, but with
        // its own platform inputs.
        var target = ReflectionCache.find(377163735)
        if (target == null) {
            // Any tap timeout below 65536 ms adds 0 after the 16-bit shift, and getMinVolume
            // returning 0.0f makes type char 0.
            val size = (ViewConfiguration.getTapTimeout() shr 16) + 33
            val minVolume = AudioTrack.getMinVolume()
            val type = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2921
            val bytes = ENCODED
            val nameStart = (bytes[9] + 1).toByte()
            val nameOffset = bytes[93]
            val name = arrayOfNulls<Any>(1)
            decode(87, nameStart.toShort(), nameOffset.toInt(), name)
            target = ReflectionCache.resolve(size, type, offset, -836971303, false, name[0] as String, null)
        }
        (target as Field).set(null, state)
    }

    /**
     * Refreshes the shared state with a time step of 4883, then turns its key into the first
     * argument of DialogLogger.dispatch.
     */
    override fun onPositive(dialog: DialogFragment) {
        var field = ReflectionCache.find(377163735)
        if (field == null) {
            // resolveOpacity(0, 0) returns 0 because both opacities are equal, and
            // getBitsPerPixel(0) returns -1 for an unknown format, so size is 33 and type is char
            // 0, as in init.
            val size = 33 - Drawable.resolveOpacity(0, 0)
            val type = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
            val offset = 2921 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val bytes = ENCODED
            val nameStart = (bytes[9] + 1).toByte()
            val nameOffset = bytes[93]
            val name = arrayOfNulls<Any>(1)
            decode(87, nameStart.toShort(), nameOffset.toInt(), name)
            field = ReflectionCache.resolve(size, type, offset, -836971303, false, name[0] as String, null)
        }
        @Suppress("UNCHECKED_CAST")
        val cached = (field as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        if (cached != null) {
            val expiry = (cached[1] as LongArray)[0]
            now = (Clocks.methods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1)
                created[1] = times
                times[0] = (cached[1] as LongArray)[0]
                // The key seed here comes from the bitwise complement of the calling thread's id.
                val inverted = android.os.Process.myTid().inv()
                val mixed = StringHelpers.mix(
                    (0xe2a51e82.toInt() or inverted).inv() or 0x84a0161 or (0xf794ea9e.toInt() or inverted).inv(),
                    184,
                    ((inverted or 0xffdeebff.toInt()).inv() or (0xeaef1fe3.toInt() or inverted).inv()) * -184 - 8616114,
                    -2118985470)
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                fresh = created
            }
        }
        val state: Array<Any?>
        if (fresh != null) {
            state = fresh
        } else {
            // The fallback decodes the class name with its own inputs and passes argument
            // 1352296234, while the method name reuses the inputs of the field name.
            state = try {
                val args = arrayOf<Any?>(1352296234)
                val bytes = ENCODED
                val classLength = (-bytes[96]).toByte()
                val classStart = bytes[27]
                val classOffset = bytes[17]
                val className = arrayOfNulls<Any>(1)
                decode(classLength.toInt(), classStart.toShort(), classOffset.toInt(), className)
                val loader = Class.forName(className[0] as String)
                val methodStart = (bytes[9] + 1).toByte()
                val methodOffset = bytes[93]
                val methodName = arrayOfNulls<Any>(1)
                decode(87, methodStart.toShort(), methodOffset.toInt(), methodName)
                @Suppress("UNCHECKED_CAST")
                loader.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = now + 4883L
        var target = ReflectionCache.find(377163735)
        if (target == null) {
            // combineMeasuredStates(0, 0) is 0 and getMirror('0') returns '0', so type is char 0;
            // Color.rgb(0, 0, 0) is 0xFF000000, which plus 16780137 gives 2921.
            val size = 33 - View.combineMeasuredStates(0, 0)
            val type = (48 - AndroidCharacter.getMirror('0').code).toChar()
            val offset = Color.rgb(0, 0, 0) + 16780137
            val bytes = ENCODED
            val nameStart = (bytes[9] + 1).toByte()
            val nameOffset = bytes[93]
            val name = arrayOfNulls<Any>(1)
            decode(87, nameStart.toShort(), nameOffset.toInt(), name)
            target = ReflectionCache.resolve(size, type, offset, -836971303, false, name[0] as String, null)
        }
        (target as Field).set(null, state)
        // The action run for the dialog is selected by a key derived from the stored state
        val key = (state[0] as IntArray)[0]
        // (x or y) shl 1 minus (x xor y) and (x and y) plus (x or y) both equal x + y, so sum is
        // key² - 1984896381·key and total adds -483121715·key, all modulo 2³².
        val square = key * key
        val scaled = -(1984896381 * key)
        val sum = ((square or scaled) shl 1) - (square xor scaled)
        val linear = -(key * 483121715)
        val total = (sum and linear) + (linear or sum)
        // By the same identity, biased is total + 0xd7d94640.
        val biased = (total and 0xd7d94640.toInt()) + (0xd7d94640.toInt() or total)
        val high18 = biased shr 18
        // 0xffff8001 is the complement of 0x7ffe, so xor plus twice the and is a plain sum: part18
        // is (high18 - 32767) / 16384 with truncating division, and part24 is likewise (high24 -
        // 511) / 256.
        val part18 = ((high18 xor 0xffff8001.toInt()) + ((high18 and 0x7ffe.inv()) shl 1)) / 16384
        val high24 = biased shr 24
        val part24 = ((high24 xor 0xfffffe01.toInt()) + ((high24 and 0x1fe.inv()) shl 1)) / 256
        // The left operand reduces to biased + part18 + 1 and the right one to part24 + 1, and
        // adjusted then adds 3 to mixed.
        val mixed = -((biased - ((part18 and 1) + (part18 or 1)).inv() - 1) xor
                (((part24 or 1) shl 1) - (part24 xor 1)))
        val adjusted = ((mixed or 3) shl 1) - (mixed xor 3)
        // rounded is high27 + 1, and the dispatched value is adjusted masked with -(rounded + 1);
        // the other dispatch arguments and the tag are fixed for this button.
        val high27 = ((adjusted shr 27) - 63) / 32
        val rounded = ((high27 or 1) shl 1) - (high27 xor 1)
        DialogLogger.dispatch(-((rounded and 1) + (rounded or 1)) and adjusted, 1938, 23256, "1/6/dialog", dialog)
    }

    /**
     * Runs the same steps as onPositive with a time step of 5034, a seed from this object's
     * identity hash and its own key formula.
     */
    override fun onNegative(dialog: DialogFragment) {
        var field = ReflectionCache.find(377163735)
        if (field == null) {
            val size = 33 - TextUtils.getOffsetAfter("", 0)
            // Color.green(0) is 0, which gives type char 0.
            val type = Color.green(0).toChar()
            val offset = 2921 - (android.os.Process.myPid() shr 22)
            val bytes = ENCODED
            val nameStart = (bytes[9] + 1).toByte()
            val nameOffset = bytes[93]
            val name = arrayOfNulls<Any>(1)
            decode(87, nameStart.toShort(), nameOffset.toInt(), name)
            field = ReflectionCache.resolve(size, type, offset, -836971303, false, name[0] as String, null)
        }
        @Suppress("UNCHECKED_CAST")
        val cached = (field as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        if (cached != null) {
            val expiry = (cached[1] as LongArray)[0]
            now = (Clocks.methods[0] as Method).invoke(null) as Long
            if (expiry > now) {
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1)
                created[1] = times
                times[0] = (cached[1] as LongArray)[0]
                val identityHashCode = System.identityHashCode(this)
                val mixed = StringHelpers.mix(
                    (identityHashCode.inv() or 0x1c1599ba).inv() or 0xea5a3b61.toInt(), 381,
                    (0xfe5fbbfb.toInt() or identityHashCode) * -381 - 2039406052, 927200085)
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                fresh = created
            }
        }
        val state: Array<Any?>
        if (fresh != null) {
            state = fresh
        } else {
            // The class name uses classLength as both length and start, with offset set to that
            // byte with bits 0x4d set; the method name again uses the field-name inputs.
            state = try {
                val args = arrayOf<Any?>(-876693151)
                val bytes = ENCODED
                val classLength = bytes[55]
                val classStart = classLength
                val className = arrayOfNulls<Any>(1)
                decode(classLength.toInt(), classStart.toShort(), (classStart.toInt() or 0x4d).toByte().toInt(), className)
                val loader = Class.forName(className[0] as String)
                val methodStart = (bytes[9] + 1).toByte()
                val methodOffset = bytes[93]
                val methodName = arrayOfNulls<Any>(1)
                decode(87, methodStart.toShort(), methodOffset.toInt(), methodName)
                @Suppress("UNCHECKED_CAST")
                loader.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = now + 5034L
        var target = ReflectionCache.find(377163735)
        if (target == null) {
            val size = 32 - android.os.Process.getGidForName("")
            // normalizeMetaState(0) is 0, and getDefaultSize(0, 0) returns size 0 for the
            // unspecified spec 0, so type is char 0 and offset is 2921.
            val type = KeyEvent.normalizeMetaState(0).toChar()
            val offset = View.getDefaultSize(0, 0) + 2921
            val bytes = ENCODED
            val nameStart = (bytes[9] + 1).toByte()
            val nameOffset = bytes[93]
            val name = arrayOfNulls<Any>(1)
            decode(87, nameStart.toShort(), nameOffset.toInt(), name)
            target = ReflectionCache.resolve(size, type, offset, -836971303, false, name[0] as String, null)
        }
        (target as Field).set(null, state)
        // The action run for the dialog is selected by a key derived from the stored state
        val key = (state[0] as IntArray)[0]
        val square = key * key
        val scaled = -(1543597538 * key)
        // -(y.inv()) - 1 equals y, so sum is key² - 1543597538·key + 740504934·key, and offsetSum
        // adds 0xe2e19f04 through the shift-minus-xor identity.
        val sum = (square and scaled) + (square or scaled) - (-(key * -740504934)).inv() - 1
        val offsetSum = ((sum or 0xe2e19f04.toInt()) shl 1) - (0xe2e19f04.toInt() xor sum)
        val high21 = offsetSum shr 21
        val adjusted = i0_2.B((high21 or 0xfffff001.toInt()) shl 1, high21 xor 0xfffff001.toInt(), 2048, -1)
        val high25 = offsetSum shr 25
        // 0xffffff01 is -255, so scaledHigh is (high25 - 255) / 128; i0_2.B and i0_2.z supply the
        // remaining terms.
        val scaledHigh = (((high25 or 0xffffff01.toInt()) shl 1) - (high25 xor 0xffffff01.toInt())) / 128
        val mixed = -((((scaledHigh or 1) shl 1) - (scaledHigh xor 1)) xor
                ((offsetSum and adjusted) + (adjusted or offsetSum)))
        // mixed negates (scaledHigh + 1) xor (offsetSum + adjusted), and biased adds 9 to it
        // before its top bits build the final mask.
        val biased = (mixed and 9) + (mixed or 9)
        val high19 = biased shr 19
        DialogLogger.dispatch(-i0_2.z(high19 and 0x3ffe.inv(), high19 or 0xffffc001.toInt(), 8192, -2) and biased,
            1675, 226125, "30|15|16|26|16|dialog", dialog)
    }

    companion object {
        /**
         * Byte table read by every decode call; decode only reads from it.
         */
        private val ENCODED = byteArrayOf()
        private const val KEY = 130

        /** Decodes a name from [ENCODED] into `out[0]`. */
        private fun decode(length: Int, start: Short, offset: Int, out: Array<Any?>) {
            // Builds 100 - length bytes as a running sum: byte 0 is 116 - start, and byte k adds
            // ENCODED[offset + 4 + k] to byte k - 1, truncated to 8 bits. For example, length 87
            // gives 13 bytes read from positions offset + 5 to offset + 16.
            val bytes: ByteArray? = ENCODED
            var value = 116 - start
            var position = offset + 4
            val result = ByteArray(100 - length)
            val last = 99 - length
            var index = 0
            if (bytes == null) {
                value += last
            }
            // The loop leaves only through the return after the last index is written, so ENCODED
            // must have an entry at offset + 4 + last.
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += bytes!![position]
            }
        }
    }
}
