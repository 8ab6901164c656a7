/*
 * Holds the Compose lambdas for the photosensitivity screen: the button label, title, message,
 * warning icon and a `PhotosensitivityView` with an empty callback. The object's init block and
 * each lambda's getter run the same refresh before any lambda is handed out. Each refresh reads a
 * two-slot array from a static field found by reflection, and either reuses it while its stored
 * time is ahead of a reflective clock or replaces it with the result of a reflectively called
 * static method. It then pushes the stored time forward and writes the array back to the field.
 * `initStrings` must run before any name is decoded, and the init block calls it first.
 */
package com.amplifyframework.ui.liveness.ui

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.amplifyframework.ui.liveness.R
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import iconset.IconSet
import iconvector.IconVectors
import java.lang.reflect.Field
import java.lang.reflect.Method
import seed.SeedMixer

/**
 * Each lambda is built once and kept in a backing field, so every getter returns the same instance
 * after its refresh has run.
 */
internal object `ComposableSingletons$PhotosensitivityViewKt` {
    // Encoded data for the reflective name lookups below
    private var stringData: ByteArray? = null
    /**
     * Offset that is or-ed with `0x54` when the title getter decodes its class name; `initStrings`
     * sets it to 130, which gives 214.
     */
    private var stringBase = 0

    /**
     * Runs once, on first use of the object and before any getter, so the shared state is written
     * at least once before a lambda is read.
     */
    init {
        // Must come first, because every later `stringData!!` throws if the table has not been
        // assigned.
        initStrings()
        // Refreshes the shared check state stored in a field resolved by reflection
        var stateField = PackageManager.FrameAnalyzer(377163735)
        // Fallback when the first lookup yields nothing: the field is resolved through `analyze`
        // with three arguments computed from platform calls and constants, plus a decoded name.
        if (stateField == null) {
            val fieldIndex = 33 - View.MeasureSpec.getMode(0)
            val fieldKind = (-1 - TextUtils.indexOf("", '0')).toChar()
            val fieldOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2921
            val data = stringData!!
            val position = data[98].toShort()
            val base = (-data[337]).toByte()
            val name = arrayOfNulls<Any>(1)
            // With length key 91, `decodeString` builds a name of 104 - 91 = 13 bytes.
            decodeString(position, base.toShort(), 91.toByte(), name)
            stateField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
        }
        // Reads the static field with a null receiver; a null here means no state exists yet, and
        // the code goes straight to the reflective factory call.
        val previous = (stateField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var current: Array<Any?>? = null
        if (previous != null) {
            // Slot 1 is a one-element `LongArray` that holds the time until which the state stays
            // in use.
            val expiry = (previous[1] as LongArray)[0]
            // The current time comes from a no-argument static `Method` stored at index 0, and its
            // result is unboxed as a `Long`.
            timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            // For example, a stored time of 1000 and a clock of 900 keep the state, while a stored
            // time of 900 and a clock of 1000 fall through to the factory call below.
            if (expiry > timestamp) {
                // The fresh array uses the same layout as the stored one: slot 0 an `IntArray`
                // seed, slot 1 a `LongArray` time.
                current = arrayOfNulls(2)
                current[0] = IntArray(1)
                val times = LongArray(1)
                current[1] = times
                // Carries the old stored time forward, though it is overwritten again after the
                // branches end.
                times[0] = (previous[1] as LongArray)[0]
                // `elapsedRealtime` is narrowed to `Int`, so only its low 32 bits feed the mixer.
                val clock = SystemClock.elapsedRealtime().toInt()
                val mixed = SeedMixer.mix(
                    (clock.inv() or 0x335406b).inv() or 0xd43188de.toInt(), 398,
                    ((0x335406b or clock).inv() or 0xd43188de.toInt()) * 398 - 245439850, 1357980231
                )
                // Together with the next two steps, this applies the xorshift32 shifts 13, 17 and
                // 5 to the mixed value before storing it as the seed.
                val shifted = mixed xor (mixed shl 13)
                val mixedAgain = shifted xor (shifted ushr 17)
                (current[0] as IntArray)[0] = mixedAgain xor (mixedAgain shl 5)
            }
        }
        // Reached when no state exists or the stored time is not ahead of the clock.
        if (current == null) {
            current = try {
                // The single boxed `Int` is spread into `invoke`, matching the one `int` parameter
                // asked of `getMethod`.
                val args = arrayOf<Any?>(1357980231)
                val data = stringData!!
                val className = arrayOfNulls<Any>(1)
                // Unlike the field name, the class name's length key comes from the table, so its
                // size is only known at run time.
                decodeString(data[6].toShort(), data[98].toShort(), data[65], className)
                val holder = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(data[98].toShort(), (-data[337]).toByte().toShort(), 91.toByte(), methodName)
                // `getMethod` finds only public methods, and invoking with a null receiver needs
                // the method to be static; the result is cast to the two-slot array.
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // `invoke` wraps failures in `InvocationTargetException`, so a Throwable with a
                // cause rethrows the cause; one without a cause is rethrown as is.
                throw e.cause ?: e
            }
            // In this path the base time is the one the factory put in slot 1, not the clock
            // reading.
            timestamp = (current[1] as LongArray)[0]
        }
        (current[1] as LongArray)[0] = timestamp + 4988L
        // Uses the same key 377163735 as the read, so the write goes back to the field the state
        // came from.
        var targetField = PackageManager.FrameAnalyzer(377163735)
        if (targetField == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum volume shifts the index: positive gives 34 - 1, zero gives
            // 34, negative gives 35.
            val fieldIndex = 34 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val fieldKind = TextUtils.indexOf("", "").toChar()
            val fieldOffset = 2921 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val data = stringData!!
            val position = data[98].toShort()
            val base = (-data[337]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeString(position, base.toShort(), 91.toByte(), name)
            targetField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
        }
        (targetField as Field).set(null, current)
    }

    /**
     * Button content inside a `RowScope`, showing the photosensitivity button string.
     */
    internal val `lambda$917919958`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.photosensitivity_button))
    }
        get() {
            // Repeats the init block's refresh on every read of this property, so each access can
            // replace the shared state.
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                // Shifting the touch slop right by 8 subtracts nothing when the slop is below 256.
                val fieldIndex = 33 - (ViewConfiguration.getTouchSlop() shr 8)
                val fieldKind = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val fieldOffset = Color.green(0) + 2921
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                stateField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    current = arrayOfNulls(2)
                    current[0] = IntArray(1)
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (previous[1] as LongArray)[0]
                    // Seeds from the process CPU time narrowed to `Int`, instead of wall-clock
                    // time.
                    val cpuTime = Process.getElapsedCpuTime().toInt()
                    val inverted = cpuTime.inv()
                    val mixed = SeedMixer.mix(
                        (inverted or 0x21a1064a).inv() or 0x424f094, 216,
                        (0xfbfb0f6b.toInt() or inverted) * -216 + ((cpuTime or 0x21a1064a).inv() * 216 + 108546158),
                        -1953868324
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val mixedAgain = shifted xor (shifted ushr 17)
                    (current[0] as IntArray)[0] = mixedAgain xor (mixedAgain shl 5)
                }
            }
            if (current == null) {
                current = try {
                    // Uses a different seed-like argument for the factory than the init block
                    // does, although the field and method names come from the same decode calls.
                    val args = arrayOf<Any?>(-1953868324)
                    val data = stringData!!
                    val base = data[98]
                    val className = arrayOfNulls<Any>(1)
                    // The same table byte serves as both base and length key, with a fixed
                    // position of 111.
                    decodeString(111.toShort(), base.toShort(), base, className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(data[98].toShort(), (-data[337]).toByte().toShort(), 91.toByte(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4976L
            var targetField = PackageManager.FrameAnalyzer(377163735)
            if (targetField == null) {
                val fieldIndex = 32 - TextUtils.indexOf("", '0', 0, 0)
                val fieldKind = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val fieldOffset = (ViewConfiguration.getTapTimeout() shr 16) + 2921
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                targetField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (targetField as Field).set(null, current)
            // Returns the lambda stored at construction; the refresh above does not change it.
            return field
        }

    /**
     * Title text composable built from the photosensitivity title string.
     */
    internal val `lambda$348729199`: @Composable () -> Unit = {
        Text(stringResource(R.string.photosensitivity_title))
    }
        get() {
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                // When the fade duration is below 65536, the shift contributes nothing and the
                // index stays at 33.
                val fieldIndex = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33
                val fieldKind = View.getDefaultSize(0, 0).toChar()
                val fieldOffset = ExpandableListView.getPackedPositionType(0L) + 2921
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                stateField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    current = arrayOfNulls(2)
                    current[0] = IntArray(1)
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (previous[1] as LongArray)[0]
                    // The singleton's identity hash stays the same while the object lives, unlike
                    // the clock-based seeds of the other members.
                    val identityHashCode = System.identityHashCode(this)
                    val inverted = identityHashCode.inv()
                    val mixed = SeedMixer.mix(
                        (0xd7fffffe.toInt() or inverted).inv() or (0xee7f5bfb.toInt() or identityHashCode).inv()
                            or (identityHashCode or 0x3bbaad27).inv(), 920,
                        (0x28000001 or (0xc67f5bfa.toInt() or inverted).inv()) * 920
                            + (((inverted or 0x3bbaad27).inv() or (0xd7fffffe.toInt() or identityHashCode).inv()) * 920 + 1716963598),
                        655043349
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val mixedAgain = shifted xor (shifted ushr 17)
                    (current[0] as IntArray)[0] = mixedAgain xor (mixedAgain shl 5)
                }
            }
            if (current == null) {
                current = try {
                    val args = arrayOf<Any?>(655043349)
                    // `stringBase` is 130 after `initStrings`, so the position is 130 or 0x54,
                    // which is 214.
                    val position = (stringBase or 0x54).toShort()
                    val data = stringData!!
                    val base = data[98]
                    val lengthKey = data[56]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(position, base.toShort(), lengthKey, className)
                    val holder = Class.forName(className[0] as String)
                    val methodBase = data[87]
                    val methodName = arrayOfNulls<Any>(1)
                    // Length key 90 gives a 14-byte method name, one byte longer than the 13-byte
                    // name the other members decode.
                    decodeString(299.toShort(), methodBase.toShort(), 90.toByte(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4981L
            var targetField = PackageManager.FrameAnalyzer(377163735)
            if (targetField == null) {
                // The index is 81 minus the code of the mirrored form of '0'.
                val fieldIndex = 81 - AndroidCharacter.getMirror('0').code
                val fieldKind = KeyEvent.getDeadChar(0, 0).toChar()
                val fieldOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2921
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                targetField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (targetField as Field).set(null, current)
            return field
        }

    /**
     * Message text composable built from the photosensitivity message string.
     */
    internal val `lambda$56343374`: @Composable () -> Unit = {
        Text(stringResource(R.string.photosensitivity_message))
    }
        get() {
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                val fieldIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 33
                val fieldKind = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val fieldOffset = 2921 - TextUtils.getOffsetAfter("", 0)
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                stateField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    current = arrayOfNulls(2)
                    current[0] = IntArray(1)
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (previous[1] as LongArray)[0]
                    val identityHashCode = System.identityHashCode(this)
                    val inverted = identityHashCode.inv()
                    val mixed = SeedMixer.mix(
                        (identityHashCode or 0x319b369c).inv() or 0xc420c042.toInt() or (inverted or 0xfe6ec963.toInt()).inv(), 369,
                        ((0xce64c963.toInt() or inverted).inv() or 0xf42ac042.toInt()) * -369
                            + ((0xf5bbf6de.toInt() or inverted) * -369 - 1742811940),
                        8227520
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val mixedAgain = shifted xor (shifted ushr 17)
                    (current[0] as IntArray)[0] = mixedAgain xor (mixedAgain shl 5)
                }
            }
            if (current == null) {
                current = try {
                    val args = arrayOf<Any?>(8227520)
                    val data = stringData!!
                    val base = data[78]
                    // The length key is the negated table byte narrowed back to `Byte`, so a byte
                    // of -10 gives 10 and a 94-byte name.
                    val lengthKey = (-data[30]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    // The class name starts at the fixed position 312.
                    decodeString(312.toShort(), base.toShort(), lengthKey, className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(data[98].toShort(), (-data[337]).toByte().toShort(), 91.toByte(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4952L
            var targetField = PackageManager.FrameAnalyzer(377163735)
            if (targetField == null) {
                val minVolume = AudioTrack.getMinVolume()
                // The sign of the minimum volume is added to 33, giving 32, 33 or 34.
                val fieldIndex = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 33
                val fieldKind = TextUtils.indexOf("", "").toChar()
                val fieldOffset = 2921 - KeyEvent.normalizeMetaState(0)
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                targetField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (targetField as Field).set(null, current)
            return field
        }

    /**
     * Icon composable whose content description is the photosensitivity icon string.
     */
    internal val `lambda$1098672121`: @Composable () -> Unit = {
        Icon(
            IconVectors.vectorFor(IconSet.DEFAULT),
            stringResource(R.string.photosensitivity_icon_description),
            tint = MaterialTheme.colorScheme.j0()
        )
    }
        get() {
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                val fieldIndex = KeyEvent.getDeadChar(0, 0) + 33
                // `argb` with all-zero components is 0, so the kind is the zero char.
                val fieldKind = Color.argb(0, 0, 0, 0).toChar()
                val fieldOffset = 2920 - TextUtils.lastIndexOf("", '0')
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                stateField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    current = arrayOfNulls(2)
                    current[0] = IntArray(1)
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (previous[1] as LongArray)[0]
                    // Like the init block, it seeds from elapsed realtime, but with different
                    // mixing constants.
                    val clock = SystemClock.elapsedRealtime().toInt()
                    val mixed = SeedMixer.mix(
                        (clock or 0xefe39643.toInt()).inv() or ((0x35e2609b or clock).inv() or 0x1c0924), -1444,
                        (clock.inv() or 0x25fe0927) * 1444 - 1653360446, -649000393
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val mixedAgain = shifted xor (shifted ushr 17)
                    (current[0] as IntArray)[0] = mixedAgain xor (mixedAgain shl 5)
                }
            }
            if (current == null) {
                current = try {
                    // The factory argument here is -3744505, which differs from the last value
                    // passed to the mixer above.
                    val args = arrayOf<Any?>(-3744505)
                    val data = stringData!!
                    val base = data[78]
                    val className = arrayOfNulls<Any>(1)
                    // The length key is the base byte or-ed with 0x44, so bits 2 and 6 are always
                    // set before `104 - lengthKey` is taken.
                    decodeString(340.toShort(), base.toShort(), (base.toInt() or 0x44).toByte(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodBase = data[12]
                    val methodName = arrayOfNulls<Any>(1)
                    // Length key 87 gives a 17-byte method name that starts at position 366.
                    decodeString(366.toShort(), methodBase.toShort(), 87.toByte(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4862L
            var targetField = PackageManager.FrameAnalyzer(377163735)
            if (targetField == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // A positive scroll friction gives 33, zero gives 34 and a negative value gives
                // 35.
                val fieldIndex = 34 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val maxVolume = AudioTrack.getMaxVolume()
                // A positive maximum volume gives char 0, zero gives char 1 and a negative value
                // gives char 2.
                val fieldKind = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                val fieldOffset = ImageFormat.getBitsPerPixel(0) + 2922
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                targetField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (targetField as Field).set(null, current)
            return field
        }

    /**
     * Preview-style lambda that composes `PhotosensitivityView` with an empty callback.
     */
    internal val `lambda$324742654`: @Composable () -> Unit = {
        PhotosensitivityView {}
    }
        get() {
            var stateField = PackageManager.FrameAnalyzer(377163735)
            if (stateField == null) {
                val fieldIndex = (KeyEvent.getMaxKeyCode() shr 16) + 33
                // The child index of a packed position is added to 1 to form the kind char.
                val fieldKind = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                val fieldOffset = 2921 - Gravity.getAbsoluteGravity(0, 0)
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                stateField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var current: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    current = arrayOfNulls(2)
                    current[0] = IntArray(1)
                    val times = LongArray(1)
                    current[1] = times
                    times[0] = (previous[1] as LongArray)[0]
                    // Seeds from the singleton's identity hash, with mixing constants that differ
                    // from the title and message getters.
                    val identityHashCode = System.identityHashCode(this)
                    val inverted = identityHashCode.inv()
                    val mixed = SeedMixer.mix(
                        identityHashCode or 0xc005208e.toInt(), 54,
                        ((0xc28f2acf.toInt() or identityHashCode).inv() or 0xc005208e.toInt() or (inverted or 0x3d70d530).inv()) * 54
                            + ((0x1520d410 or (0xe85521ae.toInt() or inverted).inv()) * -108 + 396933526),
                        643657603
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val mixedAgain = shifted xor (shifted ushr 17)
                    (current[0] as IntArray)[0] = mixedAgain xor (mixedAgain shl 5)
                }
            }
            if (current == null) {
                current = try {
                    val args = arrayOf<Any?>(643657603)
                    val data = stringData!!
                    val base = data[78]
                    val lengthKey = data[81]
                    val className = arrayOfNulls<Any>(1)
                    // The class name starts at the fixed position 382, and its length key is table
                    // byte 81.
                    decodeString(382.toShort(), base.toShort(), lengthKey, className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(data[98].toShort(), (-data[337]).toByte().toShort(), 91.toByte(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (current[1] as LongArray)[0]
            }
            (current[1] as LongArray)[0] = timestamp + 4940L
            var targetField = PackageManager.FrameAnalyzer(377163735)
            if (targetField == null) {
                // `combineMeasuredStates(0, 0)` is 0, so the index is 33.
                val fieldIndex = 33 - View.combineMeasuredStates(0, 0)
                val fieldKind = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val fieldOffset = 2921 - ExpandableListView.getPackedPositionGroup(0L)
                val data = stringData!!
                val position = data[98].toShort()
                val base = (-data[337]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(position, base.toShort(), 91.toByte(), name)
                targetField = PackageManager.analyze(fieldIndex, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (targetField as Field).set(null, current)
            return field
        }

    // Rebuilds a string from the encoded data as running byte sums
    private fun decodeString(position: Short, base: Short, lengthKey: Byte, out: Array<Any?>) {
        val data = stringData
        // Uses `Int` arithmetic, so sums can go past the byte range and are only cut to 8 bits
        // when stored.
        var value = 116 - base
        var index = position + 4
        val size = 104 - lengthKey
        val bytes = ByteArray(size)
        var count: Int
        // With no table, the start value is raised by `size` and the read index skips one byte,
        // though the loop still reads `data!!` after the first byte.
        if (data == null) {
            value = size + value
            index++
            count = 0
        } else {
            count = 0
        }
        while (true) {
            val next = count + 1
            // Only the low 8 bits are kept, so a running sum of 300 stores 44.
            bytes[count] = value.toByte()
            // The loop ends right after writing the last byte, so it reads `size - 1` table bytes
            // in all.
            if (next == size) {
                // The `hibyte` constructor maps each byte to a char with a zero high byte, so
                // bytes become chars 0 to 255 with no charset decoding.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += data!![index]
            index++
            count = next
        }
    }

    @JvmStatic
    fun initStrings() {
        // Every `decodeString` call and `stringData!!` read draws on the array assigned here.
        stringData = byteArrayOf()
        // Sets the base that the title getter or-s with 0x54.
        stringBase = 130
    }
}
