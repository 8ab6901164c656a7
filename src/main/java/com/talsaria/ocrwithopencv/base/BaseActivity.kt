/*
 * Gates activity creation behind a chain of reflective checks; it also wraps the incoming base
 * context with a language configuration and memoizes view lookups. onCreate first decodes the
 * class and method names of a static method that supplies the current stamp value, then runs three
 * cached checks in order and, only when the third passes, a fourth. Each check reuses an Object
 * array held in a static field while that field's stored stamp is within a fixed window of the
 * current value; otherwise it recomputes the array through reflectively resolved methods and
 * writes back both array and stamp. Each check compares the first int of entries 0 and 1, and any
 * mismatch wraps both ints and a code in a CheckMismatch, passes it to a reflectively resolved
 * handler and ends in a thrown exception. Every class, method and field name comes from the four
 * companion decoders. Seeds set by earlier checks (encoded, baseSeed, linkSeed) feed later ones,
 * so the checks cannot be reordered.
 */
package com.talsaria.ocrwithopencv.base

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashMap

import kit.core.common.engine.objects.ActivityContract
import kit.core.common.engine.objects.CheckEvent
import kit.core.common.engine.objects.CheckMismatch
import kit.core.common.engine.objects.DecodeState
import kit.core.common.engine.objects.LanguageStore
import kit.core.common.engine.objects.ReflectionCache

/**
 * Subclasses inherit the context wrapping, the view cache and the gated onCreate. A subclass
 * onCreate must call super.onCreate, because that is where the checks run and where
 * AppCompatActivity's own creation happens on the passing paths.
 */
open class BaseActivity : AppCompatActivity(), ActivityContract {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, super.attachBaseContext is never called, so the activity keeps no
        // base context. Otherwise the configurator may substitute a context, and a null
        // configurator or a null result falls back to newBase unchanged.
        if (newBase != null) {
            super.attachBaseContext(
                LanguageStore.configurator()?.setOcrLanguageConfiguration(newBase) ?: newBase
            )
        }
    }

    /**
     * These three overrides delegate to the superclass unchanged; the first two only declare their
     * result as a nullable Context.
     */
    override fun getApplicationContext(): Context? =
            super.getApplicationContext()

    override fun getBaseContext(): Context? =
            super.getBaseContext()

    override fun getResources(): android.content.res.Resources =
            super.getResources()

    /**
     * A missing entry triggers findViewById, and only a non-null result is cached, so an id with
     * no view is searched again on every call. Example: the first call for an id runs findViewById
     * and stores the view; the second call returns it from viewCache without searching.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        val cached = viewCache[id]
        return cached
                ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    // Compares values obtained through reflection and reports a mismatch before the activity is created.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each decodeText call writes its string into slot 0 of a one-element array, so the caller
        // creates a fresh holder and casts the slot back. The arguments are computed from
        // framework calls and constants, and any change to them alters the decoded name.
        val classNameOut = arrayOfNulls<Any>(1)
        decodeText(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1225235463,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            -61 - ExpandableListView.getPackedPositionType(0L),
            (TextUtils.indexOf("", '0') + 1).toByte(),
            1130619971 - TextUtils.indexOf("", '0', 0),
            classNameOut
        )
        // This class name and the method name decoded next identify a static no-argument method
        // that returns Long. Every check calls it, both to judge whether a stamp is fresh and to
        // write a new stamp.
        val sourceClassName = classNameOut[0] as String
        val methodNameOut = arrayOfNulls<Any>(1)
        decodeText(
            Color.rgb(0, 0, 0) - 1208458243,
            KeyEvent.getDeadChar(0, 0).toShort(),
            -60 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (1 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
            1130619994 - View.combineMeasuredStates(0, 0),
            methodNameOut
        )
        val sourceMethodName = methodNameOut[0] as String

        // Assigned from encodedA at the start of the first check and read by every later check.
        // Any failure before this assignment throws out of onCreate, so later uses always see it
        // set.
        lateinit var encoded: ByteArray
        // The labels act as exits. return@refresh leaves the cache test and falls through to
        // recomputation, return@loadValues skips recomputation after a cache hit, and
        // return@firstCheck skips this check's comparison entirely.
        run firstCheck@{
            lateinit var values: Array<Any?>
            run loadValues@{
                // stampSeed is set inside the cache test and reused at the end to decode the stamp
                // field name again, so the stamp is read and written under the same name.
                var stampSeed: Byte = 0
                run refresh@{
                    try {
                        val c = ReflectionCache.loadClass(
                            31 - (android.os.Process.myTid() shr 22),
                            262 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            Color.alpha(0).toChar()
                        ) as Class<*>
                        stampSeed = 37
                        // encodedA!! throws NullPointerException when the table is unassigned; the
                        // catch below turns that into a bare RuntimeException.
                        encoded = encodedA!!
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackKeyA(stampSeed.toInt(), (encoded[6] - 1).toByte().toInt(), (-encoded[14]).toByte(), nameOut)
                        val stamp = c.getField(nameOut[0] as String).getLong(null)
                        // A stamp of -1 marks that no result is cached and forces recomputation.
                        if (stamp == -1L) {
                            return@refresh
                        }
                        // Cached values are reused while the current value is at most stamp +
                        // 1914. Example: with stamp 10000, a current value of 11500 reuses the
                        // cache, while 12000 exceeds 11914 and triggers recomputation.
                        if (stamp + 1914L < (Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long)) {
                            return@refresh
                        }
                    } catch (e: Exception) {
                        // Any failure in the cache test is replaced by a bare RuntimeException
                        // that drops its cause. This covers a missing field, a failed class lookup
                        // and a non-Long result.
                        throw RuntimeException()
                    }
                    // Cache hit: the stored array is read from a static field whose name is
                    // decoded with the same arguments as the write during recomputation, and then
                    // recomputation is skipped.
                    val c = ReflectionCache.loadClass(
                        31 - (KeyEvent.getMaxKeyCode() shr 16),
                        261 - TextUtils.lastIndexOf("", '0', 0),
                        TextUtils.indexOf("", "", 0, 0).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // The length argument is sizeA masked to its low four bits; with sizeA at 86
                    // that gives 6.
                    unpackKeyA(36, (sizeA and 0xf).toByte().toInt(), encoded[6], nameOut)
                    values = c.getField(nameOut[0] as String).get(null) as Array<Any?>
                    return@loadValues
                }
                // Recomputation needs a Context. baseContext comes first, and it is null when
                // attachBaseContext received null; otherwise a context is obtained from a static
                // no-argument method whose class and method names are decoded.
                var context: Context? = baseContext
                if (context == null) {
                    val contextClassOut = arrayOfNulls<Any>(1)
                    decodeText(
                        -1225235462 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
                        (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                        -62 - android.os.Process.getGidForName(""),
                        (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 1).toByte(),
                        1130620009 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        contextClassOut
                    )
                    val c = Class.forName(contextClassOut[0] as String)
                    val contextMethodOut = arrayOfNulls<Any>(1)
                    decodeText(
                        -1225235462 - MotionEvent.axisFromString(""),
                        ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }.toShort(),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 61,
                        ExpandableListView.getPackedPositionType(0L).toByte(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1130620035,
                        contextMethodOut
                    )
                    // The resolved method must take no arguments and return a Context or null.
                    context = c.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    // The computation uses the application context; when that is null, the context
                    // ends up null here.
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a context, this check is skipped including its comparison, so the
                    // first check neither passes nor fails.
                    return@firstCheck
                }
                // The instance code is an Int returned by a static method, named from byteTable,
                // that receives this activity as an Object. Method.invoke wraps thrown exceptions,
                // so the catch rethrows the underlying cause when there is one and the original
                // throwable otherwise.
                val instanceCode = try {
                    val args = arrayOf<Any?>(this)
                    val seedByte = byteTable!![25]
                    val sameSeed = seedByte
                    val classOut = arrayOfNulls<Any>(1)
                    unpackKeyB(seedByte.toShort(), sameSeed, sameSeed, classOut)
                    val c = Class.forName(classOut[0] as String)
                    val table = byteTable!!
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyB(table[31].toShort(), table[7], table[25], methodOut)
                    c.getMethod(methodOut[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The values method takes (Context, int). It is looked up once and then kept in
                // ReflectionCache.methodCache under a fixed int key, so later recomputations reuse
                // the stored Method.
                values = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = instanceCode
                    args[0] = context
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1443640305]
                    if (method == null) {
                        val c = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 32,
                            View.resolveSizeAndState(0, 0, 0) + 262,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackKeyA(35, 0, (-encoded[14]).toByte(), nameOut)
                        method = c.getMethod(nameOut[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        cache[-1443640305] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The values are written before the stamp. If reading the current value or writing
                // the stamp fails, the old stamp remains and the next run recomputes instead of
                // pairing a fresh stamp with stale values.
                val target = ReflectionCache.loadClass(
                    31 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                    AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 262,
                    (TextUtils.indexOf("", '0') + 1).toChar()
                ) as Class<*>
                val valuesOut = arrayOfNulls<Any>(1)
                unpackKeyA(36, (sizeA and 0xf).toByte().toInt(), encoded[6], valuesOut)
                target.getField(valuesOut[0] as String).set(null, values)
                // The current value is read again here because the cache test skips that read when
                // the stamp is -1.
                val sourceValue = try {
                    Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampTarget = ReflectionCache.loadClass(
                    31 - (ViewConfiguration.getScrollBarSize() shr 8),
                    262 - View.MeasureSpec.getSize(0),
                    (1 - android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar()
                ) as Class<*>
                val stampOut = arrayOfNulls<Any>(1)
                // Decoding with the same stampSeed and encoded bytes as the cache test means the
                // next run reads exactly this stamp.
                unpackKeyA(stampSeed.toInt(), (encoded[6] - 1).toByte().toInt(), (-encoded[14]).toByte(), stampOut)
                stampTarget.getField(stampOut[0] as String).set(null, sourceValue)
            }
            // Entries 0 and 1 must each be an IntArray with at least one element; the check passes
            // when their first ints are equal.
            val second = (values[1] as IntArray)[0]
            val first = (values[0] as IntArray)[0]
            if (first != second) {
                // 512 is the code this check attaches to its mismatch; the second, final and third
                // checks use 4, 8 and 16.
                val mismatch = CheckMismatch(first, second, 512)
                try {
                    val args = arrayOf<Any?>(mismatch)
                    // The handler's class and method names are decoded from encodedB. getMethod
                    // finds only a public method, here one with a single CheckEvent parameter, and
                    // the mismatch is its only argument.
                    val table = encodedB!!
                    val lengthSeed = table[1].toShort()
                    val seed = table[41]
                    val classOut = arrayOfNulls<Any>(1)
                    unpackKeyC(lengthSeed, seed.toInt(), (seed.toInt() or 0x23).toByte(), classOut)
                    val c = Class.forName(classOut[0] as String)
                    val nameSeed = (-table[105]).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyC(141, nameSeed.toInt(), (nameSeed.toInt() or 0x30).toByte(), methodOut)
                    c.getMethod(methodOut[0] as String, CheckEvent::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After reporting, the first int becomes the exception message, so this path never
                // reaches super.onCreate.
                throw RuntimeException(first.toString())
            }
        }

        // baseSeed is only ever assigned 0. The third and final checks pass it to unpackKeyA, so a
        // different value would change the names they decode.
        var baseSeed: Byte = 0
        // Same structure as the first check, with a window of 2007 and stampSeed 32. Names are
        // decoded partly from encoded[16] and encoded[4], and both the cache hit and the
        // recomputation use the array field name decoded from encoded[4].
        run secondCheck@{
            lateinit var values: Array<Any?>
            run loadValues@{
                var stampSeed: Byte = 0
                run refresh@{
                    try {
                        val c = ReflectionCache.loadClass(
                            30 - KeyEvent.getModifierMetaStateMask().toByte(),
                            262 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        stampSeed = 32
                        val indexSeed = encoded[16]
                        baseSeed = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackKeyA(stampSeed.toInt(), indexSeed.toInt(), baseSeed, nameOut)
                        val stamp = c.getField(nameOut[0] as String).getLong(null)
                        if (stamp == -1L) {
                            return@refresh
                        }
                        // Example: stamp 5000 stays valid while the current value is at most 7007.
                        if (stamp + 2007L < (Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long)) {
                            return@refresh
                        }
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val c = ReflectionCache.loadClass(
                        (KeyEvent.getMaxKeyCode() shr 16) + 31,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 262,
                        (MotionEvent.axisFromString("") + 1).toChar()
                    ) as Class<*>
                    val lengthSeed = (-encoded[4]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    unpackKeyA(36, lengthSeed.toInt(), lengthSeed, nameOut)
                    values = c.getField(nameOut[0] as String).get(null) as Array<Any?>
                    return@loadValues
                }
                // The context lookup repeats the first check's steps with different decodeText
                // arguments.
                var context: Context? = baseContext
                if (context == null) {
                    val contextClassOut = arrayOfNulls<Any>(1)
                    decodeText(
                        (KeyEvent.getMaxKeyCode() shr 16) - 1225235463,
                        (android.os.Process.myPid() shr 22).toShort(),
                        -61 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        KeyEvent.getDeadChar(0, 0).toByte(),
                        TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1130620009,
                        contextClassOut
                    )
                    val c = Class.forName(contextClassOut[0] as String)
                    val contextMethodOut = arrayOfNulls<Any>(1)
                    decodeText(
                        -1225235461 - Gravity.getAbsoluteGravity(0, 0),
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toShort(),
                        -61 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toByte(),
                        1130620035 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        contextMethodOut
                    )
                    context = c.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    context = context.applicationContext
                }
                if (context == null) {
                    // Without a context, the second check is skipped and onCreate moves on to the
                    // third.
                    return@secondCheck
                }
                val instanceCode = try {
                    val args = arrayOf<Any?>(this)
                    val seedByte = byteTable!![25]
                    val sameSeed = seedByte
                    val classOut = arrayOfNulls<Any>(1)
                    unpackKeyB(seedByte.toShort(), sameSeed, sameSeed, classOut)
                    val c = Class.forName(classOut[0] as String)
                    val table = byteTable!!
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyB(table[31].toShort(), table[7], table[25], methodOut)
                    c.getMethod(methodOut[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This (Context, int) method is cached under its own key. Its name is decoded from
                // stampSeed, encoded[16] and baseSeed, which are all set before any return@refresh
                // and so keep their cache-test values.
                values = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = instanceCode
                    args[0] = context
                    val cache = ReflectionCache.methodCache
                    var method = cache[238550321]
                    if (method == null) {
                        val c = ReflectionCache.loadClass(
                            32 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            262 - View.resolveSize(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackKeyA(stampSeed.toInt(), encoded[16].toInt(), baseSeed, nameOut)
                        method = c.getMethod(nameOut[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        cache[238550321] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val target = ReflectionCache.loadClass(
                    30 - TextUtils.indexOf("", '0', 0, 0),
                    262 - Color.argb(0, 0, 0, 0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                ) as Class<*>
                val lengthSeed = (-encoded[4]).toByte()
                val valuesOut = arrayOfNulls<Any>(1)
                unpackKeyA(36, lengthSeed.toInt(), lengthSeed, valuesOut)
                target.getField(valuesOut[0] as String).set(null, values)
                val sourceValue = try {
                    Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampTarget = ReflectionCache.loadClass(
                    31 - TextUtils.getOffsetAfter("", 0),
                    262 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                ) as Class<*>
                val stampOut = arrayOfNulls<Any>(1)
                unpackKeyA(stampSeed.toInt(), encoded[16].toInt(), baseSeed, stampOut)
                stampTarget.getField(stampOut[0] as String).set(null, sourceValue)
            }
            val second = (values[1] as IntArray)[0]
            val first = (values[0] as IntArray)[0]
            if (first != second) {
                // Code 4 marks a mismatch in the second check.
                val mismatch = CheckMismatch(first, second, 4)
                try {
                    val args = arrayOf<Any?>(mismatch)
                    val table = encodedB!!
                    val classOut = arrayOfNulls<Any>(1)
                    unpackKeyC(115, table[58].toInt(), (table[116] - 1).toByte(), classOut)
                    val c = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyC((sizeB and 0x1f4).toShort(), table[0].toInt(), table[6], methodOut)
                    c.getMethod(methodOut[0] as String, CheckEvent::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The divisor is always zero. (first - 1) * first is a product of consecutive
                // integers and stays even even on overflow, so % 2 gives 0; for example, first 7
                // gives 42 % 2 = 0. The integer division throws ArithmeticException before any
                // toast is built.
                Toast.makeText(null, first / ((first - 1) * first % 2), 0).show()
            }
        }

        // linkSeed is set to 35 in the third check's cache test and reused by the third and final
        // checks as a decoder argument.
        var linkSeed: Byte = 0
        lateinit var checkValues: Array<Any?>
        // checkValues is declared outside the block because the comparison follows it. This check
        // has no context lookup, so every path through it either assigns checkValues or throws.
        run thirdCheck@{
            run refresh@{
                try {
                    val c = ReflectionCache.loadClass(
                        31 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        262 - View.MeasureSpec.getSize(0),
                        View.combineMeasuredStates(0, 0).toChar()
                    ) as Class<*>
                    linkSeed = 35
                    val nameOut = arrayOfNulls<Any>(1)
                    // The stamp name is decoded from linkSeed, baseSeed and the negated
                    // encoded[14]; the same three arguments name the values method below and the
                    // stamp written at the end.
                    unpackKeyA(linkSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), nameOut)
                    val stamp = c.getField(nameOut[0] as String).getLong(null)
                    if (stamp == -1L) {
                        return@refresh
                    }
                    // The window here is 2025: with stamp 1000, the cache is reused up to a
                    // current value of 3025.
                    if (stamp + 2025L < (Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long)) {
                        return@refresh
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val c = ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31,
                    261 - TextUtils.lastIndexOf("", '0', 0),
                    (-1 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                unpackKeyA(baseSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), nameOut)
                checkValues = c.getField(nameOut[0] as String).get(null) as Array<Any?>
                return@thirdCheck
            }
            val instanceCode = try {
                val args = arrayOf<Any?>(this)
                val seedByte = byteTable!![25]
                val sameSeed = seedByte
                val classOut = arrayOfNulls<Any>(1)
                unpackKeyB(seedByte.toShort(), sameSeed, sameSeed, classOut)
                val c = Class.forName(classOut[0] as String)
                val table = byteTable!!
                val methodOut = arrayOfNulls<Any>(1)
                unpackKeyB(table[31].toShort(), table[7], table[25], methodOut)
                c.getMethod(methodOut[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // This check's values method takes only the instance code as an int and is cached
            // under its own key.
            checkValues = try {
                val args = arrayOf<Any?>(instanceCode)
                val cache = ReflectionCache.methodCache
                var method = cache[2055940283]
                if (method == null) {
                    val c = ReflectionCache.loadClass(
                        31 - ExpandableListView.getPackedPositionType(0L),
                        KeyEvent.getModifierMetaStateMask().toByte() + 263,
                        (android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    unpackKeyA(linkSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), nameOut)
                    method = c.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[2055940283] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val target = ReflectionCache.loadClass(
                ExpandableListView.getPackedPositionChild(0L) + 32,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 262,
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            ) as Class<*>
            val valuesOut = arrayOfNulls<Any>(1)
            unpackKeyA(baseSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), valuesOut)
            target.getField(valuesOut[0] as String).set(null, checkValues)
            val sourceValue = try {
                Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampTarget = ReflectionCache.loadClass(
                TextUtils.lastIndexOf("", '0', 0, 0) + 32,
                262 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                TextUtils.getOffsetAfter("", 0).toChar()
            ) as Class<*>
            val stampOut = arrayOfNulls<Any>(1)
            unpackKeyA(linkSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), stampOut)
            stampTarget.getField(stampOut[0] as String).set(null, sourceValue)
        }
        // Equal first ints lead to the final check; unequal ones fall through to the report at the
        // end of onCreate.
        val thirdSecond = (checkValues[1] as IntArray)[0]
        val thirdFirst = (checkValues[0] as IntArray)[0]
        if (thirdFirst == thirdSecond) {
            lateinit var finalValues: Array<Any?>
            // The final check keeps its own stamp with a window of 1957. It reads and writes its
            // array through a field name decoded from linkSeed, baseSeed and encoded[14].
            run loadFinal@{
                var resultSeed: Byte = 0
                // resultSeed and sizeSnapshot are captured in the cache test, so the stamp written
                // at the end is decoded with the same arguments as the stamp read.
                var sizeSnapshot = 0
                run refresh@{
                    try {
                        val c = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777253,
                            293 - Color.green(0),
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>
                        resultSeed = 36
                        sizeSnapshot = sizeA
                        val indexSeed = encoded[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        unpackKeyA(resultSeed.toInt(), (sizeSnapshot and 0xf).toByte().toInt(), indexSeed, nameOut)
                        val stamp = c.getField(nameOut[0] as String).getLong(null)
                        if (stamp == -1L) {
                            return@refresh
                        }
                        if (stamp + 1957L < (Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long)) {
                            return@refresh
                        }
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val c = ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0) + 37,
                        293 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    unpackKeyA(linkSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), nameOut)
                    finalValues = c.getField(nameOut[0] as String).get(null) as Array<Any?>
                    return@loadFinal
                }
                var context: Context? = baseContext
                if (context == null) {
                    val contextClassOut = arrayOfNulls<Any>(1)
                    decodeText(
                        -1225235463 - KeyEvent.getDeadChar(0, 0),
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toShort(),
                        -61 - TextUtils.indexOf("", "", 0, 0),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1130620009,
                        contextClassOut
                    )
                    val c = Class.forName(contextClassOut[0] as String)
                    val contextMethodOut = arrayOfNulls<Any>(1)
                    decodeText(
                        -1225235461 - TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(),
                        ImageFormat.getBitsPerPixel(0) - 60,
                        View.combineMeasuredStates(0, 0).toByte(),
                        View.combineMeasuredStates(0, 0) + 1130620035,
                        contextMethodOut
                    )
                    context = c.getMethod(contextMethodOut[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    context = context.applicationContext
                }
                // A missing context here still lets the activity be created: super.onCreate runs
                // and onCreate returns without the final comparison.
                if (context == null) {
                    super.onCreate(savedInstanceState)
                    return
                }
                val instanceCode = try {
                    val args = arrayOf<Any?>(this)
                    val seedByte = byteTable!![25]
                    val sameSeed = seedByte
                    val classOut = arrayOfNulls<Any>(1)
                    unpackKeyB(seedByte.toShort(), sameSeed, sameSeed, classOut)
                    val c = Class.forName(classOut[0] as String)
                    val table = byteTable!!
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyB(table[31].toShort(), table[7], table[25], methodOut)
                    c.getMethod(methodOut[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This values method takes the context, the instance code and the constant 4. It
                // is resolved on every recomputation, not cached.
                finalValues = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 4
                    args[1] = instanceCode
                    args[0] = context
                    val table = encodedB!!
                    val classOut = arrayOfNulls<Any>(1)
                    // The class and method names come from encodedB; the method name uses the same
                    // unpackKeyC arguments as the second check's report method.
                    unpackKeyC(table[60].toShort(), table[53].toInt(), table[49], classOut)
                    val c = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyC((sizeB and 0x1f4).toShort(), table[0].toInt(), table[6], methodOut)
                    val methodName = methodOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val typeTable = byteTable!!
                    val typeOut = arrayOfNulls<Any>(1)
                    // Only the first parameter type is decoded, from byteTable; index 2 reuses the
                    // primitive int class stored at index 1.
                    unpackKeyB(37, typeTable[32], typeTable[7], typeOut)
                    parameterTypes[0] = Class.forName(typeOut[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = parameterTypes[1]
                    c.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val target = ReflectionCache.loadClass(
                    37 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    (ViewConfiguration.getEdgeSlop() shr 16) + 293,
                    TextUtils.getOffsetBefore("", 0).toChar()
                ) as Class<*>
                val valuesOut = arrayOfNulls<Any>(1)
                unpackKeyA(linkSeed.toInt(), baseSeed.toInt(), (-encoded[14]).toByte(), valuesOut)
                target.getField(valuesOut[0] as String).set(null, finalValues)
                val sourceValue = try {
                    Class.forName(sourceClassName).getDeclaredMethod(sourceMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampTarget = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 293,
                    KeyEvent.keyCodeFromString("").toChar()
                ) as Class<*>
                val stampOut = arrayOfNulls<Any>(1)
                unpackKeyA(resultSeed.toInt(), (sizeSnapshot and 0xf).toByte().toInt(), encoded[6], stampOut)
                stampTarget.getField(stampOut[0] as String).set(null, sourceValue)
            }
            val finalSecond = (finalValues[1] as IntArray)[0]
            val finalFirst = (finalValues[0] as IntArray)[0]
            if (finalFirst != finalSecond) {
                // On a mismatch, two static methods that each take an Object array are resolved
                // through ReflectionCache, cached under separate keys and called with finalValues
                // before the report.
                val list = ArrayList<Any?>()
                val cache: MutableMap<Int, Any>
                val firstResult = try {
                    val args = arrayOf<Any?>(finalValues)
                    cache = ReflectionCache.methodCache
                    var method = cache[1945980316]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                            TextUtils.getCapsMode("", 0, 0) + 2191,
                            (63964 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod("readObject", Array<Any>::class.java)
                        cache[1945980316] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(firstResult)
                val secondResult = try {
                    val args = arrayOf<Any?>(finalValues)
                    var method = cache[1710150524]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            36 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            2191 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (63964 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Array<Any>::class.java)
                        cache[1710150524] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(secondResult)
                // Code 8 marks a mismatch in the final check.
                val mismatch = CheckMismatch(finalFirst, finalSecond, 8)
                try {
                    val args = arrayOf<Any?>(mismatch)
                    val sizeValue = sizeB
                    val table = encodedB!!
                    val classOut = arrayOfNulls<Any>(1)
                    unpackKeyC((sizeValue + 1).toShort(), table[58].toInt(), table[116], classOut)
                    val c = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    unpackKeyC((sizeValue and 0x1f4).toShort(), table[49].toInt(), table[97], methodOut)
                    c.getMethod(methodOut[0] as String, CheckEvent::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The final first int becomes the message, so a mismatch here never reaches
                // super.onCreate.
                throw RuntimeException(finalFirst.toString())
            }
            // This path creates the activity after all four comparisons have passed.
            super.onCreate(savedInstanceState)
            return
        }
        // checkValues[2] must be a String; otherwise the cast throws ClassCastException before the
        // mismatch is reported.
        ArrayList<String>().add(checkValues[2] as String)
        // Code 16 marks a mismatch in the third check. The report uses the same unpackKeyC
        // arguments as the final check's report, so it reaches the same handler.
        val mismatch = CheckMismatch(thirdFirst, thirdSecond, 16)
        try {
            val args = arrayOf<Any?>(mismatch)
            val sizeValue = sizeB
            val table = encodedB!!
            val classOut = arrayOfNulls<Any>(1)
            unpackKeyC((sizeValue + 1).toShort(), table[58].toInt(), table[116], classOut)
            val c = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            unpackKeyC((sizeValue and 0x1f4).toShort(), table[49].toInt(), table[97], methodOut)
            c.getMethod(methodOut[0] as String, CheckEvent::class.java).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // After reporting, onCreate ends with NullPointerException, so a third-check mismatch
        // never reaches super.onCreate.
        throw NullPointerException()
    }

    /**
     * Both lifecycle overrides only delegate to the superclass.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the encoded tables, their sizes and three masked keys as JVM static fields. The
     * decoders read these fields on every call, so changing any entry changes every name decoded
     * from it.
     */
    companion object {
        /**
         * decodeText XORs keyA, keyB, keyC and each table entry with this key. Because the results
         * are narrowed to Int, Byte or Short, only the low 32, 8 or 16 bits of it take effect.
         */
        private const val XOR_KEY = 0x60c885263befb4deL

        @JvmField
        var encodedA: ByteArray? = null
        @JvmField
        var sizeA = 0
        @JvmField
        var encodedB: ByteArray? = null
        @JvmField
        var sizeB = 0
        @JvmField
        var offset = 0
        @JvmField
        var shortTable: ShortArray? = null
        @JvmField
        var byteTable: ByteArray? = null
        @JvmField
        var byteData: ByteArray? = null
        /**
         * The three keys are stored masked, and decodeText XORs each one with XOR_KEY before every
         * use.
         */
        @JvmField
        var keyA = 0
        @JvmField
        var keyB = 0
        @JvmField
        var keyC = 0

        /**
         * Runs when the companion is first accessed, so the tables are assigned before any decoder
         * reads them. encodedB is set first, then encodedA, byteTable, byteData and the keys.
         */
        init {
            initEncodedB()
            initEncodedA()
            initByteTable()
            byteData = ByteArray(0)
            keyA = 1005565154
            keyB = 1927817398
            keyC = -2022461598
        }

        /**
         * Assigns encodedA and sizeA together. onCreate masks sizeA with 0xf to get an unpackKeyA
         * length argument.
         */
        @JvmStatic
        fun initEncodedA() {
            encodedA = ByteArray(0)
            sizeA = 86
        }

        /**
         * onCreate derives unpackKeyC arguments from sizeB: with 89, sizeB + 1 is 90 and sizeB and
         * 0x1f4 is 80.
         */
        @JvmStatic
        fun initEncodedB() {
            encodedB = ByteArray(0)
            sizeB = 89
        }

        @JvmStatic
        fun initByteTable() {
            byteTable = ByteArray(0)
            offset = 59
        }

        // Decodes a string from encodedA into out[0].
        @JvmStatic
        fun unpackKeyA(idx: Int, length: Int, shift: Byte, out: Array<Any?>) {
            // The result is a running sum. The first byte is idx + 82, and each following byte
            // adds the next encodedA entry starting at index 25 - shift, with the Int sum
            // truncated to a byte when stored.
            var a = idx + 82
            var b = length + 1
            val table = encodedA
            var j = 25 - shift
            var i = 0
            // length + 1 bytes are produced. Example: length 2 gives three bytes: idx + 82, then
            // plus encodedA[25 - shift], then plus the entry after it. length -1 leaves an empty
            // array, and the first store throws.
            val result = ByteArray(b)
            if (table == null) {
                a = b + j.also { j++ }
            }
            do {
                result[i++] = a.toByte()
                if (i == b) break
                a += table!![j++]
            } while (true)
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so the string
            // has exactly as many chars as bytes.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a string from byteTable into out[0].
        @JvmStatic
        fun unpackKeyB(a: Short, b: Byte, c: Byte, out: Array<Any?>) {
            // Also a running sum: the first byte is 106 - b, and each following byte adds
            // byteTable[j] - 4, with j starting at 41 - a.
            var j = 41 - a
            var t = 106 - b
            val table = byteTable
            var i = 0
            // The size is 16 + 7c: c = 2 gives 30 bytes and c = 0 gives 16. c below -2 makes the
            // size negative and throws NegativeArraySizeException.
            val result = ByteArray(16 + c * 7)
            if (table == null) {
                t += j++ - 4
            }
            do {
                result[i] = t.toByte()
                if (++i == result.size) break
                t += table!![j++] - 4
            } while (true)
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a string from encodedB into out[0].
        @JvmStatic
        fun unpackKeyC(a: Short, shift: Int, decoyCount: Byte, out: Array<Any?>) {
            val table = encodedB
            // The first byte is 119 - shift, and each following byte subtracts a table entry plus
            // 1. j is incremented before each read, so the first entry used is encodedB[a + 5].
            var t = 119 - shift
            var j = (a + 4).toInt()
            var i = 0
            // The length is 63 - decoyCount. decoyCount 60 gives three bytes, using encodedB[a +
            // 5] and encodedB[a + 6]; decoyCount 63 leaves an empty array, and the first store
            // throws ArrayIndexOutOfBoundsException.
            val result = ByteArray(63 - decoyCount)
            if (table == null) {
                t = result.size - 1 + -t - 1
            }
            do {
                result[i] = t.toByte()
                if (i == result.size - 1) break
                t += -table!![++j] - 1
                ++i
            } while (true)
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a string from byteData (or shortTable when byteData is missing) into out[0].
        @JvmStatic
        fun decodeText(seed: Int, key: Short, length: Int, mask: Byte, ofs: Int, out: Array<Any?>) {
            // DecodeState is the cursor: the table index, the last emitted char and the number of
            // chars emitted so far.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length is the unmasked keyA plus length. A result of exactly -1 is a sentinel
            // that switches to reading the real length from the table at ofs plus the unmasked
            // keyC.
            var count = (keyA.toLong() xor XOR_KEY).toInt() + length
            val flag = if (count == -1) 1 else 0
            if (flag != 0) {
                var data = byteData
                if (data != null) {
                    val size = data.size
                    val copy = ByteArray(size)
                    for (k in 0 until size) {
                        copy[k] = (data[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    data = copy
                }
                // byteData is read whenever it is non-null, and shortTable only when it is null.
                // The entry is unmasked, added to the unmasked keyA and narrowed to the table's
                // element width.
                count = if (data != null) {
                    ((byteData!![ofs + (keyC.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![ofs + (keyC.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (keyA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of 0 or less yields an empty string, which is still written to out[0].
            if (count > 0) {
                // Reading runs backwards from this index. When the length came from the table,
                // flag adds 1, so the chars come from the entries just after the length entry.
                // Example: count 4 reads entries 3, 2 and 1 past it.
                state.index = ofs + count - 2 + (keyC.toLong() xor XOR_KEY).toInt() + flag
                // The first char uses no table entry: it is the unmasked keyB plus seed, truncated
                // to a 16-bit char.
                state.current = ((keyB.toLong() xor XOR_KEY).toInt() + seed).toChar()
                builder.append(state.current)
                state.previous = state.current
                var data = byteData
                if (data != null) {
                    val size = data.size
                    val copy = ByteArray(size)
                    for (k in 0 until size) {
                        copy[k] = (data[k].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    data = copy
                }
                val hasBytes = if (data != null) 1 else 0
                state.count = 1
                // Example: count 3 appends the seed char and then two table-derived chars, reading
                // index and then index - 1.
                while (state.count < count) {
                    if (hasBytes != 0) {
                        val value = (byteData!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each later char is the previous one plus ((entry + key), narrowed, XOR
                        // mask), so every char depends on all the chars before it. mask is
                        // sign-extended from Byte before the XOR.
                        state.current = (state.previous.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }
    }
}
