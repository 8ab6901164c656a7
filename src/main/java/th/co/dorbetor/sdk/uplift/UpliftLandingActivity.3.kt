package th.co.dorbetor.sdk.uplift

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import k.c.c.e.o.ActivityTransitionCoordinator
import k.c.c.e.o.ActivityView
import k.c.c.e.o.Creator
import k.c.c.e.o.MixHelper
import guard.core.common.engine.ops.`NonNull$ActionBar`
import k.c.c.e.o.OnEditorActionListener
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcelable
import math.mix.StringHelpers
import java.lang.reflect.Field
import java.lang.reflect.Method
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.uplift.databinding.ThCoTmnSdkActivityUpliftLandingBinding

class UpliftLandingActivity : BaseActivity(), ActivityTransitionCoordinator.StateListAnimator {

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        val intType: Class<*> = Int::class.java
        val clockClassOut = arrayOfNulls<Any>(1)
        decodeName((-16777217 - (-Color.rgb(0, 0, 0)).inv()).toChar(), "",
                View.combineMeasuredStates(0, 0), "", clockClassOut)
        val clockClassName = clockClassOut[0] as String
        val pidShift = -(-(android.os.Process.myPid() shr 22))
        val jumpShift = -(ViewConfiguration.getJumpTapTimeout() shr 16)
        val clockMethodOut = arrayOfNulls<Any>(1)
        decodeName(((pidShift xor 0xe818) + ((pidShift and 0xe818) shl 1)).toChar(), "",
                (jumpShift and 0xd4c04121.toInt()) + (jumpShift or 0xd4c04121.toInt()), "", clockMethodOut)
        val clockMethodName = clockMethodOut[0] as String
        var startField = PackageManager.FrameAnalyzer(1140329810)
        val fieldKeys = isPopupMenu
        if (startField == null) {
            val offset = 29 - TextUtils.indexOf("", '0', 0, 0)
            val key = ((ViewConfiguration.getTapTimeout() shr 16) + 7510).toChar()
            val size = 580 - (ViewConfiguration.getTapTimeout() shr 16)
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
            startField = PackageManager.analyze(offset, key, size, -1684023716, false, nameOut[0] as String, null)
        }
        val startTime = (startField as Field).getLong(null)
        val classKeys = byteBufferL

        // The check state is cached in a reflected field and rebuilt when the cached copy is stale.
        val cacheIsValid = startTime != -1L && run {
            val counter = rootNode + 37
            dot = counter % 128
            if (counter % 2 == 0) {
                startTime - 4611686018427387945L >= (Class.forName(clockClassName)
                        .getDeclaredMethod(clockMethodName, *arrayOfNulls<Class<*>>(1))
                        .invoke(null, *arrayOfNulls<Any>(1)) as Long)
            } else {
                startTime + 4611686018427387945L >=
                        (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
            }
        }
        val state: Array<Any?>
        if (cacheIsValid) {
            var cacheField = PackageManager.FrameAnalyzer(-1752426033)
            if (cacheField == null) {
                val offset = View.combineMeasuredStates(0, 0) + 30
                val key = (TextUtils.lastIndexOf("", '0', 0) + 7511).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val size = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 580
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(), fieldKeys[39].toShort(), nameOut)
                cacheField = PackageManager.analyze(offset, key, size, 1340850881, false, nameOut[0] as String, null)
            }
            val cached = (cacheField as Field).get(null) as Array<*>
            val copy = arrayOfNulls<Any>(5)
            val expectedOut = IntArray(1)
            copy[1] = expectedOut
            copy[2] = IntArray(1)
            val actualOut = IntArray(1)
            copy[4] = actualOut
            val actual = (cached[4] as IntArray)[0]
            val expected = (cached[1] as IntArray)[0]
            val entries = cached[0] as List<*>
            val extraEntries = cached[3] as List<*>
            actualOut[0] = actual
            expectedOut[0] = expected
            copy[0] = entries
            copy[3] = extraEntries
            val identity = System.identityHashCode(this)
            val notIdentity = identity.inv()
            val seed = -1077776883 - (-(-(((identity or 0xfbee96d5.toInt()).inv() or
                    ((notIdentity or 0xd65579aa.toInt()).inv() or 0x8a00254)) * 497 +
                    (((0xdef57bfe.toInt() or identity).inv() or (0xfbee96d5.toInt() or notIdentity).inv()) * 497 -
                            2065007119)))).inv()
            val shifted = (seed shl 13) xor seed
            val high = shifted ushr 17
            val mixed = (shifted.inv() and high) or (high.inv() and shifted)
            (copy[2] as IntArray)[0] = mixed xor (mixed shl 5)
            state = copy
        } else {
            var context: Context? = baseContext
            if (context == null) {
                val base = rootNode
                dot = ((base xor 0xd) + ((base and 0xd) shl 1)) % 128
                val delay = -(ViewConfiguration.getKeyRepeatDelay() shr 16)
                val probe = (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                val scaled = delay * 471
                val sum = (scaled xor 0x138c429) + ((scaled and 0x138c429) shl 1)
                val weighted = -(-(((delay xor 0xa9ff) or (delay and 0xa9ff)) * -470))
                val notDelay = delay.inv()
                val lowMask = ((notDelay xor 0xffff5600.toInt()) or (notDelay and 0xa9ff.inv())).inv()
                val probeMask = (0xffff5600.toInt() or probe).inv()
                val combined = (lowMask xor probeMask) or (lowMask and probeMask)
                val notProbe = probe.inv()
                val crossed = ((notProbe xor delay) or (notProbe and delay) or 0xa9ff).inv()
                val spread = (0xa9ff.inv() and delay) or (0xffff5600.toInt() xor delay)
                val folded = ((probe and spread) or (spread xor probe)).inv()
                val joined = delay or notProbe
                val edge = ((joined and 0xa9ff) or (joined xor 0xa9ff)).inv()
                val threadClassOut = arrayOfNulls<Any>(1)
                decodeName((((edge and folded) or (folded xor edge)) * 470 +
                        ((sum xor weighted) + ((weighted and sum) shl 1) -
                                (((combined xor crossed) or (crossed and combined)) * -470).inv() - 1)).toChar(),
                        "", TextUtils.getTrimmedLength(""), "", threadClassOut)
                val threadClass = Class.forName(threadClassOut[0] as String)
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val identity = System.identityHashCode(this)
                val scaledOffset = offsetAfter * -518
                val offsetSum = (scaledOffset xor 0xfee59eac.toInt()) + ((scaledOffset and 0xfee59eac.toInt()) shl 1)
                val eitherInverted = offsetAfter.inv() or identity.inv()
                val bothSet = eitherInverted.inv()
                val bothWeighted = ((bothSet xor 0x8b8e) or (bothSet and 0x8b8e)) * 519
                val partial = (offsetSum xor bothWeighted) + ((bothWeighted and offsetSum) shl 1)
                val neither = (eitherInverted or 0x8b8e).inv()
                val offsetMask = (offsetAfter xor 0x8b8e) or (offsetAfter and 0x8b8e)
                val outside = ((offsetMask and identity) or (offsetMask xor identity)).inv()
                val correction = -(-(((neither and outside) or (neither xor outside)) * -519))
                val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                val currentMethodOut = arrayOfNulls<Any>(1)
                decodeName(((partial xor correction) + ((partial and correction) shl 1) -
                        ((offsetAfter or ((identity and 0x8b8e) or (identity xor 0x8b8e)).inv()) * 519).inv() - 1).toChar(),
                        "", pressedShift, "", currentMethodOut)
                context = threadClass.getMethod(currentMethodOut[0] as String).invoke(null) as Context?
            }
            if (context != null) {
                val counter = rootNode + 79
                dot = counter % 128
                if (counter % 2 == 0) {
                    val isWrapper = context is ContextWrapper
                    throw NullPointerException()
                }
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    dot = (rootNode + 7) % 128
                }
            }
            val threadTime = SystemClock.currentThreadTimeMillis()
            val threadSign = -(-(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1))
            val minVolume = AudioTrack.getMinVolume()
            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val tokenClassOut = arrayOfNulls<Any>(1)
            decodeName((((threadSign or 0x5401) shl 1) - (threadSign xor 0x5401)).toChar(), "",
                    volumeSign, "", tokenClassOut)
            val tokenClass = Class.forName(tokenClassOut[0] as String)
            val tokenMethodKey = run {
                val opacity = -Drawable.resolveOpacity(0, 0)
                val identity = System.identityHashCode(this)
                val scaledOpacity = opacity * 934
                val notOpacity = opacity.inv()
                val notIdentity = identity.inv()
                val neither = ((notOpacity and notIdentity) or (notOpacity xor notIdentity)).inv()
                val identityMask = ((0xffff60a4.toInt() xor notIdentity) or (notIdentity and 0x9f5b.inv())).inv()
                val opacityMask = ((0xffff60a4.toInt() xor opacity) or (0x9f5b.inv() and opacity)).inv()
                val partial = ((identityMask xor opacityMask) or (identityMask and opacityMask)) * 933 +
                        (((0xffff60a4.toInt() xor neither) or (neither and 0x9f5b.inv())) * -933 +
                                (((scaledOpacity or 0xfdbbd8b4.toInt()) shl 1) - (scaledOpacity xor 0xfdbbd8b4.toInt())))
                val correction = -(-(((opacity and 0x9f5b) or (opacity xor 0x9f5b)).inv() * 933))
                (((partial or correction) shl 1) - (correction xor partial)).toChar()
            }
            val tokenMethodOffset = run {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val packedSign = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
                val identity = System.identityHashCode(this)
                val scaledSign = packedSign * -337
                val notSign = packedSign.inv()
                val notIdentity = identity.inv()
                val neither = ((notSign xor notIdentity) or (notIdentity and notSign)).inv()
                val signMask = ((0xfffffffe.toInt() xor packedSign) or (1.inv() and packedSign)).inv()
                val joined = (neither xor signMask) or (neither and signMask)
                val outside = (packedSign or identity).inv()
                val lowBit = (packedSign and 1) or (packedSign xor 1)
                (scaledSign and 0x153) + (scaledSign or 0x153) -
                        (-(-(((joined xor outside) or (joined and outside)) * -338))).inv() - 1 -
                        ((notSign or 1).inv() * 338).inv() - 1 -
                        (-(-((neither or ((lowBit and identity) or (lowBit xor identity)).inv()) * 338))).inv() - 1
            }
            val tokenMethodOut = arrayOfNulls<Any>(1)
            decodeName(tokenMethodKey, "", tokenMethodOffset, "", tokenMethodOut)
            val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val previous = dot
            rootNode = (((previous or 0x6f) shl 1) - (previous xor 0x6f)) % 128
            val fresh = try {
                val args = arrayOf<Any?>(context, token, 0, -1077776882)
                val providerClassOut = arrayOfNulls<Any>(1)
                decodeMemberName(classKeys[57].toShort(), (-classKeys[11]).toByte().toShort(), classKeys[78], providerClassOut)
                val providerClass = Class.forName(providerClassOut[0] as String)
                val providerMethodOut = arrayOfNulls<Any>(1)
                decodeMemberName(classKeys[104].toShort(), 87, (classKeys[261] - 1).toByte(), providerMethodOut)
                providerClass.getMethod(providerMethodOut[0] as String, Context::class.java, intType, intType, intType)
                        .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var cacheField = PackageManager.FrameAnalyzer(-1752426033)
            if (cacheField == null) {
                val offset = TextUtils.indexOf("", '0', 0) + 31
                val key = (-16769706 - Color.rgb(0, 0, 0)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val size = 581 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(), fieldKeys[39].toShort(), nameOut)
                cacheField = PackageManager.analyze(offset, key, size, 1340850881, false, nameOut[0] as String, null)
            }
            (cacheField as Field).set(null, fresh)
            val refreshedAt: Long = try {
                Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var timeField = PackageManager.FrameAnalyzer(1140329810)
            if (timeField == null) {
                val offset = 29 - TextUtils.indexOf("", '0')
                val key = (7510 - View.MeasureSpec.getSize(0)).toChar()
                val size = Drawable.resolveOpacity(0, 0) + 580
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                timeField = PackageManager.analyze(offset, key, size, -1684023716, false, nameOut[0] as String, null)
            }
            (timeField as Field).set(null, refreshedAt)
            state = fresh
        }
        val expected = (state[1] as IntArray)[0]
        val actual = (state[4] as IntArray)[0]
        if (actual == expected) {
            val current = dot
            rootNode = ((current and 0x4d) + (current or 0x4d)) % 128
            val rehashed = run {
                val next = arrayOfNulls<Any>(5)
                val expectedOut = IntArray(1)
                next[1] = expectedOut
                next[2] = IntArray(1)
                val actualOut = IntArray(1)
                next[4] = actualOut
                val hash = (state[2] as IntArray)[0]
                val carriedActual = (state[4] as IntArray)[0]
                val carriedExpected = (state[1] as IntArray)[0]
                val entries = state[0] as List<*>
                val extraEntries = state[3] as List<*>
                actualOut[0] = carriedActual
                expectedOut[0] = carriedExpected
                next[0] = entries
                next[3] = extraEntries
                val identity = System.identityHashCode(this)
                val seed = ((identity or 0x477f8dc3).inv() or 0x40390842) * 302 +
                        ((0xffff9fc3.toInt() or identity).inv() * -604 +
                                (((identity.inv() or 0xffff9fc3.toInt()).inv() or (0x477fedff or identity).inv()) * -302 -
                                        1947190164))
                val noise = `NonNull$ActionBar`.FrameAnalyzer()
                val scaled = seed * 306
                val shifted = (0x262 and scaled) + (scaled or 0x262)
                val notSeed = seed.inv()
                val notNoise = noise.inv()
                val either = (notSeed or notNoise) * 305
                val noiseAgain = notNoise.inv()
                val key = ((shifted or either) shl 1) - (shifted xor either) -
                        (-(-(((notSeed and noiseAgain) or (notSeed xor noiseAgain)) * 305))).inv() - 1
                val sum = (hash xor key) + ((hash and key) shl 1)
                val high = sum shl 13
                val first = (sum.inv() and high) or (high.inv() and sum)
                val low = first ushr 17
                val second = (first.inv() and low) or (low.inv() and first)
                val last = second shl 5
                (next[2] as IntArray)[0] = (second or last) and (second and last).inv()
                next
            }
            run {
                val next = arrayOfNulls<Any>(5)
                val expectedOut = IntArray(1)
                next[1] = expectedOut
                next[2] = IntArray(1)
                val actualOut = IntArray(1)
                next[4] = actualOut
                val hash = (rehashed[2] as IntArray)[0]
                val carriedActual = (rehashed[4] as IntArray)[0]
                val carriedExpected = (rehashed[1] as IntArray)[0]
                val entries = rehashed[0] as List<*>
                val extraEntries = rehashed[3] as List<*>
                actualOut[0] = carriedActual
                expectedOut[0] = carriedExpected
                next[0] = entries
                next[3] = extraEntries
                val mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.mnc
                val notMnc = mnc.inv()
                val key = ((mnc or 0xf7dbbdb7.toInt()).inv() or ((0xca2652c8.toInt() or notMnc).inv() or 0x25112936)) * 497 +
                        (((notMnc or 0xf7dbbdb7.toInt()).inv() or (0xef377bfe.toInt() or mnc).inv()) * 497 - 188187151)
                val sum = hash - ((key shl 1) - key).inv() - 1
                val high = sum shl 13
                val first = (sum.inv() and high) or (high.inv() and sum)
                val low = first ushr 17
                val second = (first or low) and (first and low).inv()
                (next[2] as IntArray)[0] = second xor (second shl 5)
            }
            super.onCreate(savedInstanceState)
            var sessionTimeField = PackageManager.FrameAnalyzer(1577563437)
            if (sessionTimeField == null) {
                val offset = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val key = (24690 - TextUtils.indexOf("", "", 0, 0)).toChar()
                val elapsed = SystemClock.elapsedRealtime()
                val size = 506 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                sessionTimeField = PackageManager.analyze(offset, key, size, -2040500701, false, nameOut[0] as String, null)
            }
            val sessionTime = (sessionTimeField as Field).getLong(null)
            val sessionState: Array<Any?>
            if (sessionTime != -1L && sessionTime + 1870L >=
                    (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)) {
                val base = dot
                rootNode = (((base or 7) shl 1) - (base xor 7)) % 128
                var sessionCacheField = PackageManager.FrameAnalyzer(1671610384)
                if (sessionCacheField == null) {
                    val offset = 26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val key = (24690 - TextUtils.indexOf("", "")).toChar()
                    val size = TextUtils.getTrimmedLength("") + 505
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(fieldKeys[13].toShort(), (-fieldKeys[83]).toByte().toInt(),
                            (-fieldKeys[22]).toByte().toShort(), nameOut)
                    sessionCacheField = PackageManager.analyze(offset, key, size, -1144710370, false, nameOut[0] as String, null)
                }
                val cached = (sessionCacheField as Field).get(null) as Array<*>
                val copy = arrayOfNulls<Any>(4)
                copy[0] = IntArray(1)
                val actualOut = IntArray(1)
                copy[2] = actualOut
                val expectedOut = IntArray(1)
                copy[3] = expectedOut
                val cachedActual = (cached[2] as IntArray)[0]
                val cachedExpected = (cached[3] as IntArray)[0]
                val label = cached[1] as String
                actualOut[0] = cachedActual
                expectedOut[0] = cachedExpected
                copy[1] = label
                val mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.mnc
                val seed = (mnc or 0xef5f9db7.toInt()) * 744 + ((mnc.inv() or 0x25028880) * 744 +
                        (((0x2f4e8da6 or mnc).inv() or 0x10a06248 or (0xe5139891.toInt() or mnc).inv()) * -744 - 685566369))
                val noise = `NonNull$ActionBar`.FrameAnalyzer()
                val notSeed = seed.inv()
                val seedMask = ((0xffffffff.toInt() xor notSeed) or notSeed).inv()
                val notNoise = noise.inv()
                val cross = ((notSeed xor notNoise) or (notNoise and notSeed)).inv()
                val partial = -(-(seed * -445)) - (((seedMask xor cross) or (cross and seedMask)) * 446).inv() - 1
                val copyMask = ((0xffffffff.toInt() xor seed) or seed).inv()
                val noiseCross = ((notSeed xor noise) or (noise and notSeed)).inv()
                val weighted = ((copyMask and noiseCross) or (copyMask xor noiseCross)) * 446
                val total = -(-((partial xor weighted) + ((weighted and partial) shl 1) - (seedMask * 446).inv() - 1))
                val sum = ((total or 0x2f0efe95) shl 1) - (total xor 0x2f0efe95)
                val high = sum shl 13
                val first = (high or sum) and (sum and high).inv()
                val low = first ushr 17
                val second = (first or low) and (first and low).inv()
                val last = second shl 5
                (copy[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                rootNode = (dot + 105) % 128
                sessionState = copy
            } else {
                var context: Context? = baseContext
                if (context == null) {
                    val base = rootNode
                    dot = ((base and 0x4d) + (base or 0x4d)) % 128
                    val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 43520).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val threadClassOut = arrayOfNulls<Any>(1)
                    decodeName(classKey, "", volumeSign, "", threadClassOut)
                    val threadClass = Class.forName(threadClassOut[0] as String)
                    val methodKey = (35726 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val packedSign = -(-(if (packed < 0L) -1 else if (packed == 0L) 0 else 1))
                    val currentMethodOut = arrayOfNulls<Any>(1)
                    decodeName(methodKey, "", (packedSign xor 1) + ((packedSign and 1) shl 1), "", currentMethodOut)
                    context = threadClass.getMethod(currentMethodOut[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    val counter = rootNode + 87
                    dot = counter % 128
                    val isWrapper: Boolean
                    if (counter % 2 == 0) {
                        isWrapper = context is ContextWrapper
                        val quotient = 90 / 0
                    } else {
                        isWrapper = context is ContextWrapper
                    }
                    if (isWrapper && (context as ContextWrapper).baseContext == null) {
                        `NonNull$ActionBar`.FrameAnalyzer()
                        (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                        context = null
                    } else {
                        context = context.applicationContext
                        val base = dot
                        rootNode = ((base and 0x1b) + (base or 0x1b)) % 128
                    }
                }
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val repeatShift = ViewConfiguration.getKeyRepeatDelay() shr 16
                val tokenClassOut = arrayOfNulls<Any>(1)
                decodeName(((offsetAfter and 0x5402) + (offsetAfter or 0x5402)).toChar(), "",
                        repeatShift, "", tokenClassOut)
                val tokenClass = Class.forName(tokenClassOut[0] as String)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val nanosSign = if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1
                val uptime = SystemClock.uptimeMillis()
                val uptimeSign = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1
                val tokenMethodOut = arrayOfNulls<Any>(1)
                decodeName(((nanosSign xor 0x9f5a) + ((nanosSign and 0x9f5a) shl 1)).toChar(), "",
                        uptimeSign, "", tokenMethodOut)
                val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                val fresh = try {
                    val args = arrayOf<Any?>(context, token, 0, 789511829)
                    val providerClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName(85, (classKeys[272] - 1).toByte().toShort(), classKeys[78], providerClassOut)
                    val providerClass = Class.forName(providerClassOut[0] as String)
                    val providerMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], providerMethodOut)
                    providerClass.getMethod(providerMethodOut[0] as String, Context::class.java, intType, intType, intType)
                            .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (context != null) {
                    val base = rootNode
                    val counter = (base and 0x51) + (base or 0x51)
                    dot = counter % 128
                    if (counter % 2 == 0) {
                        var sessionCacheField = PackageManager.FrameAnalyzer(1671610384)
                        if (sessionCacheField == null) {
                            val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                            val key = (24690 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val size = (android.os.Process.myPid() shr 22) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[13].toShort(), (-fieldKeys[83]).toByte().toInt(),
                                    (-fieldKeys[22]).toByte().toShort(), nameOut)
                            sessionCacheField = PackageManager.analyze(offset, key, size, -1144710370, false,
                                    nameOut[0] as String, null)
                        }
                        (sessionCacheField as Field).set(null, fresh)
                        val refreshedAt: Long = try {
                            Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null, *arrayOfNulls<Any>(1)) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var refreshedTimeField = PackageManager.FrameAnalyzer(1577563437)
                        if (refreshedTimeField == null) {
                            val offset = ExpandableListView.getPackedPositionGroup(0L) + 26
                            val key = (ImageFormat.getBitsPerPixel(0) + 24691).toChar()
                            val size = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                            refreshedTimeField = PackageManager.analyze(offset, key, size, -2040500701, false,
                                    nameOut[0] as String, null)
                        }
                        (refreshedTimeField as Field).set(null, refreshedAt)
                    } else {
                        var sessionCacheField = PackageManager.FrameAnalyzer(1671610384)
                        if (sessionCacheField == null) {
                            val offset = AndroidCharacter.getMirror('0').code - 22
                            val key = (24689 - MotionEvent.axisFromString("")).toChar()
                            val size = (ViewConfiguration.getTapTimeout() shr 16) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[13].toShort(), (-fieldKeys[83]).toByte().toInt(),
                                    (-fieldKeys[22]).toByte().toShort(), nameOut)
                            sessionCacheField = PackageManager.analyze(offset, key, size, -1144710370, false,
                                    nameOut[0] as String, null)
                        }
                        (sessionCacheField as Field).set(null, fresh)
                        val refreshedAt: Long = try {
                            Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var refreshedTimeField = PackageManager.FrameAnalyzer(1577563437)
                        if (refreshedTimeField == null) {
                            val offset = 26 - KeyEvent.getDeadChar(0, 0)
                            val key = (24690 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val size = Drawable.resolveOpacity(0, 0) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                            refreshedTimeField = PackageManager.analyze(offset, key, size, -2040500701, false,
                                    nameOut[0] as String, null)
                        }
                        (refreshedTimeField as Field).set(null, refreshedAt)
                    }
                    val previous = dot
                    rootNode = ((previous xor 0x35) + ((previous and 0x35) shl 1)) % 128
                }
                sessionState = fresh
            }
            val sessionExpected = (sessionState[3] as IntArray)[0]
            val sessionActual = (sessionState[2] as IntArray)[0]
            if (sessionActual == sessionExpected) {
                val verified = run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (sessionState[0] as IntArray)[0]
                    val carriedActual = (sessionState[2] as IntArray)[0]
                    val carriedExpected = (sessionState[3] as IntArray)[0]
                    val label = sessionState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val hidden = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).resources.configuration.navigationHidden.inv()
                    val key = ((hidden or 0xf4f7efec.toInt()).inv() or 0x100924) * 241 +
                            (((0xf052e96c.toInt() or hidden).inv() or 0x4a50680) * -241 + 1688512979)
                    val identity = System.identityHashCode(this)
                    val scaledKey = key * 595
                    val scaledHash = -(-(hash * -1187))
                    val sum = (scaledKey and scaledHash) + (scaledKey or scaledHash)
                    val notKey = key.inv()
                    val keyHash = ((notKey and hash) or (notKey xor hash)).inv()
                    val notIdentity = identity.inv()
                    val identityHash = ((notIdentity xor hash) or (notIdentity and hash)).inv()
                    val weighted = ((keyHash xor identityHash) or (identityHash and keyHash)) * -1188
                    val total = (sum and weighted) + (weighted or sum)
                    val notHash = hash.inv()
                    val mixedMask = ((identity and notHash) or (notHash xor identity)).inv() or keyHash
                    val identityKey = ((notIdentity xor key) or (notIdentity and key)).inv()
                    val correction = -(-(((mixedMask and identityKey) or (mixedMask xor identityKey)) * 594))
                    val adjusted = ((total or correction) shl 1) - (total xor correction)
                    val bothInverted = ((notHash xor notIdentity) or (notIdentity and notHash)).inv()
                    val hashKey = ((notHash and key) or (notHash xor key)).inv()
                    val extra = -(-(((hashKey and bothInverted) or (bothInverted xor hashKey) or identityKey) * 594))
                    val combined = (adjusted xor extra) + ((extra and adjusted) shl 1)
                    val high = combined shl 13
                    val first = (high or combined) and (combined and high).inv()
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                    next
                }
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (verified[0] as IntArray)[0]
                    val carriedActual = (verified[2] as IntArray)[0]
                    val carriedExpected = (verified[3] as IntArray)[0]
                    val label = verified[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val key = ((free or 0xf1f1ebb).inv() or 0xfabcf883.toInt()) * 529 +
                            (((free.inv() or 0xf1f1ebb).inv() or 0xf0a0e000.toInt()) * 529 + 858989056)
                    val sum = (hash xor key) + ((key and hash) shl 1)
                    val first = (sum shl 13) xor sum
                    val second = first xor (first ushr 17)
                    (next[0] as IntArray)[0] = second xor (second shl 5)
                }
            } else {
                // Reports a mismatch between the computed and the expected check values.
                val creator = Creator(sessionActual, sessionExpected, 4)
                try {
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName((classKeys[19] - 1).toShort(), classKeys[189].toShort(), classKeys[78], reportClassOut)
                    val reportClass = Class.forName(reportClassOut[0] as String)
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], reportMethodOut)
                    reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val reported = run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (sessionState[0] as IntArray)[0]
                    val carriedActual = (sessionState[2] as IntArray)[0]
                    val carriedExpected = (sessionState[3] as IntArray)[0]
                    val label = sessionState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val identity = System.identityHashCode(this)
                    val key = ((identity.inv() or 0xf7e3830d.toInt()).inv() or 0x459d5b7) * 398 +
                            (((0xf7e3830d.toInt() or identity).inv() or 0x459d5b7) * 398 + 378998195)
                    val doubled = -(-((key shl 1) - key))
                    val sum = (hash xor doubled) + ((doubled and hash) shl 1)
                    val high = sum shl 13
                    val first = (high and sum.inv()) or (high.inv() and sum)
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    (next[0] as IntArray)[0] = second xor (second shl 5)
                    next
                }
                Toast.makeText(null, MixHelper.composeMessage(sessionActual, 1, sessionActual, 2, sessionActual), 0).show()
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (reported[0] as IntArray)[0]
                    val carriedActual = (reported[2] as IntArray)[0]
                    val carriedExpected = (reported[3] as IntArray)[0]
                    val label = reported[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val key = ((free or 0x160681e3).inv() or 0xfe5ba454.toInt()) * 272 +
                            (((0xe9f97e1c.toInt() or free).inv() or 0x401a3) * -272 +
                                    (((0xe9fd7fbf.toInt() or free.inv()).inv() or (0xfe5fa5f7.toInt() or free).inv()) * -272 +
                                            971869735))
                    val identity = System.identityHashCode(this)
                    val notHash = hash.inv()
                    val notIdentity = identity.inv()
                    val eitherInverted = (notIdentity and notHash) or (notHash xor notIdentity)
                    val notKey = key.inv()
                    val hashOnly = (hash or notKey).inv()
                    val identityOnly = ((notKey xor identity) or (notKey and identity)).inv()
                    val joined = (hashOnly xor identityOnly) or (identityOnly and hashOnly)
                    val outside = ((key and eitherInverted) or (eitherInverted xor key)).inv()
                    val partial = ((outside and joined) or (joined xor outside)) * -113 +
                            ((eitherInverted.inv() or key) * 226 + (hash * -112 + key * -112))
                    val correction = -(-(((identity and notHash) or (notHash xor identity)).inv() * 113))
                    val sum = (partial xor correction) + ((partial and correction) shl 1)
                    val high = sum shl 13
                    val first = (high or sum) and (sum and high).inv()
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                }
            }
            this.binding = ThCoTmnSdkActivityUpliftLandingBinding.inflate(layoutInflater)
            var viewTimeField = PackageManager.FrameAnalyzer(-1540529334)
            if (viewTimeField == null) {
                val offset = TextUtils.getOffsetAfter("", 0) + 26
                val key = ((ViewConfiguration.getTouchSlop() shr 8) + 24690).toChar()
                val size = 505 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(fieldKeys[7].toShort(), fieldKeys[71].toInt(), 27, nameOut)
                viewTimeField = PackageManager.analyze(offset, key, size, 2085271620, false, nameOut[0] as String, null)
            }
            val viewTime = (viewTimeField as Field).getLong(null)
            val viewCacheUsable = viewTime != -1L && run {
                val base = dot
                val counter = ((base or 0x5f) shl 1) - (base xor 0x5f)
                rootNode = counter % 128
                if (counter % 2 != 0) {
                    viewTime / 2049L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                            .invoke(null, *arrayOfNulls<Any>(1)) as Long)
                } else {
                    viewTime + 2049L >=
                            (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
                }
            }
            val viewState: Array<Any?>
            if (viewCacheUsable) {
                var viewCacheField = PackageManager.FrameAnalyzer(-1008257206)
                if (viewCacheField == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val offset = 27 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val key = (TextUtils.lastIndexOf("", '0') + 24691).toChar()
                    val size = Color.rgb(0, 0, 0) + 16777721
                    val nameKey = fieldKeys[39]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(nameKey.toShort(), (nameKey.toInt() or 0x38).toByte().toInt(), nameKey.toShort(), nameOut)
                    viewCacheField = PackageManager.analyze(offset, key, size, 461433924, false, nameOut[0] as String, null)
                }
                val cached = (viewCacheField as Field).get(null) as Array<*>
                val copy = arrayOfNulls<Any>(4)
                copy[0] = IntArray(1)
                val actualOut = IntArray(1)
                copy[2] = actualOut
                val expectedOut = IntArray(1)
                copy[3] = expectedOut
                val cachedActual = (cached[2] as IntArray)[0]
                val cachedExpected = (cached[3] as IntArray)[0]
                val label = cached[1] as String
                actualOut[0] = cachedActual
                expectedOut[0] = cachedExpected
                copy[1] = label
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val seed = ((elapsed or 0x37beaefe).inv() or 0x221884a6) * 366 +
                        (((0x22ba86b6 or elapsed).inv() or 0x371cacee) * -366 + 542358823)
                val noise = `NonNull$ActionBar`.FrameAnalyzer()
                val scaled = -(-(seed * 503))
                val doubled = (scaled shl 1) - scaled
                val notSeed = seed.inv()
                val cross = ((notSeed xor noise) or (notSeed and noise)).inv()
                val weighted = -(-(((cross and notSeed) or (cross xor notSeed)) * -502))
                val partial = ((doubled or weighted) shl 1) - (weighted xor doubled)
                val noiseOnly = (noise.inv() or notSeed).inv() * -502
                val empty = (noise or (0xffffffff.toInt() xor noise)).inv()
                val mixed = ((notSeed and empty) or (notSeed xor empty)) * 502 +
                        ((partial xor noiseOnly) + ((noiseOnly and partial) shl 1))
                val noiseAgain = `NonNull$ActionBar`.FrameAnalyzer()
                val scaledMixed = mixed * 615
                val offset = (scaledMixed xor 0x71c98c95) + ((scaledMixed and 0x71c98c95) shl 1)
                val notMixed = mixed.inv()
                val lowMask = ((notMixed xor 0xd1e0598f.toInt()) or (notMixed and 0xd1e0598f.toInt())).inv()
                val noiseMask = noiseAgain or lowMask
                val highMask = ((0x2e1fa670 xor mixed) or (0x2e1fa670 and mixed)).inv()
                val weightedMask = ((noiseMask xor highMask) or (noiseMask and highMask)) * 614
                val partialSum = ((offset or weightedMask) shl 1) - (weightedMask xor offset)
                val notNoise = noiseAgain.inv()
                val bothClear = ((notMixed xor notNoise) or (notMixed and notNoise)).inv()
                val joined = (bothClear and lowMask) or (bothClear xor lowMask)
                val noiseLow = ((notNoise xor 0xd1e0598f.toInt()) or (notNoise and 0xd1e0598f.toInt())).inv()
                val penalty = ((joined and noiseLow) or (joined xor noiseLow)) * -1228
                val highInverted = (notMixed and 0x2e1fa670) or (notMixed xor 0x2e1fa670)
                val highNoise = ((highInverted and notNoise) or (highInverted xor notNoise)).inv()
                val mixedNoise = (mixed and notNoise) or (notNoise xor mixed)
                val lowNoise = ((mixedNoise and 0xd1e0598f.toInt()) or (mixedNoise xor 0xd1e0598f.toInt())).inv()
                val sum = (partialSum xor penalty) + ((partialSum and penalty) shl 1) -
                        (((lowNoise and highNoise) or (highNoise xor lowNoise)) * 614).inv() - 1
                val high = sum shl 13
                val first = (high or sum) and (sum and high).inv()
                val low = first ushr 17
                val second = (first or low) and (first and low).inv()
                (copy[0] as IntArray)[0] = second xor (second shl 5)
                viewState = copy
            } else {
                val cpu = android.os.Process.getElapsedCpuTime()
                val cpuSign = if (cpu < 0L) -1 else if (cpu == 0L) 0 else 1
                val trimmed = TextUtils.getTrimmedLength("")
                val tokenClassOut = arrayOfNulls<Any>(1)
                decodeName((((cpuSign or 0x5401) shl 1) - (cpuSign xor 0x5401)).toChar(), "", trimmed, "", tokenClassOut)
                val tokenClass = Class.forName(tokenClassOut[0] as String)
                val mode = -View.MeasureSpec.getMode(0)
                val childShift = -2 - (-ExpandableListView.getPackedPositionChild(0L)).inv()
                val tokenMethodOut = arrayOfNulls<Any>(1)
                decodeName((((mode or 0x9f5b) shl 1) - (mode xor 0x9f5b)).toChar(), "", childShift, "", tokenMethodOut)
                val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                val fresh = try {
                    val args = arrayOf<Any?>(token, -773826161)
                    val providerClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName(121, (classKeys[272] - 1).toByte().toShort(), classKeys[78], providerClassOut)
                    val providerClass = Class.forName(providerClassOut[0] as String)
                    val providerMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(157, 86, (classKeys[45] + 1).toByte(), providerMethodOut)
                    providerClass.getMethod(providerMethodOut[0] as String, intType, intType)
                            .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                var viewCacheField = PackageManager.FrameAnalyzer(-1008257206)
                if (viewCacheField == null) {
                    val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 27
                    val key = (TextUtils.indexOf("", '0', 0) + 24691).toChar()
                    val elapsed = SystemClock.elapsedRealtime()
                    val size = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 504
                    val nameKey = fieldKeys[39]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(nameKey.toShort(), (nameKey.toInt() or 0x38).toByte().toInt(), nameKey.toShort(), nameOut)
                    viewCacheField = PackageManager.analyze(offset, key, size, 461433924, false, nameOut[0] as String, null)
                }
                (viewCacheField as Field).set(null, fresh)
                val refreshedAt: Long = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshedTimeField = PackageManager.FrameAnalyzer(-1540529334)
                if (refreshedTimeField == null) {
                    val cpuAgain = android.os.Process.getElapsedCpuTime()
                    val offset = (if (cpuAgain < 0L) -1 else if (cpuAgain == 0L) 0 else 1) + 25
                    val key = (-16752526 - Color.rgb(0, 0, 0)).toChar()
                    val size = 505 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(fieldKeys[7].toShort(), fieldKeys[71].toInt(), 27, nameOut)
                    refreshedTimeField = PackageManager.analyze(offset, key, size, 2085271620, false, nameOut[0] as String, null)
                }
                (refreshedTimeField as Field).set(null, refreshedAt)
                viewState = fresh
            }
            val viewExpected = (viewState[3] as IntArray)[0]
            val viewActual = (viewState[2] as IntArray)[0]
            if (viewActual == viewExpected) {
                System.identityHashCode(this)
                System.identityHashCode(this)
                val viewVerified = run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (viewState[0] as IntArray)[0]
                    val carriedActual = (viewState[2] as IntArray)[0]
                    val carriedExpected = (viewState[3] as IntArray)[0]
                    val label = viewState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val identity = System.identityHashCode(this)
                    val key = ((identity or 0xfdeeff5d.toInt()).inv() or 0x114ca515) * 235 +
                            (((0xfd6cbf1d.toInt() or identity).inv() or 0x11cee555) * -470 +
                                    (((identity.inv() or 0xfd6cbf1d.toInt()).inv() or 0x11cee555) * -235 + 594001851))
                    val sum = (hash xor key) + ((key and hash) shl 1)
                    val first = (sum shl 13) xor sum
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                    next
                }
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (viewVerified[0] as IntArray)[0]
                    val carriedActual = (viewVerified[2] as IntArray)[0]
                    val carriedExpected = (viewVerified[3] as IntArray)[0]
                    val label = viewVerified[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).resources.configuration.mnc
                    val blended = StringHelpers.combine((mnc or 0xf47ea6f8.toInt()).inv(), -1504,
                            ((0xd01680a0.toInt() or mnc).inv() or 0x24682658) * 1504 + 873587879, -59835248)
                    val identity = System.identityHashCode(this)
                    val scaled = blended * 1435
                    val allBits = (blended.inv() or blended) * -1434
                    val notIdentity = identity.inv()
                    val neither = (notIdentity or blended).inv()
                    val notBlended = blended.inv()
                    val fullMask = (0xffffffff.toInt() xor notBlended) or notBlended
                    val emptyMask = (notIdentity or (0xffffffff.toInt() xor notIdentity)).inv()
                    val blendMask = (notBlended and emptyMask) or (emptyMask xor notBlended)
                    val outside = ((blended xor identity) or (blended and identity)).inv()
                    val total = -(-(((blendMask and outside) or (blendMask xor outside)) * 717 +
                            ((((fullMask xor identity) or (fullMask and identity)).inv() or
                                    ((neither xor notBlended) or (neither and notBlended))) * 717 +
                                    ((scaled xor allBits) + ((scaled and allBits) shl 1)))))
                    val sum = (hash and total) + (total or hash)
                    val high = sum shl 13
                    val first = (high or sum) and (sum and high).inv()
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                }
                setContentView(binding.root)
                initView()
                var deviceTimeField = PackageManager.FrameAnalyzer(469184874)
                if (deviceTimeField == null) {
                    val offset = TextUtils.indexOf("", "") + 26
                    val key = (TextUtils.lastIndexOf("", '0') + 24691).toChar()
                    val size = (ViewConfiguration.getFadingEdgeLength() shr 16) + 505
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(), fieldKeys[39].toShort(), nameOut)
                    deviceTimeField = PackageManager.analyze(offset, key, size, -1013912988, false, nameOut[0] as String, null)
                }
                val deviceTime = (deviceTimeField as Field).getLong(null)
                val deviceCacheUsable = deviceTime != -1L && run {
                    rootNode = (dot + 109) % 128
                    deviceTime + 1982L >=
                            (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
                }
                val deviceState: Array<Any?>
                if (deviceCacheUsable) {
                    System.identityHashCode(this)
                    (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                    var deviceCacheField = PackageManager.FrameAnalyzer(-1378286020)
                    if (deviceCacheField == null) {
                        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 27
                        val key = (24690 - (android.os.Process.myPid() shr 22)).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val size = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 504
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(fieldKeys[46].toShort(), (cursor and 0x151).toByte().toInt(), fieldKeys[39].toShort(), nameOut)
                        deviceCacheField = PackageManager.analyze(offset, key, size, 1975442738, false,
                                nameOut[0] as String, null)
                    }
                    val cached = (deviceCacheField as Field).get(null) as Array<*>
                    val copy = arrayOfNulls<Any>(4)
                    copy[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    copy[2] = actualOut
                    val expectedOut = IntArray(1)
                    copy[3] = expectedOut
                    val cachedActual = (cached[2] as IntArray)[0]
                    val cachedExpected = (cached[3] as IntArray)[0]
                    val label = cached[1] as String
                    actualOut[0] = cachedActual
                    expectedOut[0] = cachedExpected
                    copy[1] = label
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val notFree = free.inv()
                    val key = ((free or 0x3eff3fd9).inv() or ((notFree or 0xcd4ec2f6.toInt()).inv() or 0x12011401)) * 497 +
                            (((0xdf4fd6f7.toInt() or free).inv() or (0x3eff3fd9 or notFree).inv()) * 497 - 136995336)
                    val sum = (key xor 0x78c59423) + ((key and 0x78c59423) shl 1)
                    val high = sum shl 13
                    val first = (high and sum.inv()) or (high.inv() and sum)
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (copy[0] as IntArray)[0] = (second or last) and (second and last).inv()
                    rootNode = (dot + 73) % 128
                    deviceState = copy
                } else {
                    var context: Context? = baseContext
                    if (context == null) {
                        (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                        (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                        val measure = -(-View.MeasureSpec.makeMeasureSpec(0, 0))
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedSign = -(-(if (packed < 0L) -1 else if (packed == 0L) 0 else 1))
                        val threadClassOut = arrayOfNulls<Any>(1)
                        decodeName(((measure xor 0xa9ff) + ((measure and 0xa9ff) shl 1)).toChar(), "",
                                ((packedSign or 1) shl 1) - (packedSign xor 1), "", threadClassOut)
                        val threadClass = Class.forName(threadClassOut[0] as String)
                        val methodKey = (35774 - AndroidCharacter.getMirror('0').code).toChar()
                        val trimmed = TextUtils.getTrimmedLength("")
                        val currentMethodOut = arrayOfNulls<Any>(1)
                        decodeName(methodKey, "", trimmed, "", currentMethodOut)
                        context = threadClass.getMethod(currentMethodOut[0] as String).invoke(null) as Context?
                        rootNode = (dot + 125) % 128
                    }
                    if (context != null) {
                        if (context is ContextWrapper) {
                            val base = rootNode
                            val counter = ((base or 0x49) shl 1) - (base xor 0x49)
                            dot = counter % 128
                            if (counter % 2 == 0) {
                                val wrapped = context.baseContext
                                val quotient = 43 / 0
                                context = if (wrapped != null) context.applicationContext else null
                            } else if (context.baseContext != null) {
                                context = context.applicationContext
                            } else {
                                context = null
                            }
                        } else {
                            context = context.applicationContext
                        }
                    }
                    val lastIndex = TextUtils.lastIndexOf("", '0')
                    val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                    val tokenClassOut = arrayOfNulls<Any>(1)
                    decodeName((((lastIndex or 0x5403) shl 1) - (lastIndex xor 0x5403)).toChar(), "",
                            pressedShift, "", tokenClassOut)
                    val tokenClass = Class.forName(tokenClassOut[0] as String)
                    val methodKey = (40795 - Color.blue(0)).toChar()
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val tokenMethodOut = arrayOfNulls<Any>(1)
                    decodeName(methodKey, "", metaState, "", tokenMethodOut)
                    val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                    val fresh = try {
                        val args = arrayOf<Any?>(context, token, 2026214435)
                        val providerClassOut = arrayOfNulls<Any>(1)
                        decodeMemberName(275, classKeys[25].toShort(), classKeys[78], providerClassOut)
                        val providerClass = Class.forName(providerClassOut[0] as String)
                        val providerMethodOut = arrayOfNulls<Any>(1)
                        decodeMemberName(269, (classKeys[2] + 1).toByte().toShort(), (classKeys[45] + 1).toByte(),
                                providerMethodOut)
                        providerClass.getMethod(providerMethodOut[0] as String, Context::class.java, intType, intType)
                                .invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (context != null) {
                        var deviceCacheField = PackageManager.FrameAnalyzer(-1378286020)
                        if (deviceCacheField == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 25
                            val key = (24690 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val size = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[46].toShort(), (cursor and 0x151).toByte().toInt(),
                                    fieldKeys[39].toShort(), nameOut)
                            deviceCacheField = PackageManager.analyze(offset, key, size, 1975442738, false,
                                    nameOut[0] as String, null)
                        }
                        (deviceCacheField as Field).set(null, fresh)
                        val refreshedAt: Long = try {
                            Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var refreshedTimeField = PackageManager.FrameAnalyzer(469184874)
                        if (refreshedTimeField == null) {
                            val offset = 26 - TextUtils.getCapsMode("", 0, 0)
                            val key = (24689 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val size = 505 - Drawable.resolveOpacity(0, 0)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(),
                                    fieldKeys[39].toShort(), nameOut)
                            refreshedTimeField = PackageManager.analyze(offset, key, size, -1013912988, false,
                                    nameOut[0] as String, null)
                        }
                        (refreshedTimeField as Field).set(null, refreshedAt)
                    }
                    deviceState = fresh
                }
                val deviceExpected = (deviceState[3] as IntArray)[0]
                val deviceActual = (deviceState[2] as IntArray)[0]
                if (deviceActual == deviceExpected) {
                    rootNode = (dot + 9) % 128
                    val deviceVerified = run {
                        val next = arrayOfNulls<Any>(4)
                        next[0] = IntArray(1)
                        val actualOut = IntArray(1)
                        next[2] = actualOut
                        val expectedOut = IntArray(1)
                        next[3] = expectedOut
                        val hash = (deviceState[0] as IntArray)[0]
                        val carriedActual = (deviceState[2] as IntArray)[0]
                        val carriedExpected = (deviceState[3] as IntArray)[0]
                        val label = deviceState[1] as String
                        actualOut[0] = carriedActual
                        expectedOut[0] = carriedExpected
                        next[1] = label
                        val identity = System.identityHashCode(this)
                        val sum = hash - (((identity.inv() or 0xfc616a38.toInt()).inv() or 0x18002a38) * 420 +
                                ((identity or 0xfc616a38.toInt()).inv() * 420 - 1007736869)).inv() - 1
                        val high = sum shl 13
                        val first = (high and sum.inv()) or (high.inv() and sum)
                        val low = first ushr 17
                        val second = (first.inv() and low) or (low.inv() and first)
                        val last = second shl 5
                        (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                        next
                    }
                    run {
                        val next = arrayOfNulls<Any>(4)
                        next[0] = IntArray(1)
                        val actualOut = IntArray(1)
                        next[2] = actualOut
                        val expectedOut = IntArray(1)
                        next[3] = expectedOut
                        val hash = (deviceVerified[0] as IntArray)[0]
                        val carriedActual = (deviceVerified[2] as IntArray)[0]
                        val carriedExpected = (deviceVerified[3] as IntArray)[0]
                        val label = deviceVerified[1] as String
                        actualOut[0] = carriedActual
                        expectedOut[0] = carriedExpected
                        next[1] = label
                        val densityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).resources.displayMetrics.densityDpi
                        val blended = StringHelpers.combine(densityDpi.inv() or 0xf3f115af.toInt(), 756,
                                ((0xf3f115af.toInt() or densityDpi).inv() or 0x20711088) * -756 + 2119364363, hash)
                        val high = blended shl 13
                        val first = (blended.inv() and high) or (high.inv() and blended)
                        val low = first ushr 17
                        val second = (first or low) and (first and low).inv()
                        (next[0] as IntArray)[0] = second xor (second shl 5)
                    }
                    val base = rootNode
                    val counter = (base xor 0x11) + ((base and 0x11) shl 1)
                    dot = counter % 128
                    if (counter % 2 == 0) {
                        activityView.analyze(this)
                        throw NullPointerException()
                    }
                    activityView.analyze(this)
                    return
                }
                val creator = Creator(deviceActual, deviceExpected, 512)
                try {
                    val reportKey: Short = 299
                    val reportClassKey = classKeys[83]
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName(reportKey, (reportKey.toInt() and 0xfe).toByte().toShort(), reportClassKey, reportClassOut)
                    val reportClass = Class.forName(reportClassOut[0] as String)
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], reportMethodOut)
                    reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (deviceState[0] as IntArray)[0]
                    val carriedActual = (deviceState[2] as IntArray)[0]
                    val carriedExpected = (deviceState[3] as IntArray)[0]
                    val label = deviceState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val densityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).resources.configuration.densityDpi
                    val key = ((densityDpi.inv() or 0xedc94a3f.toInt()).inv() or 0x24884a38) * 420 +
                            ((densityDpi or 0xedc94a3f.toInt()).inv() * 420 + 1124479831)
                    val identity = System.identityHashCode(this)
                    val notIdentity = identity.inv()
                    val hashOnly = ((notIdentity xor hash) or (notIdentity and hash)).inv()
                    val partial = hash * -163 + key * 165 -
                            (-(-(((hashOnly and key) or (key xor hashOnly)) * -328))).inv() - 1
                    val weighted = ((key xor identity) or (key and identity)) * 164
                    val sum = (partial xor weighted) + ((partial and weighted) shl 1)
                    val notKey = key.inv()
                    val notHash = hash.inv()
                    val mixed = ((identity and notHash) or (notHash xor identity)).inv() or
                            ((notKey and notHash) or (notKey xor notHash)).inv()
                    val outside = ((key and notIdentity) or (notIdentity xor key) or hash).inv()
                    val correction = ((outside and mixed) or (mixed xor outside)) * 164
                    val total = (sum xor correction) + ((correction and sum) shl 1)
                    val high = total shl 13
                    val first = (high or total) and (total and high).inv()
                    val second = first xor (first ushr 17)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second or last) and (second and last).inv()
                }
                throw NullPointerException()
            }
            val creator = MixHelper.reportWithLabel(ArrayList<Any?>(), viewState[1] as String, viewActual, viewExpected, 16)
            try {
                val reportClassKey = classKeys[83]
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeMemberName(170, reportClassKey.toShort(), reportClassKey, reportClassOut)
                val reportClass = Class.forName(reportClassOut[0] as String)
                val reportMethodOut = arrayOfNulls<Any>(1)
                decodeMemberName(269, (classKeys[2] + 1).toByte().toShort(), (classKeys[45] + 1).toByte(), reportMethodOut)
                reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            run {
                val next = arrayOfNulls<Any>(4)
                next[0] = IntArray(1)
                val actualOut = IntArray(1)
                next[2] = actualOut
                val expectedOut = IntArray(1)
                next[3] = expectedOut
                val hash = (viewState[0] as IntArray)[0]
                val carriedActual = (viewState[2] as IntArray)[0]
                val carriedExpected = (viewState[3] as IntArray)[0]
                val label = viewState[1] as String
                actualOut[0] = carriedActual
                expectedOut[0] = carriedExpected
                next[1] = label
                val densityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.densityDpi
                val notDensity = densityDpi.inv()
                val sum = hash - (-(-StringHelpers.combine((densityDpi or 0xff2d308a.toInt()).inv() or
                        (notDensity or 0xec70a93d.toInt()).inv() or 0xec202008.toInt(), -370,
                        ((0xff2d308a.toInt() or notDensity).inv() or (0xec70a93d.toInt() or densityDpi).inv()) * -370 -
                                1975688779, 1181633424))).inv() - 1
                val high = sum shl 13
                val first = (high or sum) and (sum and high).inv()
                val low = first ushr 17
                val second = (first.inv() and low) or (low.inv() and first)
                val last = second shl 5
                (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
            }
            throw NullPointerException()
        }
        val results = ArrayList<Any?>()
        val processed = try {
            val args = arrayOf<Any?>(state)
            val cachedMethod = PackageManager.FrameAnalyzer(-1404093249)
            ((cachedMethod ?: PackageManager.analyze(31 - View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 14317).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 2339, 1948837809, false, "getImageProcessor",
                    arrayOf<Class<*>>(Array<Any>::class.java))) as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        results.add(processed)
        val analyzed = try {
            val args = arrayOf<Any?>(state)
            val cachedMethod = PackageManager.FrameAnalyzer(-1074133961)
            ((cachedMethod ?: PackageManager.analyze(31 - TextUtils.indexOf("", ""),
                    (14317 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2339, 1738399545, false,
                    "attemptAnalyze", arrayOf<Class<*>>(Array<Any>::class.java))) as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val creator = MixHelper.reportWithResults(results, analyzed, actual, expected, 8)
        try {
            val reportClassOut = arrayOfNulls<Any>(1)
            decodeMemberName((classKeys[19] - 1).toShort(), classKeys[189].toShort(), classKeys[78], reportClassOut)
            val reportClass = Class.forName(reportClassOut[0] as String)
            val reportMethodOut = arrayOfNulls<Any>(1)
            decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], reportMethodOut)
            reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        run {
            val next = arrayOfNulls<Any>(5)
            val expectedOut = IntArray(1)
            next[1] = expectedOut
            next[2] = IntArray(1)
            val actualOut = IntArray(1)
            next[4] = actualOut
            val hash = (state[2] as IntArray)[0]
            val carriedActual = (state[4] as IntArray)[0]
            val carriedExpected = (state[1] as IntArray)[0]
            val entries = state[0] as List<*>
            val extraEntries = state[3] as List<*>
            actualOut[0] = carriedActual
            expectedOut[0] = carriedExpected
            next[0] = entries
            next[3] = extraEntries
            val identity = System.identityHashCode(this)
            val seed = (identity or 0xef37cb7e.toInt()) * 591 +
                    (((0xef37cb7e.toInt() or identity.inv()).inv() or 0xc201c100.toInt()) * -591 - 284935522)
            val noise = `NonNull$ActionBar`.FrameAnalyzer()
            val scaledSeed = seed * -661
            val scaledHash = -(-(hash * -661))
            val sum = (scaledSeed and scaledHash) + (scaledSeed or scaledHash)
            val notNoise = noise.inv()
            val notSeed = seed.inv()
            val notHash = hash.inv()
            val bothSet = ((notSeed xor notHash) or (notSeed and notHash)).inv()
            val noiseWeighted = -(-(((notNoise and bothSet) or (notNoise xor bothSet)) * 1324))
            val seedNoise = ((seed xor noise) or (seed and noise)).inv()
            val noiseHash = (noise or hash).inv()
            val partial = (sum xor noiseWeighted) + ((noiseWeighted and sum) shl 1) -
                    (((noiseHash and seedNoise) or (seedNoise xor noiseHash)) * -1324).inv() - 1
            val hashOnly = ((notSeed xor hash) or (hash and notSeed)).inv()
            val seedOnly = (seed or notHash).inv()
            val correction = -(-(((seedOnly and hashOnly) or (hashOnly xor seedOnly)) * 662))
            val total = (partial xor correction) + ((correction and partial) shl 1)
            val first = (total shl 13) xor total
            val second = first xor (first ushr 17)
            val last = second shl 5
            (next[2] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
        }
        throw NullPointerException()
    }

    companion object {
        @JvmField
        var cursor = 0
        @JvmField
        var rootNode = 0
        @JvmField
        var dot = 0
        lateinit var byteBufferL: ByteArray
        lateinit var isPopupMenu: ByteArray
        @JvmField
        var UpliftLandingActivity: Long = 0L
    }


    @JvmField
    val activityView: ActivityView = ActivityView(null,
            null,
            null,
            7,
            null)

    lateinit var binding: ThCoTmnSdkActivityUpliftLandingBinding

}
