package app.core.common.entity.consent

import V3.BitMix
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName

class ConsentContent private constructor(
    @field:SerializedName("navigation_title") private val navigationTitle: String?,
    @field:SerializedName("title") private val title: String?,
    @field:SerializedName("message") private val message: String?,
    @field:SerializedName("button_text") private val buttonText: String?,
    @field:SerializedName("agreement_text") private val agreementText: String?,
    @field:SerializedName("consent_type") private val consentType: String?,
    @field:SerializedName("pdpa_url") private val pdpaUrl: String?,
) {

    constructor() : this(null, null, null, null, null, null, null)

    fun getAgreementText(): String? {
        val state = (branchCounter + 91) % 128
        branchState = state
        val agreementText = this.agreementText
        branchCounter = (state + 3) % 128
        return agreementText
    }

    fun getMessage(): String? {
        val state = (branchState + 15) % 128
        branchCounter = state
        val message = this.message
        val next = state + 31
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return message
    }

    fun getNavigationTitle(): String? {
        val state = (branchCounter + 31) % 128
        branchState = state
        val navigationTitle = this.navigationTitle
        branchCounter = (state + 65) % 128
        return navigationTitle
    }

    fun getTitle(): String? {
        val next = branchCounter + 27
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return this.title
    }

    fun getConsentType(): String? {
        val state = branchState
        val consentType = this.consentType
        val next = state + 75
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return consentType
    }

    fun getButtonText(): String? {
        val state = (branchState + 59) % 128
        branchCounter = state
        val buttonText = this.buttonText
        val next = state + 5
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return buttonText
    }

    fun getPdpaUrl(): String? {
        val state = (branchState + 3) % 128
        branchCounter = state
        val pdpaUrl = this.pdpaUrl
        branchState = (state + 67) % 128
        return pdpaUrl
    }

    companion object {
        private var byteTable: ByteArray? = null
        private var tableMarker = 0
        private var decodeCounter = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 0
        private var cipherKey = 0L

        init {
            initTables()
            branchCounter = 0
            branchState = 1
            cipherKey = 558918294084609565L
        }

        // Decodes an encoded string with the cipher key; the first four chars of the result are the key block.
        private fun decodeString(encoded: String?, seed: Int, out: Array<Any?>) {
            var source: Any? = encoded
            if (encoded != null) {
                val step = decodeCounter + 21
                decodeState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            }
            val chars = source as CharArray?
            val state = CipherState()
            val decoded = CipherState.decode(cipherKey xor 0xa40087df0c9bc652UL.toLong(), chars, seed)
            state.index = 4
            while (true) {
                var index = state.index
                if (index >= decoded.size) {
                    break
                }
                decodeState = (decodeCounter + 109) % 128
                val offset = index - 4
                state.offset = offset
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                    (offset.toLong() * (cipherKey xor 0xa40087df0c9bc652UL.toLong()))).toInt().toChar()
                index++
                state.index = index
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Probes the runtime through reflection and a few readable files and returns
         * {int[] hash, matched line or null, int[] value, int[] marker}.
         */
        @JvmStatic
        fun checkEnvironment(value: Int, salt: Int): Array<Any?> {
            branchCounter = (branchState + 95) % 128
            var probeChecks: Array<Any?>? = null
            try {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val timeoutSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                val methodNames = arrayOfNulls<String>(2)
                val firstName = arrayOfNulls<Any>(1)
                decodeString("", timeoutSign, firstName)
                methodNames[0] = firstName[0] as String?
                val pressSeed = -(ViewConfiguration.getLongPressTimeout() shr 16)
                val pressProduct = pressSeed * 829
                val pressSum = (pressProduct xor 0x33d) + ((pressProduct and 0x33d) shl 1)
                val pressLow = (pressSeed.inv() or 0xfffffffe.toInt()).inv()
                val notValue = value.inv()
                val pressOr = (notValue xor pressSeed) or (notValue and pressSeed)
                val pressMask = ((pressOr xor 1) or (pressOr and 1)).inv()
                val pressTerm = ((pressLow xor pressMask) or (pressMask and pressLow)) * -828
                val pressOne = (pressSeed xor 1) or (pressSeed and 1)
                val invertedValue = value.inv()
                val secondName = arrayOfNulls<Any>(1)
                decodeString(
                    "",
                    (pressSeed or 1).inv() * 828 + (((pressOne xor invertedValue) or (pressOne and invertedValue)) * -828 +
                        ((pressSum xor pressTerm) + ((pressSum and pressTerm) shl 1))),
                    secondName,
                )
                methodNames[1] = secondName[0] as String?
                branchCounter = (branchState + 117) % 128
                var index = 0
                while (true) {
                    if (index >= 2) {
                        val result = arrayOfNulls<Any>(4)
                        val hashSlot = IntArray(1)
                        result[0] = hashSlot
                        val valueSlot = IntArray(1)
                        result[2] = valueSlot
                        val markSlot = IntArray(1)
                        result[3] = markSlot
                        valueSlot[0] = value
                        markSlot[0] = value
                        result[1] = null
                        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                        val notMaxMemory = maxMemory.inv()
                        val memoryTerm = ((notMaxMemory or 0x9b5fc30).inv() or 0x1e182268) * 217 +
                            (((maxMemory or 0xe1e7dd97.toInt()).inv() or 0x16080248) * 217 +
                                (((0xe1e7dd97.toInt() or notMaxMemory).inv() or (0x9b5fc30 or maxMemory).inv()) * 217 + 1253742448))
                        val memoryNoise = OpaqueValues.Source.next()
                        val notMemoryTerm = memoryTerm.inv()
                        val notMemoryNoise = memoryNoise.inv()
                        val invertedTerm = memoryTerm.inv()
                        val noiseMask = (notMemoryNoise or (0xffffffff.toInt() xor notMemoryNoise)).inv()
                        val termSum = memoryTerm * -97 -
                            ((((notMemoryTerm xor notMemoryNoise) or (notMemoryTerm and notMemoryNoise)).inv() or invertedTerm.inv()) * 98).inv() - 1 -
                            (-(-(((noiseMask and invertedTerm) or (invertedTerm xor noiseMask) or memoryNoise.inv()) * -49))).inv() - 1
                        val noiseOr = (memoryNoise or notMemoryTerm).inv()
                        val termInverse = memoryTerm.inv()
                        val noiseTerm = ((noiseOr and termInverse) or (noiseOr xor termInverse)) * 49
                        val memoryHash = (termSum and noiseTerm) + (noiseTerm or termSum)
                        val hashProduct = memoryHash * -103
                        val saltProduct = salt * -103
                        val productSum = (hashProduct and saltProduct) + (hashProduct or saltProduct)
                        val notHash = memoryHash.inv()
                        val notSalt = salt.inv()
                        val hashSaltMask = ((notHash and notSalt) or (notHash xor notSalt)).inv()
                        val saltValueMask = (salt.inv() or value).inv()
                        val maskTerm = ((hashSaltMask and saltValueMask) or (hashSaltMask xor saltValueMask)) * 104
                        val maskSum = ((productSum or maskTerm) shl 1) - (maskTerm xor productSum)
                        val hashValueOr = (invertedValue xor memoryHash) or (invertedValue and memoryHash)
                        val saltTerm = -(-(((hashValueOr and salt) or (hashValueOr xor salt)).inv() * -104))
                        val total = (maskSum xor saltTerm) + ((saltTerm and maskSum) shl 1) -
                            (-(-((memoryHash or value) * 104))).inv() - 1
                        val mixed13 = (total shl 13) xor total
                        val shifted17 = mixed13 ushr 17
                        val mixed17 = (mixed13 or shifted17) and (mixed13 and shifted17).inv()
                        val shifted5 = mixed17 shl 5
                        hashSlot[0] = (mixed17 or shifted5) and (mixed17 and shifted5).inv()
                        probeChecks = result
                        break
                    }
                    val methodName = methodNames[index]
                    val delaySeed = -(ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val delayNoise = OpaqueValues.Source.next()
                    val delayProduct = delaySeed * 46
                    val notNoise = delayNoise.inv()
                    val noiseLow = ((0xfffffffe.toInt() xor notNoise) or (1.inv() and notNoise)).inv()
                    val noiseHigh = (0xfffffffe.toInt() or delayNoise).inv()
                    val delayOdd = ((delaySeed xor 1) or (delaySeed and 1)).inv()
                    val notDelay = delaySeed.inv()
                    val delayMask = 0xfffffffe.toInt() or ((notDelay xor delayNoise) or (notDelay and delayNoise)).inv()
                    val delayBoth = ((notNoise and delaySeed) or (notNoise xor delaySeed)).inv()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(
                        "",
                        ((delayBoth and delayMask) or (delayMask xor delayBoth)) * 45 +
                            (((noiseHigh xor delayOdd) or (noiseHigh and delayOdd)) * -45 +
                                ((delayProduct xor 0x2e) + ((delayProduct and 0x2e) shl 1) -
                                    (-(-(((delaySeed xor noiseLow) or (noiseLow and delaySeed)) * -90))).inv() - 1)),
                        className,
                    )
                    val probeClass = Class.forName(className[0] as String?)
                    val flagged = probeClass.getMethod(methodName).invoke(probeClass) as Boolean
                    if (flagged) {
                        val state = branchState
                        val nextCounter = ((state and 0x41) + (state or 0x41)) % 128
                        branchCounter = nextCounter
                        val flaggedValue = (value and 1.inv()) or (notValue and 1)
                        val result = arrayOfNulls<Any>(4)
                        val hashSlot = IntArray(1)
                        result[0] = hashSlot
                        val valueSlot = IntArray(1)
                        result[2] = valueSlot
                        val markSlot = IntArray(1)
                        result[3] = markSlot
                        valueSlot[0] = value
                        markSlot[0] = flaggedValue
                        result[1] = null
                        val masked = (0xd8132bf1.toInt() or value).inv()
                        val base = (masked or 0x18022a40) * 196 + ((0xc01101b1.toInt() or masked) * -196 - 1077995333)
                        val scaled = 2255 - (base * -139).inv()
                        val baseLow = ((0xffffffef.toInt() xor base) or (0x10.inv() and base)).inv()
                        val valueLow = ((0xffffffef.toInt() xor value) or (0x10.inv() and value)).inv()
                        val lowTerm = -(-(((baseLow and valueLow) or (baseLow xor valueLow)) * -280))
                        val lowSum = ((scaled or lowTerm) shl 1) - (scaled xor lowTerm)
                        val valueHigh = (0xffffffef.toInt() or value).inv()
                        val notBase = base.inv()
                        val baseValue = ((notBase xor value) or (notBase and value)).inv()
                        val highTerm = -(-(((valueHigh and baseValue) or (valueHigh xor baseValue)) * 140))
                        val mixedLow = ((0xffffffef.toInt() xor notBase) or (0x10.inv() and notBase) or value).inv()
                        val notValueLow = (0xffffffef.toInt() xor notValue) or (0x10.inv() and notValue)
                        val baseMask = ((base and notValueLow) or (notValueLow xor base)).inv()
                        val baseOr = (notBase xor notValue) or (notValue and notBase)
                        val combined = -(-((lowSum and highTerm) + (highTerm or lowSum) -
                            (-(-(((baseMask and mixedLow) or (mixedLow xor baseMask) or
                                ((baseOr and 0x10) or (baseOr xor 0x10)).inv()) * 140))).inv() - 1))
                        val salted = ((salt or combined) shl 1) - (combined xor salt)
                        val shifted13 = salted shl 13
                        val mixed13 = (shifted13 or salted) and (salted and shifted13).inv()
                        val mixed17 = mixed13 xor (mixed13 ushr 17)
                        val shifted5 = mixed17 shl 5
                        hashSlot[0] = (mixed17 or shifted5) and (mixed17 and shifted5).inv()
                        probeChecks = result
                        branchState = ((nextCounter and 0x4d) + (nextCounter or 0x4d)) % 128
                        break
                    }
                    val stepped = (index and 0x1d.inv()) + (index or 0xffffffe2.toInt())
                    index = (stepped xor 0x1f) + ((stepped and 0x1f) shl 1)
                    val loopState = branchState
                    branchCounter = (((loopState or 0x2f) shl 1) - (loopState xor 0x2f)) % 128
                }
            } catch (e: Exception) {
                // a failed probe falls back to the default hash below
                probeChecks = null
            }
            if (probeChecks == null) {
                val notValue = value.inv()
                val fallbackValue = (value and 2.inv()) or (notValue and 2)
                val result = arrayOfNulls<Any>(4)
                val hashSlot = IntArray(1)
                result[0] = hashSlot
                val valueSlot = IntArray(1)
                result[2] = valueSlot
                val markSlot = IntArray(1)
                result[3] = markSlot
                valueSlot[0] = value
                markSlot[0] = fallbackValue
                result[1] = null
                val valueMask = (0x2e5a00e7 or value).inv()
                val combined = i0_2.C(
                    (0xd1a5ff18.toInt() or value).inv() or 0x85200a7 or (0xe6082550.toInt() or value).inv(),
                    407,
                    (valueMask or ((notValue or 0x19f7daaf).inv() or 0x85200a7)) * 407 +
                        ((0xc0002510.toInt() or valueMask) * -814 + 1764137445),
                    -16,
                )
                val noise = OpaqueValues.Source.next()
                val notCombined = combined.inv()
                val combinedSalt = ((notCombined xor salt) or (notCombined and salt)).inv()
                val weighted = combined * -1975 - (salt * 989).inv() - 1 -
                    (-(-(((combinedSalt and noise) or (noise xor combinedSalt)) * 988))).inv() - 1
                val notSalt = salt.inv()
                val saltCombined = ((notSalt xor combined) or (notSalt and combined)).inv()
                val notNoise = noise.inv()
                val noiseCombined = ((combined and notNoise) or (notNoise xor combined)).inv()
                val maskTerm = -(-(((noiseCombined and saltCombined) or (saltCombined xor noiseCombined)) * -1976))
                val combinedOr = (notCombined or salt).inv()
                val noiseOr = (noise or notSalt).inv()
                val orSum = (combinedOr and noiseOr) or (combinedOr xor noiseOr)
                val noiseSalt = (notNoise or salt).inv()
                val total = ((orSum and noiseSalt) or (orSum xor noiseSalt)) * 988 + ((weighted and maskTerm) + (maskTerm or weighted))
                val mixed13 = total xor (total shl 13)
                val mixed17 = mixed13 xor (mixed13 ushr 17)
                val shifted5 = mixed17 shl 5
                hashSlot[0] = (mixed17.inv() and shifted5) or (shifted5.inv() and mixed17)
                probeChecks = result
            }
            if (value != (probeChecks[3] as IntArray)[0]) {
                return probeChecks
            }
            val reflectedValue: Long = try {
                var method: Any? = MethodCache.cached(1054251950)
                if (method == null) {
                    val nameStart = 42 - TextUtils.indexOf("", '0')
                    val nameChar = View.MeasureSpec.getSize(0).toChar()
                    val nameLength = 1899 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val startByte: Byte = 0
                    val lengthByte: Byte = startByte
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(startByte.toShort(), lengthByte.toInt(), lengthByte.toInt(), methodName)
                    method = MethodCache.resolve(
                        nameStart, nameChar, nameLength, -424591200, false,
                        methodName[0] as String?, arrayOf<Class<*>>(),
                    )
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val memoryBias: Long = -418521778
            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
            val weightA: Long = 530
            val weightB: Long = 529
            val memoryLong: Long = totalMemory.toLong()
            val allBits: Long = -1
            val hashLong = weightB * ((reflectedValue xor allBits) or ((memoryBias or memoryLong) xor allBits)) +
                (((((memoryLong xor allBits) or memoryBias) xor allBits) or ((memoryBias or reflectedValue) xor allBits)) * weightB +
                    (weightA * reflectedValue + (weightA * memoryBias + 1058))) +
                -1483846153
            val notValue = value.inv()
            val highWord = (hashLong shr 32).toInt() and BitMix.combine(
                (0xfe5e7f7f.toInt() or notValue).inv() or 0x10042900,
                576,
                ((0xdc5c296a.toInt() or value).inv() or 0x22025615) * 576 - 1771464918,
                -2059292864,
            )
            val noiseSeed = i0_2.a()
            val lowWord = hashLong.toInt() and ((noiseSeed.inv() or 0xf070c163.toInt()).inv() or 0x9842890) * 191 +
                (((0xf070c163.toInt() or noiseSeed).inv() or 0xb9e4e8f2.toInt()) * 191 + 1554786147)
            val memoryChecks: Array<Any?>
            if (((highWord and lowWord) or (highWord xor lowWord)) == 1) {
                val state = branchState
                branchCounter = ((state and 0x31) + (state or 0x31)) % 128
                memoryChecks = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                memoryChecks[0] = hashSlot
                val valueSlot = IntArray(1)
                memoryChecks[2] = valueSlot
                val markSlot = IntArray(1)
                memoryChecks[3] = markSlot
                valueSlot[0] = value
                markSlot[0] = (value and 0xa.inv()) or (notValue and 0xa)
                memoryChecks[1] = null
                val startMask = (Process.getStartElapsedRealtime().toInt() or 0xc71dbdb).inv()
                val startTerm = (startMask or 0x3800004) * 658 + ((0xb819187 or startMask) * -658 - 1469437715)
                val startSum = -(-((startTerm xor 0x10) + ((startTerm and 0x10) shl 1)))
                val salted = (salt xor startSum) + ((startSum and salt) shl 1)
                val shifted13 = salted shl 13
                val mixed13 = (shifted13 or salted) and (salted and shifted13).inv()
                val mixed17 = mixed13 xor (mixed13 ushr 17)
                val shifted5 = mixed17 shl 5
                hashSlot[0] = (mixed17 or shifted5) and (mixed17 and shifted5).inv()
            } else {
                memoryChecks = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                memoryChecks[0] = hashSlot
                val valueSlot = IntArray(1)
                memoryChecks[2] = valueSlot
                val markSlot = IntArray(1)
                memoryChecks[3] = markSlot
                valueSlot[0] = value
                markSlot[0] = value
                memoryChecks[1] = null
                val maskTerm = ((0x137c5cf2 or notValue).inv() or 0xff1a36ba.toInt()) * 783 +
                    ((0xff7e7efa.toInt() or notValue).inv() * -783 - 751516847)
                val salted = salt - (-(-((maskTerm shl 1) - maskTerm))).inv() - 1
                val shifted13 = salted shl 13
                val mixed13 = (salted or shifted13) and (salted and shifted13).inv()
                val shifted17 = mixed13 ushr 17
                val mixed17 = (mixed13.inv() and shifted17) or (shifted17.inv() and mixed13)
                val shifted5 = mixed17 shl 5
                hashSlot[0] = (mixed17 or shifted5) and (mixed17 and shifted5).inv()
                branchState = (branchCounter + 45) % 128
            }
            if (value != (memoryChecks[3] as IntArray)[0]) {
                OpaqueValues.Source.next()
                val state = branchCounter
                val next = ((state or 0x53) shl 1) - (state xor 0x53)
                branchState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return memoryChecks
            }
            // first line of a readable file, kept only when it differs from the expected value
            val foundLine: String? = try {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreeSign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val pathNoise = OpaqueValues.Source.next()
                val signProduct = degreeSign * -1335
                val signOr = (degreeSign xor pathNoise) or (degreeSign and pathNoise)
                val notSignOr = signOr.inv()
                val signTerm = ((1.inv() and notSignOr) or (0xfffffffe.toInt() xor notSignOr)) * -668 +
                    ((signProduct and 0x29a.inv()) + (signProduct or 0xfffffd65.toInt()))
                val noiseHigh = (0xfffffffe.toInt() or pathNoise).inv()
                val signHigh = ((degreeSign and noiseHigh) or (degreeSign xor noiseHigh)) * 1336
                val signSum = ((signTerm or signHigh) shl 1) - (signHigh xor signTerm)
                val signLow = -(-(((signOr xor 0xfffffffe.toInt()) or (signOr and 1.inv())) * 668))
                val pathOut = arrayOfNulls<Any>(1)
                decodeString("", (signSum and signLow) + (signLow or signSum), pathOut)
                val file = File(pathOut[0] as String?)
                if (!file.canRead()) {
                    val step = branchCounter + 99
                    branchState = step % 128
                    if (step % 2 == 0) {
                        // the thrown exception is swallowed right away
                        try {
                            throw NullPointerException()
                        } catch (e: Exception) {
                        }
                    }
                    null
                } else {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    var line: String? = null
                    val matches: Boolean = try {
                        line = bufferedReader.readLine()
                        val measured = -View.combineMeasuredStates(0, 0)
                        val lineNoise = OpaqueValues.Source.next()
                        val measuredProduct = measured * 165
                        val notLineNoise = lineNoise.inv()
                        val noiseOdd = ((notLineNoise xor 1) or (notLineNoise and 1)).inv()
                        val measuredTerm = ((noiseOdd and measured) or (measured xor noiseOdd)) * -328 +
                            (((measuredProduct or 0xffffff5d.toInt()) shl 1) - (measuredProduct xor 0xffffff5d.toInt()))
                        val measuredOr = ((measured xor lineNoise) or (measured and lineNoise)) * 164
                        val measuredSum = ((measuredTerm or measuredOr) shl 1) - (measuredOr xor measuredTerm)
                        val notMeasured = measured.inv()
                        val measuredMask = ((1.inv() and lineNoise) or (0xfffffffe.toInt() xor lineNoise)).inv() or
                            ((notMeasured and 1.inv()) or (notMeasured xor 0xfffffffe.toInt())).inv()
                        val measuredLow = ((measured and notLineNoise) or (notLineNoise xor measured) or 1).inv()
                        val lowTerm = -(-(((measuredLow and measuredMask) or (measuredMask xor measuredLow)) * 164))
                        val expected = arrayOfNulls<Any>(1)
                        decodeString("", (measuredSum and lowTerm) + (lowTerm or measuredSum), expected)
                        line!! == expected[0] as String?
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    reader.close()
                    bufferedReader.close()
                    if (!matches) {
                        line
                    } else {
                        val state = branchState
                        branchCounter = (((state or 0x17) shl 1) - (state xor 0x17)) % 128
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
            val secondMatches = try {
                val bitsSign = -ImageFormat.getBitsPerPixel(0)
                val pathOut = arrayOfNulls<Any>(1)
                decodeString("", bitsSign, pathOut)
                val file = File(pathOut[0] as String?)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val line: String? = bufferedReader.readLine()
                        val positionType = 0 - ExpandableListView.getPackedPositionType(0L).inv()
                        val expected = arrayOfNulls<Any>(1)
                        decodeString("", positionType, expected)
                        line!! == expected[0] as String?
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
            if (secondMatches) {
                val thirdMatches = try {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                    val pathOut = arrayOfNulls<Any>(1)
                    decodeString("", volumeSign, pathOut)
                    val file = File(pathOut[0] as String?)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val line: String? = bufferedReader.readLine()
                            val modeSign = -View.MeasureSpec.getMode(0)
                            val expected = arrayOfNulls<Any>(1)
                            decodeString("", (modeSign and 1) + (modeSign or 1), expected)
                            line!! == expected[0] as String?
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } else {
                        branchState = (branchCounter + 23) % 128
                        false
                    }
                } catch (e: Exception) {
                    false
                }
                if (thirdMatches) {
                    branchState = (branchCounter + 39) % 128
                    if (foundLine != null) {
                        val result = arrayOfNulls<Any>(4)
                        val hashSlot = IntArray(1)
                        result[0] = hashSlot
                        val valueSlot = IntArray(1)
                        result[2] = valueSlot
                        val markSlot = IntArray(1)
                        result[3] = markSlot
                        valueSlot[0] = value
                        markSlot[0] = (value and 0x14.inv()) or (notValue and 0x14)
                        result[1] = foundLine
                        val lineTerm = ((0xf699f2a1.toInt() or value).inv() or (notValue or 0xafc18d9).inv()) * 333 +
                            (((0xf699f2a1.toInt() or notValue).inv() or (value or 0xafc18d9).inv()) * 333 + 613357187)
                        val lineNoise = OpaqueValues.Source.next()
                        val lowTerm = ((lineTerm xor 0x10) or (lineTerm and 0x10)).inv() * -495 + (-7905 - (lineTerm * -494).inv())
                        val notLineNoise = lineNoise.inv()
                        val noiseTerm = ((notLineNoise and 0x10) or (notLineNoise xor 0x10)) * 495
                        val termMask = (0xffffffef.toInt() or lineTerm.inv()).inv()
                        val invertedNoise = lineNoise.inv()
                        val noiseMask = ((invertedNoise and 0x10) or (invertedNoise xor 0x10)).inv()
                        val total = ((termMask and noiseMask) or (termMask xor noiseMask)) * 495 +
                            ((lowTerm xor noiseTerm) + ((noiseTerm and lowTerm) shl 1))
                        val salted = ((salt or total) shl 1) - (total xor salt)
                        val shifted13 = salted shl 13
                        val mixed13 = (shifted13 or salted) and (salted and shifted13).inv()
                        val shifted17 = mixed13 ushr 17
                        val mixed17 = (mixed13 or shifted17) and (mixed13 and shifted17).inv()
                        val shifted5 = mixed17 shl 5
                        hashSlot[0] = (mixed17 or shifted5) and (mixed17 and shifted5).inv()
                        return result
                    }
                }
            }
            val result = arrayOfNulls<Any>(4)
            val hashSlot = IntArray(1)
            result[0] = hashSlot
            val valueSlot = IntArray(1)
            result[2] = valueSlot
            val markSlot = IntArray(1)
            result[3] = markSlot
            valueSlot[0] = value
            markSlot[0] = value
            result[1] = null
            val runtimeSeed = i0_2.b(24577517)
            val seedMask = (0xc2f2586f.toInt() or runtimeSeed).inv() or 0x15042680
            val seedTerm = (runtimeSeed or 0xd7547ea7.toInt()) * 496 +
                ((seedMask or (runtimeSeed.inv() or 0xff5dffb7.toInt()).inv()) * -496 + (seedMask * 992 - 1774707801))
            val seedNoise = OpaqueValues.Source.next()
            val notSalt = salt.inv()
            val notSeedNoise = seedNoise.inv()
            val saltNoise = salt.inv() or notSeedNoise
            val saltNoiseMask = ((saltNoise and seedTerm) or (saltNoise xor seedTerm)).inv()
            val saltSeed = salt or seedTerm
            val saltSeedMask = ((saltSeed and seedNoise) or (saltSeed xor seedNoise)).inv()
            val weighted = ((saltSeedMask and saltNoiseMask) or (saltNoiseMask xor saltSeedMask)) * -712 +
                ((((notSalt xor seedTerm) or (notSalt and seedTerm)).inv() or
                    ((notSeedNoise xor seedTerm) or (notSeedNoise and seedTerm)).inv()) * -712 +
                    (salt * 713 + seedTerm * -711))
            val noiseSeedMask = ((seedTerm and notSeedNoise) or (notSeedNoise xor seedTerm)).inv()
            val maskTerm = -(-(((noiseSeedMask and notSalt) or (notSalt xor noiseSeedMask)) * 712))
            val total = (weighted xor maskTerm) + ((maskTerm and weighted) shl 1)
            val shifted13 = total shl 13
            val mixed13 = (shifted13 or total) and (total and shifted13).inv()
            val shifted17 = mixed13 ushr 17
            val mixed17 = (mixed13 or shifted17) and (mixed13 and shifted17).inv()
            val shifted5 = mixed17 shl 5
            hashSlot[0] = (mixed17.inv() and shifted5) or (shifted5.inv() and mixed17)
            return result
        }

        // Builds a string from the byte table, each value stepping down from the previous one.
        private fun decodeBytes(start: Short, length: Int, seed: Int, out: Array<Any?>) {
            var position = start * 3 + 4
            val size = length * 4 + 3
            val table = byteTable
            var current = seed * 2 + 114
            val bytes = ByteArray(size)
            run fill@{
                var delta: Int
                var written: Int
                if (table == null) {
                    current = position
                    delta = size
                    written = 0
                } else {
                    val first = 0
                    written = first + 1
                    bytes[first] = current.toByte()
                    if (written == size) {
                        return@fill
                    }
                    delta = table[position].toInt()
                }
                while (true) {
                    position++
                    current = current + -delta - 2
                    val slot = written
                    written = slot + 1
                    bytes[slot] = current.toByte()
                    if (written == size) {
                        break
                    }
                    delta = table!![position].toInt()
                }
            }
            // same as the String(byte[], hibyte = 0) constructor: each byte becomes one char
            out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        @JvmStatic
        fun initTables() {
            byteTable = byteArrayOf()
            tableMarker = 129
        }
    }
}
