/*
 * Handles the positive and negative buttons of a DialogFragment by keeping a two-slot state array
 * in a static field, found through FieldRegistry under id 377163735, and logging a value derived
 * from it. The constructor and both callbacks run the same sequence. Each resolves the field,
 * decoding its name from STRING_DATA when nothing is cached, and reads the state. If the stored
 * timestamp is later than the time returned by ReflectionMethods.cachedMethods[0], the state is
 * rebuilt with a new seed; otherwise a fresh one comes from a reflective static call. Each site
 * then moves the timestamp forward by its own step (5010, 5031 or 4935) and writes the state back.
 * Only the callbacks go on to turn the int seed at index 0 into the first argument of
 * DialogLogger.log.
 */
package th.co.dorbetor.sdk.register.face

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import kit.core.common.engine.ops.DialogCallbacks
import kit.core.common.engine.ops.FieldRegistry
import kit.core.common.engine.ops.ReflectionMethods
import logging.DialogLogger
import mixing.IntMixer
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Construction already touches the shared state, so the reflective lookups can throw the declared
 * exceptions before any callback runs.
 */
class ConsentDeclineDialogListener @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : DialogCallbacks.ActionListener {

  init {
    // Load the shared reflective state, refresh it when needed and extend its timestamp.
    var stateField: Any? = FieldRegistry.cachedField(377163735)
    if (stateField == null) {
      // These device values only steer the lookup arguments: any long-press timeout below 65536
      // shifts to 0, giving index 33, and a positive AudioTrack.getMaxVolume() gives offset 2920 +
      // 1 = 2921.
      val lookupIndex = 33 - (ViewConfiguration.getLongPressTimeout() shr 16)
      val lookupMarker = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
      val maxVolume = AudioTrack.getMaxVolume()
      val lookupOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2920
      val key = STRING_DATA[59]
      val name = arrayOfNulls<Any>(1)
      decodeString(key, key.toShort(), key.toShort(), name)
      stateField = FieldRegistry.resolveField(lookupIndex, lookupMarker, lookupOffset, -836971303, false,
          name[0] as String, null)
    }
    // Slot 0 holds an IntArray with the seed and slot 1 a LongArray with the timestamp; a null
    // field value skips straight to the reflective path.
    val saved = (stateField as Field).get(null) as Array<Any?>?
    var time = 0L
    var fresh: Array<Any?>? = null
    if (saved != null) {
      val savedTime = (saved[1] as LongArray)[0]
      time = (ReflectionMethods.cachedMethods[0] as Method).invoke(null) as Long
      // A saved timestamp later than the current time keeps the existing deadline but derives a
      // new seed; an equal or earlier one falls through to the reflective call.
      if (savedTime > time) {
        fresh = arrayOfNulls<Any>(2)
        fresh[0] = IntArray(1)
        val times = LongArray(1)
        fresh[1] = times
        times[0] = (saved[1] as LongArray)[0]
        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
        val inverted = maxMemory.inv()
        // The seed input mixes the runtime's max memory with fixed masks, so it differs with the
        // heap limit of the device.
        val mixed = IntMixer.mix(
            (inverted or 0x3ebdbcd8).inv(),
            886,
            (((inverted or 0xe7083a06.toInt()).inv() or 0x3ebdbcd8) * -1772) +
                ((((0x18f7c5f9 or maxMemory).inv() or 0x26083800 or (0xffbdbede.toInt() or inverted).inv()) * 886) -
                    660320966),
            -668667830)
        // Standard 32-bit xorshift step (left 13, unsigned right 17, left 5) applied to the mixed
        // value to form the new seed.
        val shiftedLeft = mixed xor (mixed shl 13)
        val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
        (fresh[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
      }
    }
    val state: Array<Any?>
    if (fresh != null) {
      state = fresh
    } else {
      // The class and method names are decoded from STRING_DATA, and the static method is called
      // with one int argument, returning a fresh state array.
      state = try {
        val args = arrayOf(-668667830)
        val data = STRING_DATA
        val classKey = data[63]
        val classValue = data[103]
        val classIndex = data[10]
        val className = arrayOfNulls<Any>(1)
        decodeString(classKey, classValue.toShort(), classIndex.toShort(), className)
        val holder = Class.forName(className[0] as String)
        val methodKey = data[59]
        val methodName = arrayOfNulls<Any>(1)
        decodeString(methodKey, methodKey.toShort(), methodKey.toShort(), methodName)
        holder.getMethod(methodName[0] as String, Integer.TYPE).invoke(null, *args) as Array<Any?>
      } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target in InvocationTargetException, so the
        // cause is rethrown when present to surface the target's own error.
        val cause: Throwable? = e.cause
        if (cause != null) {
          throw cause
        }

        throw e
      }
      // On this path the step is added to the returned state's own timestamp rather than to the
      // current time.
      time = (state[1] as LongArray)[0]
    }
    (state[1] as LongArray)[0] = time + 5010L
    // The same field id is resolved again before writing; here MeasureSpec.getSize(0) is 0 and a
    // positive elapsedRealtime gives marker 0, so the arguments match the read above.
    var targetField: Any? = FieldRegistry.cachedField(377163735)
    if (targetField == null) {
      val lookupIndex = View.MeasureSpec.getSize(0) + 33
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val lookupMarker =
          ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
      val maxVolume = AudioTrack.getMaxVolume()
      val lookupOffset = 2922 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
      val key = STRING_DATA[59]
      val name = arrayOfNulls<Any>(1)
      decodeString(key, key.toShort(), key.toShort(), name)
      targetField = FieldRegistry.resolveField(lookupIndex, lookupMarker, lookupOffset, -836971303, false,
          name[0] as String, null)
    }
    (targetField as Field).set(null, state)
  }

  override fun onNegative(dialog: DialogFragment) {
    var stateField: Any? = FieldRegistry.cachedField(377163735)
    if (stateField == null) {
      // A zero packed position has type 0 and Color.blue(0) is 0, so this lookup also uses index
      // 33, marker 0 and offset 2921.
      val lookupIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33
      val lookupMarker = ExpandableListView.getPackedPositionType(0L).toChar()
      val lookupOffset = 2921 - Color.blue(0)
      val key = STRING_DATA[59]
      val name = arrayOfNulls<Any>(1)
      decodeString(key, key.toShort(), key.toShort(), name)
      stateField = FieldRegistry.resolveField(lookupIndex, lookupMarker, lookupOffset, -836971303, false,
          name[0] as String, null)
    }
    val saved = (stateField as Field).get(null) as Array<Any?>?
    var time = 0L
    var fresh: Array<Any?>? = null
    if (saved != null) {
      val savedTime = (saved[1] as LongArray)[0]
      time = (ReflectionMethods.cachedMethods[0] as Method).invoke(null) as Long
      if (savedTime > time) {
        fresh = arrayOfNulls<Any>(2)
        fresh[0] = IntArray(1)
        val times = LongArray(1)
        fresh[1] = times
        times[0] = (saved[1] as LongArray)[0]
        val myPid = android.os.Process.myPid()
        // The seed input for this callback comes from the process id.
        val mixed = IntMixer.mix(
            (myPid or 0xf05e049e.toInt()).inv() or 0xe9dc0482.toInt(),
            301,
            (((0xe9dc0482.toInt() or myPid).inv() or (myPid.inv() or 0xfa1fb61).inv()) * -301) +
                (((0x1fa3fb7d or myPid).inv() * -301) - 861923382),
            -1297477867)
        val shiftedLeft = mixed xor (mixed shl 13)
        val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
        (fresh[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
      }
    }
    val state: Array<Any?>
    if (fresh != null) {
      state = fresh
    } else {
      state = try {
        val args = arrayOf(-1297477867)
        val data = STRING_DATA
        val classKey = data[10]
        val classValue = data[103]
        // Unlike the constructor, the third decode argument here is the negated byte at index 53.
        val classIndex = (-data[53]).toByte()
        val className = arrayOfNulls<Any>(1)
        decodeString(classKey, classValue.toShort(), classIndex.toShort(), className)
        val holder = Class.forName(className[0] as String)
        val methodKey = data[59]
        val methodName = arrayOfNulls<Any>(1)
        decodeString(methodKey, methodKey.toShort(), methodKey.toShort(), methodName)
        holder.getMethod(methodName[0] as String, Integer.TYPE).invoke(null, *args) as Array<Any?>
      } catch (e: Throwable) {
        val cause: Throwable? = e.cause
        if (cause != null) {
          throw cause
        }

        throw e
      }
      time = (state[1] as LongArray)[0]
    }
    (state[1] as LongArray)[0] = time + 5031L
    var targetField: Any? = FieldRegistry.cachedField(377163735)
    if (targetField == null) {
      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
      val lookupIndex =
          34 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
      val lookupMarker = TextUtils.getOffsetBefore("", 0).toChar()
      val lookupOffset = 2921 - (ViewConfiguration.getJumpTapTimeout() shr 16)
      val key = STRING_DATA[59]
      val name = arrayOfNulls<Any>(1)
      decodeString(key, key.toShort(), key.toShort(), name)
      targetField = FieldRegistry.resolveField(lookupIndex, lookupMarker, lookupOffset, -836971303, false,
          name[0] as String, null)
    }
    (targetField as Field).set(null, state)
    // Each pattern ((a or b) shl 1) - (a xor b) and (a and b) + (a or b) equals a + b, so masked
    // is seed² − 1196818063·seed − 986216345·seed + 0x21fa3990 in wrapping Int arithmetic.
    val seed = (state[0] as IntArray)[0]
    val square = seed * seed
    val scaled = -(1196818063 * seed)
    val combined = ((square or scaled) shl 1) - (square xor scaled)
    val product = -(seed * 986216345)
    val sum = (combined and product) + (product or combined)
    val masked = (sum and 0x21fa3990) + (0x21fa3990 or sum)
    val high = masked shr 15
    // highCarry is (high − 262143) / 131072, which is −1 when masked is non-negative and −2 when
    // it is negative, so carryFlag is 0 or −1.
    val highCarry = (((high or 0xfffc0001.toInt()) shl 1) - (high xor 0xfffc0001.toInt())) / 131072
    val carryFlag = ((highCarry or 1) shl 1) - (highCarry xor 1)
    val top = masked shr 26
    val mixedValue = -(i0_2.z(top and 0x7e.inv(), top or 0xffffff81.toInt(), 64, -1) xor
        ((masked and carryFlag) + (carryFlag or masked)))
    // This adds 3 to mixedValue.
    val adjusted = ((mixedValue or 3) shl 1) - (mixedValue xor 3)
    // sign is −1 for non-negative adjusted and −2 for negative, so the mask below is all ones or
    // zero and the logged value is max(adjusted, 0); for example adjusted 40 logs 40 and −7 logs
    // 0.
    val sign = ((adjusted shr 21) - 4095) / 2048
    DialogLogger.log(-((sign xor 1) + ((sign and 1) shl 1) - -1) and adjusted, 586, 3516, "3/dialog", dialog)
  }

  override fun onPositive(dialog: DialogFragment) {
    var stateField: Any? = FieldRegistry.cachedField(377163735)
    if (stateField == null) {
      val lookupIndex = 33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
      val lookupMarker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
      val lookupOffset = ExpandableListView.getPackedPositionType(0L) + 2921
      val key = STRING_DATA[59]
      val name = arrayOfNulls<Any>(1)
      decodeString(key, key.toShort(), key.toShort(), name)
      stateField = FieldRegistry.resolveField(lookupIndex, lookupMarker, lookupOffset, -836971303, false,
          name[0] as String, null)
    }
    val saved = (stateField as Field).get(null) as Array<Any?>?
    var time = 0L
    var fresh: Array<Any?>? = null
    if (saved != null) {
      val savedTime = (saved[1] as LongArray)[0]
      time = (ReflectionMethods.cachedMethods[0] as Method).invoke(null) as Long
      if (savedTime > time) {
        fresh = arrayOfNulls<Any>(2)
        fresh[0] = IntArray(1)
        val times = LongArray(1)
        fresh[1] = times
        times[0] = (saved[1] as LongArray)[0]
        // The seed input for this callback comes from this listener's identity hash code.
        val identityHashCode = System.identityHashCode(this)
        val inverted = identityHashCode.inv()
        val mixed = IntMixer.mix(
            (inverted or 0x330fe554).inv() or 0xf2b6118a.toInt(),
            216,
            ((0x3f4fef75 or inverted) * -216) + (((identityHashCode or 0x330fe554).inv() * 216) + 1905305934),
            1618002304)
        val shiftedLeft = mixed xor (mixed shl 13)
        val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
        (fresh[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
      }
    }
    val state: Array<Any?>
    if (fresh != null) {
      state = fresh
    } else {
      state = try {
        val args = arrayOf(1618002304)
        val data = STRING_DATA
        val classKey = (-data[27]).toByte()
        val classValue = data[103]
        val classIndex = (-data[12]).toByte()
        val className = arrayOfNulls<Any>(1)
        decodeString(classKey, classValue.toShort(), classIndex.toShort(), className)
        val holder = Class.forName(className[0] as String)
        val methodKey = data[34]
        val methodName = arrayOfNulls<Any>(1)
        decodeString(methodKey, 33, 33, methodName)
        holder.getMethod(methodName[0] as String, Integer.TYPE).invoke(null, *args) as Array<Any?>
      } catch (e: Throwable) {
        val cause: Throwable? = e.cause
        if (cause != null) {
          throw cause
        }

        throw e
      }
      time = (state[1] as LongArray)[0]
    }
    (state[1] as LongArray)[0] = time + 4935L
    var targetField: Any? = FieldRegistry.cachedField(377163735)
    if (targetField == null) {
      val lookupIndex = 33 - (android.os.Process.myTid() shr 22)
      val lookupMarker = ExpandableListView.getPackedPositionType(0L).toChar()
      val lookupOffset = TextUtils.getOffsetBefore("", 0) + 2921
      val key = STRING_DATA[59]
      val name = arrayOfNulls<Any>(1)
      decodeString(key, key.toShort(), key.toShort(), name)
      targetField = FieldRegistry.resolveField(lookupIndex, lookupMarker, lookupOffset, -836971303, false,
          name[0] as String, null)
    }
    (targetField as Field).set(null, state)
    val seed = (state[0] as IntArray)[0]
    val square = seed * seed
    val scaled = -(1828293010 * seed)
    val combined = ((square or scaled) shl 1) - (square xor scaled)
    val product = -(seed * -2144008210)
    val sum = (combined and product) + (product or combined)
    // As in onNegative, the bit patterns are additions, giving masked = seed² − 1828293010·seed +
    // 2144008210·seed + 0xe72c9000 in wrapping Int arithmetic.
    val masked = (sum xor 0xe72c9000.toInt()) + ((0xe72c9000.toInt() and sum) shl 1)
    val high = masked shr 25
    val highCarry = ((high and 0xfe.inv()) + (high or 0xffffff01.toInt())) / 128
    val carryFlag = ((highCarry or 1) shl 1) - (highCarry xor 1)
    val top = masked shr 27
    val topCarry = ((top xor 0xffffffc1.toInt()) + ((top and 0x3e.inv()) shl 1)) / 32
    // carryFlag and the topCarry term are both −1 for negative masked and 0 otherwise, so
    // mixedValue equals −|masked|; for example masked 2 gives −2 and masked −5 gives −5.
    val mixedValue = -((((topCarry or 1) shl 1) - (topCarry xor 1)) xor
        ((masked xor carryFlag) + ((carryFlag and masked) shl 1)))
    // This adds 6, and the sign mask below clamps at zero, so masked 2 logs 4 while masked 100
    // gives −94 and logs 0.
    val adjusted = (mixedValue xor 6) + ((mixedValue and 6) shl 1)
    val sign = ((adjusted shr 25) - 255) / 128
    DialogLogger.log(-(((sign or 1) shl 1) - (sign xor 1) + 1) and adjusted, 549, 19764, "20\\12\\dialog", dialog)
  }

  companion object {
    /**
     * Byte table read by decodeString, both for its step deltas and, through the callers, for its
     * seed arguments.
     */
    private val STRING_DATA = byteArrayOf()

    private const val SEED = 234

    /** Decodes an obfuscated string from [STRING_DATA] and stores it in `out[0]`. */
    @JvmStatic
    private fun decodeString(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
      // Output length is lengthSeed·2 + 13 and the table is read from indexSeed·2 + 4; for example
      // lengthSeed 2 and indexSeed 3 produce 17 characters reading from index 10. The first
      // character is valueSeed + 70, and each next one subtracts the table byte and 7.
      var index = indexSeed * 2 + 4
      var value = valueSeed + 70
      val doubled = lengthSeed * 2
      val data: ByteArray? = STRING_DATA
      val decoded = ByteArray(doubled + 13)
      val last = doubled + 12
      var position: Int
      if (data == null) {
        var next = index
        next++
        value = last + -index - 7
        index = next
        position = 0
      } else {
        position = 0
      }
      while (true) {
        decoded[position] = value.toByte()
        if (position == last) {
          // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to one char in the
          // range 0 to 255.
          out[0] = java.lang.String(decoded, 0).toString()
          return
        }
        position++
        val delta = data!![index]
        index++
        value = value + -delta - 7
      }
    }
  }
}
