/*
 * Forwards each response to a shared handler and hosts a static routine that runs device checks in
 * a fixed order and returns a four-slot array. invoke(Any?) casts its argument to JsonObject and
 * passes it to Process.handleResponse with the error handler and a SetupObservablesCallbackInner
 * built around the fragment. computeValues runs three stages: reflective Boolean probes, then a
 * comparison built from a Long fetched by reflection, then up to three first-line file
 * comparisons. It returns at the first stage that decides, and result[3] shows which stage: value
 * xor 1, 2, 0xa or 0x14, or value itself for the default. Class names, method names, file paths
 * and expected lines come from decodeString or decodeName at run time, and all methods share the
 * companion's counters, which are kept modulo 128.
 */
package th.co.dorbetor.sdk.register.ocr.front

import V3.IntMixer
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import k.c.c.e.o.FingerprintGestureController
import k.c.c.e.o.Mode
import k.c.c.e.o.PackageManager
import kit.core.common.engine.ops.Process

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Any? function is
 * expected. The two constructor values are only forwarded, once per response, and the class keeps
 * no other instance state.
 */
class SetupObservablesCallback(
    private val analyzeCommonResponseErrorHandler: AnalyzeCommonResponseErrorHandler,
    private val fragment: BaseLightWeightOcrFragment
) : Function1<Any?, Any?> {

    /**
     * Untyped entry point. It moves the shared counters, forwards to the JsonObject overload and
     * returns Unit. A null or non-JsonObject argument makes the cast throw before the response is
     * handled.
     */
    override fun invoke(response: Any?): Any? {
        // Adding 69, which is odd, and reducing modulo 128, which is even, flips the parity. From
        // the initial nextStateIndex of 1, stateIndex becomes 70.
        stateIndex = (nextStateIndex + 69) % 128
        invoke(response as JsonObject)
        val unit = Unit
        // step reads nextStateIndex as the typed overload left it, which is stateIndex plus 105.
        // Continuing the trace, that is 175 mod 128 = 47, so step is 142 and stateIndex becomes
        // 142 mod 128 = 14.
        val step = nextStateIndex + 95
        stateIndex = step % 128
        // An odd step raises NullPointerException after the response has already been handled.
        // Because 69 and 105 are both odd, a call that touches only these counters keeps
        // nextStateIndex's parity, so an odd start always gives an even step here. computeValues
        // also writes these counters between calls.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(response: JsonObject) {
        // A new SetupObservablesCallbackInner is built around the same fragment for each response.
        // How the response and the error handler are used is left entirely to
        // Process.handleResponse.
        Process.handleResponse(
            response,
            analyzeCommonResponseErrorHandler,
            SetupObservablesCallbackInner(fragment)
        )
        // Runs only after handleResponse returns normally. If the handler throws, nextStateIndex
        // keeps its old value and the caller's later parity step starts from it.
        nextStateIndex = (stateIndex + 105) % 128
    }

    /**
     * Everything in the companion is static to the class, so all instances and every caller of
     * computeValues share the same counters, key bytes and cipher fields.
     */
    companion object {
        // Bit pattern 0x98033febf9268bc9 as a signed long
        private const val CIPHER_MASK = -0x67fcc01406d97437L

        /**
         * Byte source for decodeName. initKeys sets it to an empty array, and decodeName reads
         * entries from index start + 5 onward after writing its first byte.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        /**
         * Step counter for decodeString. Its parity gate adds 21 to it, and each decoded pair
         * reassigns it to cipherState plus 35, modulo 128.
         */
        private var cipherCounter = 0
        /**
         * Written from cipherCounter throughout decodeString, and read back only when each pair
         * recomputes cipherCounter. It starts at 1.
         */
        private var cipherState = 1
        /**
         * stateIndex and nextStateIndex stay within 0 to 127 because every write reduces modulo
         * 128. invoke depends on their parity, and computeValues mostly derives one from the other
         * as it passes each stage.
         */
        private var stateIndex = 0
        private var nextStateIndex = 0
        /**
         * Substitution grid that decodeString indexes as row * width + column. It is stored
         * encoded, and decodeString decodes a local copy on every call, leaving this field as it
         * is.
         */
        private var cipherTable: CharArray? = null
        /**
         * Combined with CIPHER_MASK in decodeString to give the grid width, so changing it changes
         * how every pair maps into cipherTable.
         */
        private var cipherKey = '\u0000'

        /**
         * Runs once at class initialization, before any companion member is used. initKeys runs
         * first, then the counters and cipher fields get the starting values that the traces in
         * this class assume.
         */
        init {
            initKeys()
            stateIndex = 0
            nextStateIndex = 1
            cipherTable = CharArray(0)
            cipherKey = '\u8bcf'
        }

        /**
         * Runs a series of environment probes and returns a four-slot array:
         * slot 0 holds a derived hash, slot 1 an optional string, slots 2 and 3 the input and a check value.
         */
        @JvmStatic
        fun computeValues(value: Int, salt: Int): Array<Any?> {
            // Each labeled do-while(false) below runs its body once and exists only as a break
            // target. break@label jumps to the statement just after that block, and this is how
            // the method moves between stages.
            stateIndex = (nextStateIndex + 67) % 128
            lateinit var result: Array<Any?>
            // probe@ encloses the reflective stage and its exception fallback. A decided probe
            // uses break@probe to skip the fallback at the end of this block and reach the
            // result[3] test.
            probe@ do {
                // Two paths leave failure@ for the xor 2 fallback: break@failure when building the
                // names throws, and falling out of the while loop when a lookup or invoke throws.
                failure@ do {
                    // Declared outside the try because the true-probe branch reads notValue later.
                    // It is assigned inside the try before either name is decoded.
                    var notValue = 0
                    var methodNames = arrayOfNulls<String>(0)
                    var index = 0
                    try {
                        val term4 = android.os.Process.myPid() shr 22
                        // (a and b) + (a or b) equals a + b, so term5 is the shifted process id
                        // plus 0x13. It becomes the length of the first decoded name.
                        val term5 = (term4 and 0x13) + (term4 or 0x13)
                        val term6 = ViewConfiguration.getFadingEdgeLength() shr 16
                        val term7 = term6 * 319
                        // ((a or b) shl 1) - (a xor b) is another form of a + b. With a = 5 and b
                        // = 3: 7 shl 1 is 14, minus 6 gives 8. Here it adds term7 and 0xffff87e3.
                        val term8 = ((term7 or 0xffff87e3.toInt()) shl 1) - (term7 xor 0xffff87e3.toInt())
                        val term9 = (term6.inv() or value).inv()
                        val term10 = -(-(((0xffffff9e.toInt() xor term9) or (0x61.inv() and term9)) * -318))
                        val term11 = ((0xffffff9e.toInt() xor value) or (0x61.inv() and value)).inv()
                        notValue = value.inv()
                        val term12 = (notValue xor term6) or (notValue and term6)
                        val term13 = ((term12 xor 0x61) or (term12 and 0x61)).inv()
                        // (a xor b) or (a and b) reduces to a or b, a pattern used throughout. The
                        // multiplications by 318 wrap on Int overflow without error, and the
                        // result later becomes the Byte shift.
                        val term14 = ((term11 xor term13) or (term11 and term13)) * 318 +
                            ((term8 xor term10) + ((term10 and term8) shl 1))
                        val term15 = (0xffffff9e.toInt() xor notValue) or (0x61.inv() and notValue)
                        val term16 = ((term15 xor term6) or (term15 and term6)).inv()
                        val term17 = (term6 xor 0x61) or (term6 and 0x61)
                        val term18 = ((term17 xor value) or (term17 and value)).inv()
                        val term19 = -(-(((term16 xor term18) or (term18 and term16)) * 318))
                        // Exactly two method names are prepared, so the loop below makes at most
                        // two probe calls.
                        methodNames = arrayOfNulls(2)
                        val decoded = arrayOfNulls<Any>(1)
                        // decodeString writes its result into decoded[0]. The first argument
                        // supplies the chars, term5 the length, and the last computed value, cut
                        // to a Byte, the shift.
                        decodeString(
                            "",
                            term5, ((term14 xor term19) + ((term19 and term14) shl 1)).toByte(), decoded
                        )
                        methodNames[0] = decoded[0] as String
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        // Compares the thread CPU time with -1, giving -1, 0 or 1, and negates it.
                        // The next call's length is that number plus 0x13, through the a + b form.
                        val term20 = -(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        val term21 = -TextUtils.getCapsMode("", 0, 0)
                        val decoded2 = arrayOfNulls<Any>(1)
                        decodeString(
                            "",
                            ((term20 or 0x13) shl 1) - (term20 xor 0x13),
                            (((term21 or 0x26) shl 1) - (term21 xor 0x26)).toByte(), decoded2
                        )
                        methodNames[1] = decoded2[0] as String
                        index = 0
                    } catch (e: Exception) {
                        // Any exception while building the names goes straight to the xor 2
                        // fallback, without trying either probe.
                        break@failure
                    }
                    // Each pass first checks whether both names have been used, then calls one
                    // probe. A false probe continues with the next index, and a true probe or a
                    // finished run leaves through break@probe.
                    while (true) {
                        try {
                            // Reached only after both probes returned false. result[3] keeps value
                            // unchanged, so the result test after probe@ lets the later stages run
                            // and this array is discarded.
                            if (index >= 2) {
                                result = arrayOfNulls(4)
                                result[0] = IntArray(1)
                                val slot2 = IntArray(1)
                                result[2] = slot2
                                val slot3 = IntArray(1)
                                result[3] = slot3
                                slot2[0] = value
                                slot3[0] = value
                                result[1] = null
                                val inverted = value.inv()
                                // IntMixer.mix gets an expression of the inverted value plus fixed
                                // constants. Its output seeds the chain that ends in result[0].
                                val mixed = IntMixer.mix(
                                    (0xf4930829.toInt() or inverted).inv() or 0x8642640 or (0xf70ad19e.toInt() or inverted).inv(),
                                    184,
                                    ((inverted or 0xff6ef7de.toInt()).inv() or (0xfcf72e69.toInt() or inverted).inv()) * -184 + 1842785967,
                                    -1634731640
                                )
                                // The int from FingerprintGestureController.attemptAnalyze is
                                // folded into this hash, so result[0] depends on it as well as on
                                // value and salt.
                                val seed = FingerprintGestureController.attemptAnalyze()
                                // -(-(x)) equals x, so term5 is mixed * -574 with Int wrap-around.
                                // The same double negation appears in many terms below.
                                val term5 = -(-(mixed * -574))
                                val term6 = seed.inv()
                                val term7 = ((0xffffffff.toInt() xor term6) or term6).inv()
                                val term8 = mixed.inv()
                                val term9 = (term8 and seed) or (term8 xor seed)
                                val term10 = term9.inv()
                                val term11 = -(-(((term7 xor term10) or (term7 and term10)) * 1150))
                                val term12 = seed.inv()
                                val term13 = (((0xffffffff.toInt() xor seed) or seed).inv() or term6.inv()) * 575 +
                                    (((term5 or term11) shl 1) - (term5 xor term11) -
                                        ((((mixed and term12) or (term12 xor mixed)).inv() or term9.inv()) * -575).inv() - 1)
                                val term14 = term13 * 659
                                val term15 = -(-(salt * -657))
                                // (a xor b) + ((a and b) shl 1) is a + b again. With 5 and 3: 6
                                // plus (1 shl 1) gives 8.
                                val term16 = (term14 xor term15) + ((term14 and term15) shl 1)
                                val term17 = term13.inv()
                                val term18 = ((term17 and salt) or (term17 xor salt)).inv()
                                val term19 = salt.inv()
                                val term20 = (term19 and term13) or (term19 xor term13)
                                val term21 = term20.inv()
                                val term22 = (term18 and term21) or (term18 xor term21)
                                val term23 = ((term13 xor value) or (term13 and value)).inv()
                                val term24 = -(-(((term22 and term23) or (term22 xor term23)) * -658))
                                val term25 = (term16 and term24) + (term24 or term16)
                                val term26 = term20.inv() * 658
                                val term27 = (term25 and term26) + (term26 or term25)
                                val term28 = salt.inv()
                                val term29 = ((term28 and term13) or (term28 xor term13)).inv()
                                val term30 = (term13 or value).inv()
                                val term31 = -(-(((term30 and term29) or (term29 xor term30)) * 658))
                                val term32 = (term27 xor term31) + ((term31 and term27) shl 1)
                                val term33 = (term32 shl 13) xor term32
                                val term34 = term33 ushr 17
                                val term35 = (term33 or term34) and (term33 and term34).inv()
                                (result[0] as IntArray)[0] = term35 xor (term35 shl 5)
                                // Leaves the whole reflective stage with result[3] equal to value.
                                break@probe
                            }
                        } catch (e: Exception) {
                            // Any exception in this block ends the loop, and control reaches the
                            // xor 2 fallback.
                            break
                        }
                        nextStateIndex = (stateIndex + 73) % 128
                        try {
                            // The class name is decoded again on every pass. 15 - x.inv() equals x
                            // + 16, because x.inv() is -x - 1. So the length is the shifted
                            // process id plus 16, and the shift comes from the sign of the global
                            // action key timeout.
                            val name = methodNames[index]
                            val term4 = 15 - (android.os.Process.myPid() shr 22).inv()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val term5 = -(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                "", term4,
                                ((term5 xor 0x3b) + ((term5 and 0x3b) shl 1)).toByte(), decoded
                            )
                            // Class.forName throws ClassNotFoundException when no class has the
                            // decoded name. That, or a missing method in getMethod, leads to the
                            // xor 2 fallback.
                            val targetClass = Class.forName(decoded[0] as String)
                            // getMethod finds only public methods, and no parameter types are
                            // given. For a static method, Method.invoke ignores the receiver. A
                            // result that is not a Boolean makes the cast throw, which also leads
                            // to the xor 2 fallback.
                            if (!(targetClass.getMethod(name).invoke(targetClass) as Boolean)) {
                                // Computes index + 1 by the shifted-or form. For index 0: (0 or 1)
                                // shl 1 = 2, minus 1 gives 1. For index 1: 2 minus 0 gives 2,
                                // which ends the loop on the next pass.
                                index = ((index or 1) shl 1) - (index xor 1)
                                continue
                            }
                            // A probe that returns true decides the outcome, and the second probe
                            // is not tried. result[3] becomes value xor 1, which differs from
                            // value, so this array is returned at the result test.
                            result = arrayOfNulls(4)
                            val slot0 = IntArray(1)
                            result[0] = slot0
                            val slot2 = IntArray(1)
                            result[2] = slot2
                            val slot3 = IntArray(1)
                            result[3] = slot3
                            slot2[0] = value
                            // (v and 1).inv() and (v or 1) is v xor 1. For v = 6: (6 and 1) is 0,
                            // its inverse is all ones, and ANDing with 7 gives 7.
                            slot3[0] = (value and 1).inv() and (value or 1)
                            result[1] = null
                            val inverted = value.inv()
                            // term7 turns value into an int through masked terms and the offset
                            // -1275522529. It then goes through the chain with notValue and salt
                            // that ends in slot0.
                            val term7 = (0xf1e45761.toInt() or (0x6467d99 or inverted).inv()) * 168 +
                                (((value or 0x6467d99).inv() or 0xf1a00260.toInt()) * -168 +
                                    (((0xf1e45761.toInt() or value).inv() or 0x6022898) * 336 - 1275522529))
                            val term8 = term7 * 984
                            val term9 = (0xffff8530.toInt() xor term8) + ((term8 and 0x7acf.inv()) shl 1)
                            val term10 = term7.inv()
                            val term11 = ((term10 xor 0x10) or (term10 and 0x10)) * 983
                            val term12 = ((term10 and notValue) or (term10 xor notValue)).inv()
                            val term13 = (0xffffffef.toInt() or notValue).inv()
                            val term14 = (0xffffffef.toInt() or term7).inv()
                            val term15 = ((term14 and term13) or (term13 xor term14)) * 983 +
                                (((0x10.inv() and term12) or (0xffffffef.toInt() xor term12)) * -983 +
                                    ((term9 and term11) + (term11 or term9)))
                            // x - y.inv() - 1 equals x + y, because y.inv() is -y - 1. So term16
                            // is term15 * 765 plus salt * -1527.
                            val term16 = term15 * 765 - (salt * -1527).inv() - 1
                            val term17 = ((notValue and term15) or (notValue xor term15)).inv()
                            val term18 = -(-(((term17 and salt) or (salt xor term17)) * 764))
                            val term19 = (term16 xor term18) + ((term18 and term16) shl 1)
                            val term20 = term15.inv()
                            val term21 = (term20 or salt).inv()
                            val term22 = ((inverted xor salt) or (inverted and salt)).inv()
                            val term23 = -(-(((term21 xor term22) or (term21 and term22)) * -1528))
                            val term24 = salt.inv()
                            val term25 = ((term20 and salt) or (term20 xor salt)).inv() or
                                ((term24 and term15) or (term24 xor term15)).inv()
                            val term26 = ((term15 and inverted) or (inverted xor term15)).inv()
                            val term27 = ((term26 and term25) or (term25 xor term26)) * 764 +
                                ((term19 xor term23) + ((term23 and term19) shl 1))
                            val term28 = term27 xor (term27 shl 13)
                            val term29 = term28 ushr 17
                            val term30 = (term28.inv() and term29) or (term29.inv() and term28)
                            // Stores the xorshift32 output of term27 as the hash for the
                            // true-probe result.
                            slot0[0] = term30 xor (term30 shl 5)
                        } catch (e: Exception) {
                            // An exception during the lookup or the invoke leaves the loop, so any
                            // remaining index is not tried.
                            break
                        }
                        stateIndex = (nextStateIndex + 109) % 128
                        break@probe
                    }
                } while (false)
                // Fallback for a failed reflective stage: result[3] = value xor 2, so value 5
                // gives 7. result[0] is computed from value and salt alone, so equal inputs give
                // equal hashes.
                val flipped = value xor 2
                result = arrayOfNulls(4)
                val slot0 = IntArray(1)
                result[0] = slot0
                val slot2 = IntArray(1)
                result[2] = slot2
                val slot3 = IntArray(1)
                result[3] = slot3
                slot2[0] = value
                slot3[0] = flipped
                result[1] = null
                val inverted = value.inv()
                // term4 depends only on value through fixed masks and the offset 1833741999. The
                // later terms mix it with value and salt before the xorshift steps.
                val term4 = ((0xcf38efb or inverted).inv() or 0xf462e638.toInt()) * 184 +
                    ((0xfcf3eefb.toInt() or inverted) * 184 + 1833741999)
                val term5 = term4.inv()
                val term6 = ((term5 and inverted) or (term5 xor inverted)).inv()
                val term7 = ((0xffffffef.toInt() xor value) or (0x10.inv() and value)).inv()
                // The x - y.inv() - 1 pattern appears twice here, turning both subtractions into
                // additions of term4 * -949 and the * 1900 term.
                val term8 = -15185 - (term4 * -949).inv() -
                    (-(-(((term6 and term7) or (term6 xor term7)) * 1900))).inv() - 1
                val term9 = ((inverted xor 0x10) or (inverted and 0x10)).inv()
                val term10 = (term4 or value).inv()
                val term11 = ((term9 and term10) or (term9 xor term10)) * -950
                val term12 = (term8 xor term11) + ((term8 and term11) shl 1)
                val term13 = ((inverted xor term4) or (term4 and inverted)).inv()
                val term14 = ((value xor 0x10) or (value and 0x10)).inv()
                val term15 = -(-(((term13 and term14) or (term13 xor term14)) * 950))
                val term16 = ((term12 or term15) shl 1) - (term15 xor term12)
                val term17 = term16 * -167
                val term18 = -(-(salt * -167))
                val term19 = (term17 xor term18) + ((term17 and term18) shl 1)
                val term20 = term16.inv()
                val term21 = salt.inv()
                val term22 = ((term20 xor term21) or (term20 and term21)).inv()
                val term23 = salt.inv()
                val term24 = value.inv()
                val term25 = ((term23 xor term24) or (term24 and term23)).inv()
                val term26 = -(-(((term22 xor term25) or (term25 and term22)) * 168))
                val term27 = ((term19 or term26) shl 1) - (term26 xor term19)
                val term28 = -(-(((term20 xor term21) or (term21 and term20) or value).inv() * 168))
                val term29 = (term27 and term28) + (term28 or term27)
                val term30 = ((inverted and term20) or (term20 xor inverted)).inv()
                val term31 = term16.inv()
                val term32 = ((term31 and salt) or (term31 xor salt)).inv()
                val term33 = (term30 and term32) or (term30 xor term32)
                val term34 = (term23 or term16 or value).inv()
                val term35 = ((term33 and term34) or (term33 xor term34)) * 168
                val term36 = ((term29 or term35) shl 1) - (term35 xor term29)
                val term37 = term36 shl 13
                val term38 = (term37 or term36) and (term36 and term37).inv()
                val term39 = term38 xor (term38 ushr 17)
                val term40 = term39 shl 5
                slot0[0] = (term39 or term40) and (term39 and term40).inv()
            } while (false)
            // Every reflective outcome except "both probes returned false" has result[3] different
            // from value and returns here. Only the both-false case goes on to the timing stage.
            if (value != (result[3] as IntArray)[0]) {
                nextStateIndex = (stateIndex + 107) % 128
                return result
            }
            // Gets a Long from a static no-argument method held or resolved by PackageManager.
            // Method.invoke wraps exceptions in InvocationTargetException, so unwrapping the cause
            // lets the invoked method's own exception reach the caller. Exceptions here are not
            // caught anywhere in computeValues.
            val reflectedValue: Long = try {
                var cached: Any? = PackageManager.cachedMethod(1054251950)
                // A null entry means the method is resolved now. Its name comes from decodeName,
                // and the lookup passes an empty array of parameter types.
                if (cached == null) {
                    val term2 = 43 - View.MeasureSpec.getMode(0)
                    val term3 = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val term4 = 1899 - TextUtils.indexOf("", "", 0, 0)
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    // Every argument is fixed: offset 0, start -1 and count 0. decodeName
                    // therefore builds a three-byte name whose first byte is 114, reading key
                    // bytes from index 4.
                    decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), decoded)
                    cached = PackageManager.resolveMethod(
                        term2, term3, term4, -424591200, false,
                        decoded[0] as String, arrayOf<Class<*>>()
                    )
                }
                (cached as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // A Throwable without a cause, such as one raised by resolveMethod itself, is
                // rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // base, the two factors and allBits are fixed. x xor -1 is x.inv(), so notReflected is
            // the bitwise complement of the reflected value.
            val base = -1748807586L
            val term2 = android.os.Process.getStartElapsedRealtime().toInt()
            val plusFactor = 471L
            val minusFactor = -470L
            val allBits = -1L
            val notReflected = reflectedValue xor allBits
            val startElapsed = term2.toLong()
            val maskTerm = ((startElapsed xor allBits) or base or reflectedValue) xor allBits
            // mixedTime combines the reflected value, base and the process start time. That time
            // is cut to Int and widened back, so only its low 32 bits take part, sign-extended.
            // Long arithmetic wraps on overflow.
            val mixedTime = 470 * (maskTerm or ((notReflected or base or startElapsed) xor allBits)) +
                (minusFactor * ((((base xor allBits) or notReflected) xor allBits) or
                    ((notReflected or startElapsed) xor allBits) or maskTerm) +
                    ((base or reflectedValue) * minusFactor + (plusFactor * reflectedValue + plusFactor * base))) +
                -153560345
            val term3 = SystemClock.uptimeMillis().toInt().inv()
            // term4 keeps the high 32 bits of mixedTime that survive a mask from IntMixer.mix,
            // whose input comes from the inverted uptime.
            val term4 = (mixedTime shr 32).toInt() and IntMixer.mix(
                (0xfbaaa8cd.toInt() or term3).inv() or 0x545630 or (0xaeab0187.toInt() or term3).inv(),
                184,
                ((term3 or 0xaeff57b7.toInt()).inv() or (0xfbfefefd.toInt() or term3).inv()) * -184 - 1019427974,
                1439670192
            )
            val notValue = value.inv()
            val term6 = (0x141e7de7 or notValue).inv()
            val timingResult: Array<Any?>
            // The timing branch runs only when the masked high part ORed with the masked low part
            // is exactly 1. Any other result, including 0, keeps result[3] equal to value.
            if ((term4 or (mixedTime.toInt() and
                    ((term6 or 0x14162c66) * 374 + ((0x85181 or term6) * -374 + 1578622919)))) == 1
            ) {
                nextStateIndex = (stateIndex + 7) % 128
                timingResult = arrayOfNulls(4)
                timingResult[0] = IntArray(1)
                val slot2 = IntArray(1)
                timingResult[2] = slot2
                val slot3 = IntArray(1)
                timingResult[3] = slot3
                slot2[0] = value
                // (v and 0xa).inv() and (v or 0xa) is v xor 0xa. For value 5 that gives 15, so the
                // test after this branch returns this array.
                slot3[0] = (value and 0xa).inv() and (value or 0xa)
                timingResult[1] = null
                // This hash mixes in the elapsed realtime and attemptAnalyze, unlike the else
                // branch, which uses only value and salt.
                val term7 = SystemClock.elapsedRealtime().toInt()
                val term8 = term7.inv()
                val term9 = ((term8 or 0xa111f1c).inv() or (0xf5aef8e4.toInt() or term8).inv()) * 865 +
                    ((term7 or 0xa111f1c).inv() * 865 +
                        (((0xf5eee0e3.toInt() or term8).inv() or 0xf5aef8e4.toInt()) * -865 + 1014186392))
                val term10 = term9 * -919
                val term11 = (0x396f.inv() and term10) + (term10 or 0xffffc690.toInt())
                val term12 = term9.inv()
                val term13 = (0xffffffef.toInt() xor term12) or (0x10.inv() and term12)
                val term14 = ((term13 and value) or (term13 xor value)).inv()
                val term15 = term9.inv()
                val term16 = term15 or notValue
                val term17 = ((term16 and 0x10) or (term16 xor 0x10)).inv()
                val term18 = ((term14 and term17) or (term14 xor term17)) * 920
                val term19 = (term11 and term18) + (term18 or term11)
                val term20 = (((0xffffffef.toInt() xor term15) or (0x10.inv() and term15)).inv() or
                    ((0xffffffef.toInt() xor notValue) or (0x10.inv() and notValue)).inv()) * 920
                val term21 = (0xffffffef.toInt() xor term12) or (0x10.inv() and term12)
                val term22 = (0x10.inv() and term9) or (0xffffffef.toInt() xor term9)
                val term23 = (term12 and 0x10) or (term12 xor 0x10)
                val term24 = (((term23 and value) or (term23 xor value)).inv() or
                    (((term22 and value) or (term22 xor value)).inv() or
                        ((term21 and notValue) or (term21 xor notValue)).inv())) * 920 +
                    ((term19 and term20) + (term20 or term19))
                val seed = FingerprintGestureController.attemptAnalyze()
                val term25 = term24 * 522
                val term26 = salt * -520
                val term27 = seed.inv()
                val term28 = ((term27 xor salt) or (term27 and salt)).inv()
                val term29 = ((term28 and term24) or (term24 xor term28)) * -1042 +
                    (((term25 or term26) shl 1) - (term25 xor term26))
                val term30 = ((salt xor seed) or (salt and seed)) * 521
                val term31 = term24.inv()
                val term32 = salt.inv()
                val term33 = ((term32 and term31) or (term31 xor term32)).inv()
                val term34 = ((seed and term31) or (term31 xor seed)).inv()
                val term35 = (term34 and term33) or (term33 xor term34)
                val term36 = ((term24 and term27) or (term27 xor term24) or salt).inv()
                val term37 = ((term36 and term35) or (term35 xor term36)) * 521 +
                    (((term29 or term30) shl 1) - (term29 xor term30))
                val term38 = term37 xor (term37 shl 13)
                val term39 = term38 ushr 17
                val term40 = (term38 or term39) and (term38 and term39).inv()
                val term41 = term40 shl 5
                (timingResult[0] as IntArray)[0] = (term40 or term41) and (term40 and term41).inv()
            } else {
                // No timing signal: result[3] stays value and result[0] depends on value and salt
                // alone, so the array is discarded by the test below and the file stages run.
                timingResult = arrayOfNulls(4)
                val slot0 = IntArray(1)
                timingResult[0] = slot0
                val slot2 = IntArray(1)
                timingResult[2] = slot2
                val slot3 = IntArray(1)
                timingResult[3] = slot3
                slot2[0] = value
                slot3[0] = value
                timingResult[1] = null
                val term7 = ((0x14a03c2e or notValue).inv() or (0xffc1ea09.toInt() or notValue).inv() or
                    (0xeb7fd7f7.toInt() or value).inv()) * 568 +
                    (((0xeb5fc3d1.toInt() or value).inv() or (0x3e15f6 or value).inv() or
                        (0xffe1fe2f.toInt() or notValue).inv()) * -568 +
                        (((0xeb5fc3d1.toInt() or notValue).inv() or 0x14802808 or
                            (0x3e15f6 or notValue).inv()) * -1136 + 1311174719))
                // The shifted-or form adds salt to term7. The sum then goes through the xorshift32
                // steps into slot0.
                val term8 = ((salt or term7) shl 1) - (term7 xor salt)
                val term9 = term8 shl 13
                val term10 = (term8 or term9) and (term8 and term9).inv()
                val term11 = term10 xor (term10 ushr 17)
                val term12 = term11 shl 5
                slot0[0] = (term11.inv() and term12) or (term12.inv() and term11)
            }
            // Returns only the timing-branch array. The else-branch array is dropped here, and
            // later stages build their own.
            if (value != (timingResult[3] as IntArray)[0]) {
                return timingResult
            }
            // First line of the first probed file; kept only when it differs from the expected text
            var firstLine: String? = null
            // The first file stage only sets firstLine and never returns. Its three nested blocks
            // give three exits. break@unreadable means the file is not readable.
            // break@lineRejected means the line matched or an exception occurred. break@lineCheck
            // means the line was read and differs, and only this exit skips the reset to null.
            lineCheck@ do {
                lineRejected@ do {
                    unreadable@ do {
                        try {
                            // resolveOpacity(0, 0) and attemptAnalyze feed term16, which becomes
                            // the path length. The key repeat delay shifted right by 16 feeds
                            // term33 and term40, whose sum is the shift.
                            val resolveOpacity = Drawable.resolveOpacity(0, 0)
                            val seed = FingerprintGestureController.attemptAnalyze()
                            val term7 = resolveOpacity * -344
                            val term8 = (term7 xor 0xffffca40.toInt()) + ((term7 and 0x35bf.inv()) shl 1)
                            val term9 = resolveOpacity.inv()
                            val term10 = ((term9 and 0x28.inv()) or (term9 xor 0xffffffd7.toInt())).inv()
                            val term11 = resolveOpacity.inv()
                            val term12 = (term11 or seed).inv()
                            val term13 = -(-(((term10 and term12) or (term10 xor term12)) * 345))
                            val term14 = seed.inv()
                            val term15 = (term11 xor 0xffffffd7.toInt()) or (term11 and 0x28.inv())
                            val term16 = ((seed and term15) or (term15 xor seed)).inv() * 345 +
                                (((term8 or term13) shl 1) - (term13 xor term8) -
                                    ((((resolveOpacity and 0x28.inv()) or (0xffffffd7.toInt() xor resolveOpacity)).inv() or
                                        ((term14 and term11) or (term11 xor term14)).inv()) * 345).inv() - 1)
                            val term17 = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val term18 = term17 * 569 + 35278
                            val term19 = term17.inv()
                            val term20 = ((term19 xor 0xffffffc1.toInt()) or (term19 and 0x3e.inv())).inv()
                            val term21 = value.inv()
                            val term22 = ((term19 xor term21) or (term19 and term21)).inv()
                            val term23 = (term20 and term22) or (term20 xor term22)
                            val term24 = (0xffffffc1.toInt() or term21).inv()
                            val term25 = -(-(((term23 and term24) or (term23 xor term24)) * -1136))
                            val term26 = (term18 and term25) + (term18 or term25)
                            val term27 = (term19 or value).inv()
                            val term28 = ((0xffffffc1.toInt() xor value) or (0x3e.inv() and value)).inv()
                            val term29 = (term27 and term28) or (term27 xor term28)
                            val term30 = term21 or term17
                            val term31 = ((term30 and 0x3e) or (term30 xor 0x3e)).inv()
                            val term32 = ((term29 and term31) or (term29 xor term31)) * -568
                            val term33 = (term26 xor term32) + ((term32 and term26) shl 1)
                            val term34 = (notValue or term17).inv()
                            val term35 = ((notValue xor 0x3e) or (notValue and 0x3e)).inv()
                            val term36 = (term34 and term35) or (term34 xor term35)
                            val term37 = term17.inv()
                            val term38 = (term37 and 0x3e.inv()) or (term37 xor 0xffffffc1.toInt())
                            val term39 = ((term38 and value) or (term38 xor value)).inv()
                            val term40 = -(-(((term39 and term36) or (term36 xor term39)) * 568))
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                "",
                                term16, ((term33 and term40) + (term40 or term33)).toByte(), decoded
                            )
                            val path = decoded[0] as String
                            val file = File(path)
                            // An unreadable path is not an error here. It only means no firstLine
                            // is kept.
                            if (!file.canRead()) {
                                break@unreadable
                            }
                            // Two readers are opened on one file, and each of the three ways out
                            // of the inner try closes both itself.
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            var matches = false
                            try {
                                // readLine returns null for an empty file. The !! below then
                                // throws, the inner catch closes the readers and rethrows, and the
                                // outer catch treats it as a rejected line.
                                firstLine = bufferedReader.readLine()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val term41 = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                                val term42 = term41 * 595
                                val term43 = (term42 and 0x945.inv()) + (term42 or 0xfffff6ba.toInt())
                                val term44 = term41.inv()
                                val term45 = ((term44 xor 2) or (term44 and 2)).inv()
                                val term46 = (term21 or 2).inv()
                                val term47 = -(-(((term46 and term45) or (term45 xor term46)) * -1188))
                                val term48 = ((term43 or term47) shl 1) - (term43 xor term47)
                                val term49 = ((term44 and 2) or (term44 xor 2)).inv()
                                val term50 = (0xfffffffd.toInt() or value).inv()
                                val term51 = (term49 and term50) or (term49 xor term50)
                                val term52 = (notValue or term41).inv()
                                val term53 = -(-(((term51 and term52) or (term51 xor term52)) * 594))
                                val term54 = ((0xfffffffd.toInt() xor notValue) or (2.inv() and notValue)).inv()
                                val term55 = ((2.inv() and term41) or (0xfffffffd.toInt() xor term41)).inv()
                                val term56 = (term54 and term55) or (term54 xor term55)
                                val term57 = ((term41 and notValue) or (notValue xor term41)).inv()
                                // term58 is minus the code of the char getMirror returns for '0'.
                                // The shift is term58 plus 0x66 through the (a and b) + (a or b)
                                // form, cut to a Byte.
                                val term58 = -AndroidCharacter.getMirror('0').code
                                val expected = arrayOfNulls<Any>(1)
                                decodeString(
                                    "",
                                    ((term57 and term56) or (term56 xor term57)) * 594 +
                                        (((term48 or term53) shl 1) - (term53 xor term48)),
                                    ((term58 and 0x66) + (term58 or 0x66)).toByte(), expected
                                )
                                // True only when the whole first line equals the decoded text
                                // exactly. Case and surrounding whitespace count, and
                                // BufferedReader has already removed the line terminator.
                                matches = firstLine!! == expected[0] as String
                            } catch (e: Throwable) {
                                reader.close()
                                bufferedReader.close()
                                throw e
                            }
                            // A line that matches the decoded text is not kept. break@lineRejected
                            // leads to the reset of firstLine.
                            if (matches) {
                                reader.close()
                                bufferedReader.close()
                                break@lineRejected
                            }
                            reader.close()
                            bufferedReader.close()
                        } catch (e: Exception) {
                            // FileNotFoundException from opening, IOException from reading and the
                            // !! failure all end up here, so firstLine ends as null.
                            break@lineRejected
                        }
                        // Reached only when a line was read and differs. stateIndex is updated,
                        // and break@lineCheck keeps firstLine for a possible file result.
                        val current = nextStateIndex
                        stateIndex = ((current and 0x23) + (current or 0x23)) % 128
                        break@lineCheck
                    } while (false)
                    // Reached only through break@unreadable. It updates the counter and then falls
                    // into the reset below.
                    val current = stateIndex
                    nextStateIndex = ((current xor 0x19) + ((current and 0x19) shl 1)) % 128
                } while (false)
                // Runs after both break@unreadable and break@lineRejected, so firstLine is
                // non-null only on the differing-line path.
                firstLine = null
            } while (false)
            // secondMatches ends true only when the second file is readable, its first line exists
            // and it equals the decoded text. Every other outcome sets it to false.
            var secondMatches = false
            secondCheck@ do {
                secondFailed@ do {
                    try {
                        // keyCodeFromString feeds a chain whose parts are added with the a + b
                        // forms described above, giving the path length for decodeString.
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val term7 = keyCodeFromString * 615
                        val term8 = ((term7 or 0xffffb5c5.toInt()) shl 1) - (term7 xor 0xffffb5c5.toInt())
                        val term9 = keyCodeFromString.inv()
                        val term10 = ((term9 xor 0x1f) or (term9 and 0x1f)).inv()
                        val term11 = -(-(((term10 and value) or (value xor term10) or
                            ((0x1f.inv() and keyCodeFromString) or (0xffffffe0.toInt() xor keyCodeFromString)).inv()) *
                            614))
                        val term12 = ((term9 and notValue) or (term9 xor notValue)).inv()
                        val term13 = keyCodeFromString.inv()
                        val term14 = ((term13 xor 0x1f) or (term13 and 0x1f)).inv()
                        val term15 = (term12 and term14) or (term12 xor term14)
                        val term16 = (value.inv() or 0x1f).inv()
                        val term17 = (term8 xor term11) + ((term8 and term11) shl 1) -
                            (((term15 and term16) or (term15 xor term16)) * -1228).inv() - 1
                        val term18 = term13 or 0xffffffe0.toInt()
                        val term19 = (keyCodeFromString and notValue) or (notValue xor keyCodeFromString)
                        val term20 = -(-((((term19 and 0x1f) or (term19 xor 0x1f)).inv() or
                            ((term18 and notValue) or (term18 xor notValue)).inv()) * 614))
                        // toByte keeps the low eight bits. If the fade duration shifted right by
                        // 16 were 30, the sum 134 would wrap to -122.
                        val shift = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 104).toByte()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(
                            "",
                            (term17 xor term20) + ((term20 and term17) shl 1), shift, decoded
                        )
                        val path = decoded[0] as String
                        val file = File(path)
                        // Only a readable file reaches break@secondCheck, which keeps the
                        // comparison result. An unreadable file falls through to the counter
                        // update and then to the reset to false.
                        if (file.canRead()) {
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            // The finally closes both readers whether or not the read or the
                            // comparison throws. An exception is then handled by the outer catch.
                            try {
                                val line = bufferedReader.readLine()
                                val term21 = TextUtils.getTrimmedLength("") + 1
                                val alpha = Color.alpha(0)
                                val expected = arrayOfNulls<Any>(1)
                                decodeString("", term21, (((alpha or 0x51) shl 1) - (alpha xor 0x51)).toByte(), expected)
                                // A null line from an empty file makes !! throw. After the finally
                                // runs, the outer catch leaves secondMatches false.
                                secondMatches = line!! == expected[0] as String
                            } finally {
                                reader.close()
                                bufferedReader.close()
                            }
                            break@secondCheck
                        }
                    } catch (e: Exception) {
                        break@secondFailed
                    }
                    // Reached only for an unreadable second file. The counter moves, and then
                    // secondMatches is reset to false.
                    val current = stateIndex
                    nextStateIndex = ((current xor 0x27) + ((current and 0x27) shl 1)) % 128
                } while (false)
                secondMatches = false
            } while (false)
            // Leaving this block by break@tamperCheck, with secondMatches false, or with
            // thirdMatches false all lead to the default array below.
            tamperCheck@ do {
                if (secondMatches) {
                    // The third check has the same structure as the second: the result is kept
                    // only when the file was read, and is false on any other outcome.
                    var thirdMatches = false
                    thirdCheck@ do {
                        thirdFailed@ do {
                            try {
                                // PointF.length(0, 0) is 0, so term7 is 0. The path length then
                                // depends on notValue through fixed masks, and the shift on
                                // ImageFormat.getBitsPerPixel(0) plus 0x14.
                                val length = PointF.length(0.0f, 0.0f)
                                val term7 = -(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                                val term8 = ((0xffffffdb.toInt() xor notValue) or (0x24.inv() and notValue)).inv()
                                val term9 = term7 * 46 + 1656 -
                                    (-(-(((term8 and term7) or (term7 xor term8)) * -90))).inv() - 1
                                val term10 = -(-(((0xffffffdb.toInt() or value).inv() or
                                    ((term7 xor 0x24) or (term7 and 0x24)).inv()) * -45))
                                val term11 = (term9 and term10) + (term9 or term10)
                                val term12 = term7.inv()
                                val term13 = ((term12 and value) or (term12 xor value)).inv()
                                val term14 = (term13 and 0x24.inv()) or (0xffffffdb.toInt() xor term13)
                                val term15 = (term7 or notValue).inv()
                                val term16 = ((term15 and term14) or (term14 xor term15)) * 45
                                val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                                val decoded = arrayOfNulls<Any>(1)
                                decodeString(
                                    "",
                                    (term11 and term16) + (term16 or term11),
                                    (((bitsPerPixel or 0x14) shl 1) - (bitsPerPixel xor 0x14)).toByte(), decoded
                                )
                                val path = decoded[0] as String
                                val file = File(path)
                                // The 6 and 62 pair only encodes canRead: the branch runs exactly
                                // when the file is readable.
                                if ((if (!file.canRead()) 6 else 62) != 6) {
                                    val reader: Reader = FileReader(file)
                                    val bufferedReader = BufferedReader(reader)
                                    try {
                                        val line = bufferedReader.readLine()
                                        val threadPriority = android.os.Process.getThreadPriority(0)
                                        // term17 is the thread priority plus 0x14, by the
                                        // shifted-or form, shifted right by 6. It feeds the length
                                        // of the expected text.
                                        val term17 = (((threadPriority or 0x14) shl 1) - (threadPriority xor 0x14)) shr 6
                                        val term18 = term17 * -958
                                        val term19 = term17.inv()
                                        val term20 = ((1.inv() and notValue) or (0xfffffffe.toInt() xor notValue)).inv() or
                                            ((term19 and value) or (term19 xor value)).inv()
                                        val term21 = value.inv()
                                        val term22 = ((term21 xor term17) or (term21 and term17)).inv()
                                        val term23 = ((term20 and term22) or (term20 xor term22)) * 959 +
                                            ((term18 and 0x3bd.inv()) + (term18 or 0xfffffc42.toInt()))
                                        val term24 = -(-((term17 or 1).inv() * -959))
                                        val term25 = term17.inv()
                                        val term26 = ((term25 and term21) or (term25 xor term21)).inv()
                                        val term27 = ((1.inv() and value) or (0xfffffffe.toInt() xor value)).inv()
                                        val term28 = (term26 and term27) or (term26 xor term27)
                                        val term29 = (term17 or value).inv()
                                        val term30 = -ExpandableListView.getPackedPositionType(0L)
                                        val expected = arrayOfNulls<Any>(1)
                                        decodeString(
                                            "",
                                            ((term29 and term28) or (term28 xor term29)) * 959 +
                                                (((term23 or term24) shl 1) - (term23 xor term24)),
                                            ((term30 and 0x51) + (term30 or 0x51)).toByte(), expected
                                        )
                                        // As in the second check, an empty file makes !! throw.
                                        // The finally closes the readers, and the outer catch
                                        // leaves thirdMatches false.
                                        thirdMatches = line!! == expected[0] as String
                                    } finally {
                                        reader.close()
                                        bufferedReader.close()
                                    }
                                    break@thirdCheck
                                }
                            } catch (e: Exception) {
                                // Any exception while opening or reading the third file leaves
                                // thirdMatches false.
                                break@thirdFailed
                            }
                            // Reached only for an unreadable third file, just before the reset to
                            // false.
                            stateIndex = (nextStateIndex + 111) % 128
                        } while (false)
                        thirdMatches = false
                    } while (false)
                    // 31 differs from 81 exactly when thirdMatches is true, so this branch needs
                    // both the second and the third file lines to match.
                    if ((if (thirdMatches) 31 else 81) != 81) {
                        val current = nextStateIndex
                        val term7 = (current and 0x59) + (current or 0x59)
                        stateIndex = term7 % 128
                        if ((if (term7 % 2 != 0) 11 else 51) != 51) {
                            val trap = 59 / 0
                            if ((if (firstLine != null) 1 else 0) == 0) {
                                break@tamperCheck
                            }
                        } else if (firstLine == null) {
                            // With no differing first line kept from the first file stage there is
                            // no file result, and the default array is returned.
                            break@tamperCheck
                        }
                        // This is the only result with result[1] set, and it carries that first
                        // line. result[3] is value xor 0x14, so value 5 gives 17.
                        val term8 = value xor 0x14
                        val fileResult = arrayOfNulls<Any>(4)
                        val slot0 = IntArray(1)
                        fileResult[0] = slot0
                        val slot2 = IntArray(1)
                        fileResult[2] = slot2
                        val slot3 = IntArray(1)
                        fileResult[3] = slot3
                        slot2[0] = value
                        slot3[0] = term8
                        fileResult[1] = firstLine
                        // This hash uses only value, notValue and salt. The -(-(x)) and a + b
                        // forms make term11 equal to term10 + 0x10 and term12 equal to salt +
                        // term11.
                        val term9 = (0x13dfdff7 or notValue).inv()
                        val term10 = ((value or 0xece7766c.toInt()).inv() or term9) * 470 +
                            (((0xec65302c.toInt() or value).inv() or 0x824640 or term9) * -470 + 59711415)
                        val term11 = -(-((term10 xor 0x10) + ((term10 and 0x10) shl 1)))
                        val term12 = ((salt or term11) shl 1) - (term11 xor salt)
                        val term13 = term12 shl 13
                        val term14 = (term13 or term12) and (term12 and term13).inv()
                        val term15 = term14 ushr 17
                        val term16 = (term14.inv() and term15) or (term15.inv() and term14)
                        val term17 = term16 shl 5
                        slot0[0] = (term16 or term17) and (term16 and term17).inv()
                        return fileResult
                    }
                }
            } while (false)
            // Default outcome, reached when no stage decided. result[3] and result[2] both equal
            // value, and result[1] is null.
            val defaultResult = arrayOfNulls<Any>(4)
            defaultResult[0] = IntArray(1)
            val slot2 = IntArray(1)
            defaultResult[2] = slot2
            val slot3 = IntArray(1)
            defaultResult[3] = slot3
            slot2[0] = value
            slot3[0] = value
            defaultResult[1] = null
            // The int from i0_2.a() enters this hash, so the default result[0] varies with it as
            // well as with value and salt.
            val stamp = i0_2.a()
            val term7 = ((stamp.inv() or 0x24b1c2f7).inv() or 0xe25dd427.toInt()) * 398 +
                (((0x24b1c2f7 or stamp).inv() or 0xe25dd427.toInt()) * 398 + 1464251011)
            val term8 = term7 * 881
            val term9 = -(-(salt * 881))
            val term10 = (term8 and term9) + (term8 or term9)
            val term11 = term7.inv()
            val term12 = salt.inv()
            val term13 = ((term12 and term11) or (term11 xor term12)).inv()
            val term14 = term7.inv()
            val term15 = ((term14 and value) or (term14 xor value)).inv()
            val term16 = (term13 and term15) or (term13 xor term15)
            val term17 = salt.inv()
            val term18 = ((term17 and value) or (term17 xor value)).inv()
            val term19 = ((term16 and term18) or (term16 xor term18)) * -880
            val term20 = ((term11 and notValue) or (term11 xor notValue)).inv()
            // term21 uses the x - y.inv() - 1 pattern, adding the salt-and-term20 product to
            // term10 + term19.
            val term21 = (term10 and term19) + (term19 or term10) -
                (-(-(((salt and term20) or (salt xor term20) or ((term7 xor value) or (term7 and value)).inv()) *
                    -880))).inv() - 1
            val term22 = (value or term7).inv() * 880
            val term23 = ((term21 or term22) shl 1) - (term22 xor term21)
            val term24 = term23 shl 13
            val term25 = (term24 or term23) and (term23 and term24).inv()
            val term26 = term25 xor (term25 ushr 17)
            val term27 = term26 shl 5
            (defaultResult[0] as IntArray)[0] = (term26.inv() and term27) or (term27.inv() and term26)
            // Like every array returned by this method, it has slot 0 as the hash, slot 1 as a
            // string or null, slot 2 as the input value and slot 3 as the outcome check value.
            return defaultResult
        }

        /** Decodes a pair-substituted string of the given length into out[0]. */
        private fun decodeString(encoded: String?, length: Int, shift: Byte, out: Array<Any?>) {
            // Parity gate on the shared counter. An even step raises NullPointerException before
            // anything is decoded. With cipherCounter at its initial 0, the first step is 21,
            // which is odd.
            val step = cipherCounter + 21
            cipherState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // chars is null only when encoded is null, and every later read of it goes through !!.
            // length must not exceed its size, or indexing throws.
            val chars = encoded?.toCharArray()
            val mode = Mode()
            // Works on a local reference, so the decoded copy built below replaces only the local
            // variable and cipherTable keeps its encoded chars.
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                cipherState = (cipherCounter + 83) % 128
                var position = 0
                // Decodes the table entry by entry into a new array of the same size, updating
                // cipherState from cipherCounter on each pass.
                while (position < size) {
                    val tick = cipherCounter + 87
                    cipherState = tick % 128
                    if (tick % 2 == 0) {
                        decodedTable[position] = (table[position].code.toLong() and CIPHER_MASK).toInt().toChar()
                        continue
                    }
                    // Because the result is cut to Int and then to Char, each table char is
                    // effectively XORed with 0x8bc9.
                    decodedTable[position] = (table[position].code.toLong() xor CIPHER_MASK).toInt().toChar()
                    position++
                }
                table = decodedTable
            }
            // The grid width is the low sixteen bits of the mask XOR cipherKey. With the values
            // set in init, 0x8bc9 xor 0x8bcf gives 6.
            val key = (CIPHER_MASK xor cipherKey.code.toLong()).toInt().toChar()
            // output has exactly length chars. Chars of encoded beyond length are never read.
            val output = CharArray(length)
            val pairedLength: Int
            // For an odd length, the last char is decoded on its own by subtracting shift, and
            // only the even-sized prefix goes through pair decoding.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (chars!![pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are processed left to right, two chars per pass, and mode.index carries the
            // position between passes. A length below 2 processes no pairs.
            if (pairedLength > 1) {
                mode.index = 0
                while (true) {
                    var index = mode.index
                    if (index >= pairedLength) {
                        break
                    }
                    // cipherCounter is reassigned for every pair. The same-row case also changes
                    // cipherState, which shifts the counters of later pairs.
                    var tick = (cipherState + 35) % 128
                    cipherCounter = tick
                    val first = chars!![index]
                    mode.firstChar = first
                    val second = chars[index + 1]
                    mode.secondChar = second
                    // A pair of identical chars skips the grid: both are shifted down by shift,
                    // the same rule as the odd trailing char.
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                    } else {
                        // Each char's code splits into a row and a column of a grid whose width is
                        // key.code. With width 6, a char with code 20 sits in row 3, column 2.
                        val firstRow = first.code / key.code
                        mode.firstRow = firstRow
                        val firstColumn = first.code % key.code
                        mode.firstColumn = firstColumn
                        val secondRow = second.code / key.code
                        mode.secondRow = secondRow
                        val secondColumn = second.code % key.code
                        mode.secondColumn = secondColumn
                        // Same column: each row goes through i0_2.D with the width and 1, and the
                        // column stays as it is.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = i0_2.D(firstRow, key.code, 1, key.code)
                            mode.firstRow = shiftedFirstRow
                            val shiftedSecondRow = i0_2.D(secondRow, key.code, 1, key.code)
                            mode.secondRow = shiftedSecondRow
                            output[index] = table!![shiftedFirstRow * key.code + firstColumn]
                            output[index + 1] = table[shiftedSecondRow * key.code + secondColumn]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = i0_2.D(firstColumn, key.code, 1, key.code)
                            mode.firstColumn = shiftedFirstColumn
                            val shiftedSecondColumn = i0_2.D(secondColumn, key.code, 1, key.code)
                            mode.secondColumn = shiftedSecondColumn
                            output[index] = table!![firstRow * key.code + shiftedFirstColumn]
                            output[index + 1] = table[secondRow * key.code + shiftedSecondColumn]
                            tick += 5
                            cipherState = tick % 128
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other char's column, which swaps the corners of the rectangle the
                            // pair spans.
                            output[index] = table!![firstRow * key.code + secondColumn]
                            output[index + 1] = table[secondRow * key.code + firstColumn]
                        }
                    }
                    index += 2
                    mode.index = index
                }
            }
            // The last step XORs every output char with 0x359a, including the shifted and trailing
            // chars.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The result goes into out[0] as a new String, and callers cast it back from Any?.
            out[0] = String(output)
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = ByteArray(0)
            keySeed = 214
        }

        /** Builds a string from the key bytes into out[0]. */
        private fun decodeName(offset: Int, start: Short, count: Int, out: Array<Any?>) {
            // current starts at 114 minus three times offset. Each later output byte adds the next
            // key byte minus 2 to it, so with offset 0 the first byte is 114.
            var current = 114 - offset * 3
            // position begins at start + 4 and advances before each read, so the first key byte
            // read is at start + 5.
            var position = start + 4
            val bytes = keyBytes
            // Output size is 3 - 3 * count, so count 0 gives three bytes.
            val size = 3 - count * 3
            val output = ByteArray(size)
            var written: Int
            // When keyBytes is null, the start value also gets position - 2 added. Otherwise only
            // the write index is reset.
            if (bytes == null) {
                current = position + current - 2
                written = 0
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                // toByte keeps the low eight bits of the running sum, so a sum of 300 is stored as
                // 44.
                output[written] = current.toByte()
                // The loop stops right after the last byte is stored, without reading another key
                // byte, so an n-byte output reads n - 1 key bytes.
                if (next == size) {
                    // Each byte maps to the char with the same low eight bits
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                // The running value carries over, so each output byte depends on all the key bytes
                // read before it.
                current = current + bytes!![position] - 2
                written = next
            }
        }
    }
}
