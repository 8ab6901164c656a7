package app.guard.core.runtime.check

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.datastore.preferences.protobuf.i0_2
import java.lang.reflect.Field
import java.lang.reflect.Method

class RuntimeStateCheck {
    companion object {
        private var stringTable: ByteArray? = null
        private var stringTableKey: Int = 0
        private var stepCounter: Int = 0
        private var stepIndex: Int = 1
        private var configState: Int
        private var analyzeState: Int
        private var analyzeSeed: Long

        init {
            initStringTable()
            configState = 0
            analyzeState = 1
            analyzeSeed = -5765423687398281574L
        }

        // Result layout: [0] mixed value, [1] null, [2] seed, [3] seed or a variant of it.
        fun buildValues(context: Context?, seed: Int, flags: Int, salt: Int): Array<Any?> {
            if (context == null) {
                val image = arrayOfNulls<Any>(4)
                image[0] = IntArray(1)
                val seedSlot = IntArray(1)
                image[2] = seedSlot
                val checkSlot = IntArray(1)
                image[3] = checkSlot
                seedSlot[0] = seed
                checkSlot[0] = seed
                image[1] = null
                val notSeed = seed.inv()
                val seedMask = (0xebf1fdf7.toInt() or seed).inv()
                val base = ((notSeed or 0x3c7e2e6b).inv() or seedMask) * 252 +
                    (((0x140e062b or notSeed).inv() or 0x28702840 or seedMask) * -252 - 490093257)
                val noise = ValueSource.Provider.read()
                val notBase = base.inv()
                val baseTerm = ((-1 xor notBase) or notBase).inv() * 497 + base * -496
                val invertedBase = base.inv()
                val notNoise = noise.inv()
                val noiseTerm = -(-(((invertedBase or (-1 xor invertedBase) or noise).inv() or
                    ((notNoise and notBase) or (notBase xor notNoise)).inv()) * 497))
                val partialSum = ((baseTerm or noiseTerm) shl 1) - (noiseTerm xor baseTerm)
                val clearMask = (base or (-1 xor base)).inv()
                val mixMask = ((noise and notBase) or (notBase xor noise)).inv()
                val mixTerm = ((clearMask and mixMask) or (clearMask xor mixMask)) * 497
                val value = (partialSum xor mixTerm) + ((mixTerm and partialSum) shl 1)
                val valueTerm = value * 141
                val saltTerm = salt * -279
                val sum = (valueTerm xor saltTerm) + ((valueTerm and saltTerm) shl 1)
                val seedSaltTerm = ((salt xor seed) or (salt and seed)) * 140
                val notValue = value.inv()
                val valueSaltMask = ((notValue and salt) or (notValue xor salt)).inv()
                val invertedSeed = seed.inv()
                val seedSaltMask = ((invertedSeed xor salt) or (invertedSeed and salt)).inv()
                val saltMaskUnion = (valueSaltMask and seedSaltMask) or (valueSaltMask xor seedSaltMask)
                val combined = ((sum or seedSaltTerm) shl 1) - (seedSaltTerm xor sum) -
                    (-(-(saltMaskUnion * -280))).inv() - 1
                val notSalt = salt.inv()
                val saltValueMask = ((notSalt and value) or (notSalt xor value)).inv()
                val seedValueMask = ((invertedSeed and value) or (invertedSeed xor value)).inv()
                val joinedMask = (saltValueMask and seedValueMask) or (saltValueMask xor seedValueMask)
                val invertedValue = value.inv()
                val saltOrNotValue = (salt and invertedValue) or (invertedValue xor salt)
                val residualMask = ((seed and saltOrNotValue) or (saltOrNotValue xor seed)).inv()
                val residualTerm = ((residualMask and joinedMask) or (joinedMask xor residualMask)) * 140
                val hash = (combined and residualTerm) + (residualTerm or combined)
                val left13 = hash shl 13
                val afterLeft = (left13 and hash.inv()) or (left13.inv() and hash)
                val right17 = afterLeft ushr 17
                val afterRight = (afterLeft or right17) and (afterLeft and right17).inv()
                val left5 = afterRight shl 5
                (image[0] as IntArray)[0] = (afterRight.inv() and left5) or (left5.inv() and afterRight)
                return image
            }
            analyzeState = (configState + 101) % 128
            val target = try {
                val indexOf = TextUtils.indexOf("", "", 0)
                val clazz = Class.forName(decodeString("", indexOf))
                val mirrored = -AndroidCharacter.getMirror('0').code
                val methodName = decodeString("", (mirrored and 0x30) + (mirrored or 0x30))
                clazz.getMethod(methodName).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCodeFromString = KeyEvent.keyCodeFromString("")
            val flagsClass = Class.forName(decodeString("", keyCodeFromString))
            val resolveOpacity = Drawable.resolveOpacity(0, 0)
            val fieldName = decodeString("", resolveOpacity)
            val image: Array<Any?>
            if ((flagsClass.getField(fieldName).getInt(target) and 2) != 0) {
                image = arrayOfNulls<Any>(4)
                image[0] = IntArray(1)
                val seedSlot = IntArray(1)
                image[2] = seedSlot
                val checkSlot = IntArray(1)
                image[3] = checkSlot
                seedSlot[0] = seed
                checkSlot[0] = (seed and 1.inv()) or (seed.inv() and 1)
                image[1] = null
                val myUid = Process.myUid()
                val uidTerm = (myUid or 0xffefd7bf.toInt()).inv() * 566 +
                    (((0xfbaf97ad.toInt() or myUid).inv() or 0x4404012) * -566 + 2054147587)
                val mixed = ((uidTerm or 0x10) shl 1) - (uidTerm xor 0x10) + salt
                val left13 = mixed shl 13
                val afterLeft = (left13 or mixed) and (mixed and left13).inv()
                val right17 = afterLeft ushr 17
                val afterRight = (afterLeft.inv() and right17) or (right17.inv() and afterLeft)
                val left5 = afterRight shl 5
                (image[0] as IntArray)[0] = (afterRight.inv() and left5) or (left5.inv() and afterRight)
                val counter = configState
                analyzeState = ((counter xor 0x67) + ((counter and 0x67) shl 1)) % 128
            } else {
                image = arrayOfNulls<Any>(4)
                val resultSlot = IntArray(1)
                image[0] = resultSlot
                val seedSlot = IntArray(1)
                image[2] = seedSlot
                val checkSlot = IntArray(1)
                image[3] = checkSlot
                seedSlot[0] = seed
                checkSlot[0] = seed
                image[1] = null
                val notSeed = seed.inv()
                val base = ((0xffaf5b3a.toInt() or seed).inv() or ((0xecf2bec5.toInt() or notSeed).inv() or 0x12090102)) * 497 +
                    (((0xfefbbfc7.toInt() or seed).inv() or (0xffaf5b3a.toInt() or notSeed).inv()) * 497 + 2065080872)
                val scaled = -(-(base * -271))
                val doubled = (scaled shl 1) - scaled
                val seedTerm = -(-((((base xor seed) or (base and seed)).inv() or ((-1 xor notSeed) or notSeed).inv()) * -272))
                val baseClear = ((-1 xor base) or base).inv()
                val seedClear = ((-1 xor seed) or seed).inv()
                val clearUnion = (baseClear xor seedClear) or (baseClear and seedClear)
                val partial = (doubled xor seedTerm) + ((seedTerm and doubled) shl 1) -
                    (-(-(clearUnion * -272))).inv() - 1
                val invertedSeed = seed.inv()
                val seedBaseTerm = -(-(((base and invertedSeed) or (base xor invertedSeed)) * 272))
                val value = ((partial or seedBaseTerm) shl 1) - (seedBaseTerm xor partial)
                val valueTerm = value * -958
                val saltTerm = -(-(salt * -958))
                val notSalt = salt.inv()
                val saltSeedMask = ((notSalt and notSeed) or (notSalt xor notSeed)).inv()
                val notValue = value.inv()
                val valueSeedMask = ((notValue xor seed) or (notValue and seed)).inv()
                val maskUnion = (saltSeedMask xor valueSeedMask) or (saltSeedMask and valueSeedMask)
                val seedOnlyMask = (seed.inv() or value).inv()
                val partialSum = ((maskUnion xor seedOnlyMask) or (maskUnion and seedOnlyMask)) * 959 +
                    (((valueTerm or saltTerm) shl 1) - (valueTerm xor saltTerm))
                val valueSaltTerm = ((value xor salt) or (value and salt)).inv() * -959
                val invertedValue = value.inv()
                val invertedValueSeedMask = ((invertedValue and notSeed) or (invertedValue xor notSeed)).inv()
                val invertedSalt = salt.inv()
                val invertedSaltSeedMask = ((invertedSalt and seed) or (invertedSalt xor seed)).inv()
                val joinedMask = (invertedValueSeedMask and invertedSaltSeedMask) or
                    (invertedValueSeedMask xor invertedSaltSeedMask)
                val valueSeedUnion = ((value and seed) or (value xor seed)).inv()
                val joinedUnion = (joinedMask and valueSeedUnion) or (joinedMask xor valueSeedUnion)
                val hash = (partialSum and valueSaltTerm) + (partialSum or valueSaltTerm) -
                    (-(-(joinedUnion * 959))).inv() - 1
                val left13 = hash shl 13
                val afterLeft = (left13 and hash.inv()) or (left13.inv() and hash)
                val right17 = afterLeft ushr 17
                val afterRight = (afterLeft.inv() and right17) or (right17.inv() and afterLeft)
                resultSlot[0] = afterRight xor (afterRight shl 5)
            }
            if ((image[3] as IntArray)[0] != seed) {
                val counter = analyzeState
                val next = (counter xor 7) + ((counter and 7) shl 1)
                configState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return image
            }
            @Suppress("UNCHECKED_CAST")
            val set = try {
                var accessor = ReflectionCache.cached(-1827887417)
                if (accessor == null) {
                    val lookupSize = (ViewConfiguration.getPressedStateDuration() shr 16) + 38
                    val lookupChar = (62314 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                    val lookupBase = 1312 - View.resolveSize(0, 0)
                    val table = stringTable!!
                    val first = table[5]
                    val third = (-table[13]).toByte()
                    val name = decodeTableString(first.toShort(), (first.toInt() or 0x11).toByte().toInt(), third)
                    accessor = ReflectionCache.resolve(
                        lookupSize, lookupChar, lookupBase, 1265335753, false, name,
                        arrayOf<Class<*>>(),
                    )
                }
                (accessor as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var member = ReflectionCache.cached(1475018385)
            if (member == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val lookupSize = 39 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val lookupChar = (62314 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                val lookupBase = 1312 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val table = stringTable!!
                val first = table[12]
                val third = table[20]
                val name = decodeTableString(first.toShort(), 48, third)
                member = ReflectionCache.resolve(lookupSize, lookupChar, lookupBase, -1886575201, false, name, null)
            }
            run matchCheck@{
                if (!set.contains((member as Field).get(null))) {
                    analyzeState = (configState + 103) % 128
                    var fallback = ReflectionCache.cached(812572622)
                    if (fallback == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val lookupSize = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 38
                        val lookupChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 62315).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val lookupBase = (if (currentThreadTimeMillis < -1L) -1
                        else if (currentThreadTimeMillis == -1L) 0 else 1) + 1311
                        val table = stringTable!!
                        val first = (table[1] + 1).toByte()
                        val second = (-table[13]).toByte()
                        val third = table[2]
                        val name = decodeTableString(first.toShort(), second.toInt(), third)
                        fallback = ReflectionCache.resolve(lookupSize, lookupChar, lookupBase, -402062144, false, name, null)
                    }
                    if (!set.contains((fallback as Field).get(null))) {
                        return@matchCheck
                    }
                }
                if (Build.VERSION.SDK_INT == 30) {
                    configState = (analyzeState + 49) % 128
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val seedSlot = IntArray(1)
                    result[2] = seedSlot
                    val checkSlot = IntArray(1)
                    result[3] = checkSlot
                    seedSlot[0] = seed
                    checkSlot[0] = seed
                    result[1] = null
                    val source = i0_2.a()
                    val notSource = source.inv()
                    val base = ((source or 0x20c66eea).inv() or 0xd3199105.toInt() or (notSource or 0xffbbb75d.toInt()).inv()) * 369 +
                        (((0xdf399115.toInt() or notSource).inv() or 0xf39bb74d.toInt()) * -369 +
                            ((0xf3dfffef.toInt() or notSource) * -369 + 1977301886))
                    val scaled = (base shl 1) - base
                    val noise = ValueSource.Provider.read()
                    val saltUnion = (scaled xor salt) or (scaled and salt)
                    val notSaltUnion = saltUnion.inv()
                    val noiseMask = ((scaled xor noise) or (scaled and noise)).inv()
                    val joinedMask = (notSaltUnion and noiseMask) or (notSaltUnion xor noiseMask)
                    val clearMask = (salt or noise).inv()
                    val notNoise = noise.inv()
                    val bothMask = (salt.inv() or scaled.inv()).inv()
                    val partialSum = ((bothMask and notNoise) or (notNoise xor bothMask)) * 744 +
                        (((joinedMask and clearMask) or (joinedMask xor clearMask)) * -744 + (salt * -743 + scaled * -743))
                    val noiseTerm = -(-((noise or saltUnion) * 744))
                    val hash = (partialSum and noiseTerm) + (noiseTerm or partialSum)
                    val left13 = hash shl 13
                    val afterLeft = (left13 or hash) and (hash and left13).inv()
                    val afterRight = afterLeft xor (afterLeft ushr 17)
                    val left5 = afterRight shl 5
                    (result[0] as IntArray)[0] = (afterRight or left5) and (afterRight and left5).inv()
                    val next = analyzeState + 67
                    configState = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return result
                }
            }
            if ((flags and 0x20) == 0) {
                val counter = configState
                analyzeState = ((counter xor 0x53) + ((counter and 0x53) shl 1)) % 128
                var equals = false
                run propertyCheck@{
                    try {
                        if (Build.VERSION.SDK_INT <= 33) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val nanosSign = if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                            val notSeed = seed.inv()
                            val keyBase = (nanosSign or seed).inv() * -1662 + (notSeed.inv() * -831 + (nanosSign * -830 - 832))
                            val notSign = nanosSign.inv()
                            val signSeedMask = ((notSeed and notSign) or (notSign xor notSeed)).inv()
                            val signSeedUnion = ((nanosSign and seed) or (nanosSign xor seed)).inv()
                            val joinedMask = (signSeedUnion and signSeedMask) or (signSeedMask xor signSeedUnion)
                            val clearMask = (seed.inv() or seed).inv()
                            val maskTerm = -(-(((joinedMask and clearMask) or (joinedMask xor clearMask)) * 831))
                            val propertyName = decodeString("", ((keyBase or maskTerm) shl 1) - (maskTerm xor keyBase))
                            val property = try {
                                val args = arrayOf<Any?>(propertyName)
                                var getter = ReflectionCache.cached(907598308)
                                if (getter == null) {
                                    val lookupSize = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43
                                    val lookupChar = (-16745836 - Color.rgb(0, 0, 0)).toChar()
                                    val lookupBase = 1775 - View.combineMeasuredStates(0, 0)
                                    val first = stringTable!![5]
                                    val name = decodeTableString(39, first.toInt(), first)
                                    getter = ReflectionCache.resolve(
                                        lookupSize, lookupChar, lookupBase, -293666070, false, name,
                                        arrayOf<Class<*>>(String::class.java),
                                    )
                                }
                                (getter as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val resolveOpacity1 = Drawable.resolveOpacity(0, 0)
                            equals = property == decodeString("", resolveOpacity1)
                            return@propertyCheck
                        }
                    } catch (e: Exception) {
                        return@propertyCheck
                    }
                    val state = configState
                    val sum = (state and 0x1d) + (state or 0x1d)
                    analyzeState = sum % 128
                    val parity = sum % 2
                    try {
                        if (parity == 0) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val keyBase = -2 - (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1).inv()
                            val propertyName = decodeString("", keyBase)
                            val longValue = try {
                                val args = arrayOf<Any?>(propertyName)
                                var getter = ReflectionCache.cached(-1983734020)
                                if (getter == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val lookupSize = (if (elapsedRealtimeNanos < 0L) -1
                                    else if (elapsedRealtimeNanos == 0L) 0 else 1) + 31
                                    val lookupChar = (59294 - View.resolveSizeAndState(0, 0, 0)).toChar()
                                    val lookupBase = Color.red(0) + 1686
                                    val first = stringTable!![5]
                                    val name = decodeTableString(39, first.toInt(), first)
                                    getter = ReflectionCache.resolve(
                                        lookupSize, lookupChar, lookupBase, 1369785842, false, name,
                                        arrayOf<Class<*>>(String::class.java),
                                    )
                                }
                                (getter as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mask = -404169906L
                            val allBits = -1L
                            val notValue = longValue xor allBits
                            val notSeedLong = seed.toLong() xor allBits
                            val weight = 933L
                            val mixed = weight * ((mask or longValue) xor allBits) +
                                ((((notValue or notSeedLong) xor allBits) or ((notValue or mask) xor allBits)) * weight +
                                    (-933 * (notValue or (((mask xor allBits) or notSeedLong) xor allBits)) +
                                        (-932 * longValue + 934 * mask))) + -131214016
                            val notSeed = seed.inv()
                            val high = (mixed ushr 54).toInt() and (((notSeed or 0x366d1f63).inv() or 0x73e88af1) * 68 +
                                ((0xfbfaeafd.toInt() or notSeed).inv() * -68 +
                                    (((0x77ed9ff3 or notSeed).inv() or 0x32680a61 or (0xc992e09c.toInt() or seed).inv()) * -68 +
                                        14795762)))
                            val myTid = Process.myTid()
                            val notTid = myTid.inv()
                            val low = mixed.toInt() and (((0x3bf559f8 or notTid).inv() or 0xa201) * 859 +
                                (((myTid or 0x3bf5fbf9).inv() or (0xe64b044e.toInt() or notTid).inv()) * 859 +
                                    ((0xe64b044e.toInt() or myTid) * -859 - 1739455854)))
                            if (((high and low) or (high xor low)) == 1) {
                                equals = true
                                return@propertyCheck
                            }
                        } else {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val keyBase = -2 - (-(-(if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1))).inv()
                            val propertyName = decodeString("", keyBase)
                            val longValue = try {
                                val args = arrayOf<Any?>(propertyName)
                                var getter = ReflectionCache.cached(-1983734020)
                                if (getter == null) {
                                    val lookupSize = 32 - (ViewConfiguration.getTapTimeout() shr 16)
                                    val lookupChar = (View.combineMeasuredStates(0, 0) + 59294).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val lookupBase = (if (complexToFloat > 0.0f) 1
                                    else if (complexToFloat == 0.0f) 0 else -1) + 1686
                                    val first = stringTable!![5]
                                    val name = decodeTableString(39, first.toInt(), first)
                                    getter = ReflectionCache.resolve(
                                        lookupSize, lookupChar, lookupBase, 1369785842, false, name,
                                        arrayOf<Class<*>>(String::class.java),
                                    )
                                }
                                (getter as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mask = -481804485L
                            val allBits = -1L
                            val notMask = mask xor allBits
                            val seedLong = seed.toLong()
                            val mixed = 302 * (((longValue or seedLong) xor allBits) or (((longValue xor allBits) or mask) xor allBits)) +
                                (-604 * ((notMask or longValue or seedLong) xor allBits) +
                                    (-302 * (((notMask or (seedLong xor allBits) or longValue) xor allBits) or
                                        ((mask or longValue or seedLong) xor allBits)) +
                                        (-301 * longValue + 303 * mask))) + -53579437
                            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                            val high = (mixed shr 32).toInt() and (((0xdfe133f or seed).inv() or 0xc561315) * 433 +
                                (((0x9c579715.toInt() or seed).inv() or 0xdfe133f) * -433 +
                                    ((seed.inv() or 0x6ffe7bff).inv() * 433 - 1874700108)))
                            val low = mixed.toInt() and (((freeMemory or 0xfbffaa57.toInt()).inv() or 0xa1050001.toInt()) * 130 +
                                ((freeMemory.inv() or 0xfbffaa57.toInt()).inv() * 130 - 576705917))
                            if ((high or low) == 1) {
                                equals = true
                                return@propertyCheck
                            }
                        }
                    } catch (e: Exception) {
                        return@propertyCheck
                    }
                    analyzeState = (configState + 15) % 128
                }
                if ((if (equals) 18 else 4) != 4) {
                    val current = configState
                    analyzeState = ((current and 0x2d) + (current or 0x2d)) % 128
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val seedSlot = IntArray(1)
                    result[2] = seedSlot
                    val checkSlot = IntArray(1)
                    result[3] = checkSlot
                    seedSlot[0] = seed
                    checkSlot[0] = (seed and 0xa).inv() and (seed or 0xa)
                    result[1] = null
                    val notUid = Process.myUid().inv()
                    val mixedUid = V3.CipherUtil.mix(
                        (notUid or 0xbbd785d).inv() or 0xd4400122.toInt(),
                        933,
                        ((0xdfe0616a.toInt() or notUid).inv() or 0xbbd785d) * -933 - 249116202,
                        1602152040,
                    )
                    val noise = ValueSource.Provider.read()
                    val uidTerm = -(-(mixedUid * -987))
                    val notMixed = mixedUid.inv()
                    val notNoise = noise.inv()
                    val notUnion = notMixed or notNoise
                    val unionMask = ((notUnion and 0x10) or (notUnion xor 0x10)).inv()
                    val mixedBit = (mixedUid xor 0x10) or (mixedUid and 0x10)
                    val bitNoiseMask = ((mixedBit and noise) or (mixedBit xor noise)).inv()
                    val partialSum = ((unionMask and bitNoiseMask) or (unionMask xor bitNoiseMask)) * 988 +
                        ((0x3dd0 xor uidTerm) + ((uidTerm and 0x3dd0) shl 1))
                    val invertedMixed = mixedUid.inv()
                    val bitTerm = (invertedMixed or 0x10) * -988
                    val sum = (partialSum and bitTerm) + (partialSum or bitTerm)
                    val maskTerm = ((mixedUid or ((notNoise xor 0x10) or (notNoise and 0x10))).inv() or
                        (((noise and invertedMixed) or (invertedMixed xor noise)).inv() or (notMixed or -17).inv())) * 988
                    val hash = ((sum or maskTerm) shl 1) - (maskTerm xor sum) + salt
                    val left13 = hash shl 13
                    val afterLeft = (left13 or hash) and (hash and left13).inv()
                    val right17 = afterLeft ushr 17
                    val afterRight = (afterLeft.inv() and right17) or (right17.inv() and afterLeft)
                    val left5 = afterRight shl 5
                    (result[0] as IntArray)[0] = (afterRight or left5) and (afterRight and left5).inv()
                    val notSeed = seed.inv()
                    val firstMask = ((0x3ffbfdfc and notSeed) or (0x3ffbfdfc xor notSeed)).inv() or
                        (0xf6e69bcf.toInt() or seed).inv()
                    val secondMask = (0xc93fff33.toInt() or seed).inv()
                    val leftBase = 1584412577 + ((firstMask and secondMask) or (firstMask xor secondMask)) * 765
                    val invertedSeed = seed.inv()
                    val thirdMask = ((0x36e299cc xor invertedSeed) or (0x36e299cc and invertedSeed)).inv()
                    val leftTerm = ((thirdMask and 0xc0040203.toInt()) or (0xc0040203.toInt() xor thirdMask)) * 1530
                    val seedUnion = (notSeed and 0x93bfd30) or (0x93bfd30 xor notSeed)
                    val fourthMask = ((0xe085eaaf.toInt() and invertedSeed) or (0xe085eaaf.toInt() xor invertedSeed)).inv()
                    val rightBase = -1243652608 + ((fourthMask and 0x59d88f30) or (0x59d88f30 xor fourthMask)) * -865
                    val rightTerm = -(-((seed or 0x1f7a1550).inv() * 865))
                    val rightSum = (rightBase xor rightTerm) + ((rightTerm and rightBase) shl 1)
                    val fifthMask = ((0x59d88f30 xor invertedSeed) or (0x59d88f30 and invertedSeed)).inv()
                    val sixthMask = ((0x1f7a1550 and invertedSeed) or (invertedSeed xor 0x1f7a1550)).inv()
                    val extraTerm = -(-(((sixthMask and fifthMask) or (fifthMask xor sixthMask)) * 865))
                    if ((leftBase xor leftTerm) + ((leftBase and leftTerm) shl 1) +
                        (((seedUnion and 0xc91d6633.toInt()) or (seedUnion xor 0xc91d6633.toInt())).inv() or
                            ((0x36e299cc xor seed) or (0x36e299cc and seed)).inv()) * 765 >
                        (rightSum xor extraTerm) + ((extraTerm and rightSum) shl 1)
                    ) {
                        throw ArithmeticException("/ by zero")
                    }
                    return result
                }
            }
            val result = arrayOfNulls<Any>(4)
            result[0] = IntArray(1)
            val seedSlot = IntArray(1)
            result[2] = seedSlot
            val checkSlot = IntArray(1)
            result[3] = checkSlot
            seedSlot[0] = seed
            checkSlot[0] = seed
            result[1] = null
            val cpuTime = Process.getElapsedCpuTime().toInt()
            val cpuMask = (0xc37c5187.toInt() or cpuTime).inv() or 0x14822638
            val base = (cpuTime or 0xd7de77bf.toInt()) * 496 +
                ((cpuMask or (cpuTime.inv() or 0xffdfffff.toInt()).inv()) * -496 + (cpuMask * 992 - 1774707801))
            val scaled = -(-((base shl 1) - base))
            val hash = (salt xor scaled) + ((salt and scaled) shl 1)
            val left13 = hash shl 13
            val afterLeft = (left13 or hash) and (hash and left13).inv()
            val right17 = afterLeft ushr 17
            val afterRight = (afterLeft or right17) and (afterLeft and right17).inv()
            val left5 = afterRight shl 5
            (result[0] as IntArray)[0] = (afterRight.inv() and left5) or (left5.inv() and afterRight)
            return result
        }

        private fun decodeString(source: String?, initialKey: Int): String {
            var chars: CharArray? = null
            if (source != null) {
                stepIndex = (stepCounter + 29) % 128
                chars = source.toCharArray()
            }
            val state = DecodeState()
            val decoded = DecodeState.expand(analyzeSeed xor 0xa40087df0c9bc652uL.toLong(), chars, initialKey)
            state.index = 4
            stepIndex = (stepCounter + 47) % 128
            while (true) {
                var position = state.index
                if (position >= decoded.size) {
                    break
                }
                stepIndex = (stepCounter + 61) % 128
                val offset = position - 4
                state.offset = offset
                decoded[position] = (decoded[position].code.toLong() xor decoded[position % 4].code.toLong() xor
                    (offset * (analyzeSeed xor 0xa40087df0c9bc652uL.toLong()))).toInt().toChar()
                position++
                state.index = position
            }
            return String(decoded, 4, decoded.size - 4)
        }

        private fun decodeTableString(start: Short, base: Int, length: Byte): String {
            var index = start + 4
            val size = length + 3
            val table = stringTable
            val out = ByteArray(size)
            var delta = 114 - base
            run build@{
                var written: Int
                var current: Int
                if (table == null) {
                    written = 0
                    current = index
                } else {
                    current = delta
                    written = 1
                    out[0] = current.toByte()
                    if (written == size) {
                        return@build
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    current += -delta
                    out[written++] = current.toByte()
                    if (written == size) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // Each byte becomes the low byte of a char whose high byte is zero.
            return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
        }

        fun initStringTable() {
            stringTable = ByteArray(0)
            stringTableKey = 134
        }
    }
}
