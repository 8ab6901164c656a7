/*
 * Builds a registration consent screen with a toolbar, configurable title and description texts, a
 * consent sentence holding terms and policy links, and an accept button; subclasses supply what
 * the links and the button do by overriding open hooks. onCreate places four runtime checks around
 * the normal setup steps: before super.onCreate, after the binding is inflated, after
 * setContentView, and after the content is filled. Each check reuses a result array kept in a
 * static field while its stored timestamp is recent enough, otherwise calls a checker method found
 * by reflection and stores the new array and the current time. When two integer entries of the
 * result differ, a failure object is sent to a reporter method found by reflection, then the phase
 * either shows a Toast or throws. Class, method and field names for all this reflection come from
 * the companion's decoders, which read byte tables and an offset assigned in the companion init
 * block, so those tables are set before any decoding can run.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.consent

import android.content.Context
import android.content.ContextWrapper
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import com.amplifyframework.ui.liveness.camera.`LivenessCoordinator$processLivenessCheckComplete$1`

import crypto.CryptoHelper

import res.CountIds
import res.StringResIds

import java.lang.reflect.Field
import java.lang.reflect.Method

import kit.core.common.extensions.objects.AlertDialog
import kit.core.common.extensions.objects.CheckFailure
import kit.core.common.extensions.objects.CheckResult
import kit.core.common.extensions.objects.CipherState
import kit.core.common.extensions.objects.ClickHelper
import kit.core.common.extensions.objects.ConfigProvider
import kit.core.common.extensions.objects.Entropy
import kit.core.common.extensions.objects.LinkTextHelper
import kit.core.common.extensions.objects.MemberCache
import kit.core.common.extensions.objects.PageContract
import kit.core.common.extensions.objects.TextHelper

import kotlin.math.sign

import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityRegisterConsentBinding
import th.co.dorbetor.sdk.webview.WebViewActivity

/**
 * Open so that an app can subclass the screen and fill in onTermsClicked, onPolicyClicked and
 * onAcceptClicked; the screen itself only lays out content and handles the close button.
 */
open class RegisterConsentUiActivity : BaseActivity(), PageContract {

    /**
     * Binding view of activity.
     * */
    @get:JvmName("getBinding")
    lateinit var binding: ThCoTmnSdkActivityRegisterConsentBinding

    /**
     * Setup and checks are interleaved in a fixed order: check, super.onCreate, inflate binding,
     * check, setContentView, check, fill content, check. Moving a setup step across a check
     * changes which state that check runs against, and binding must be assigned before
     * showConsentState and setupConsentContent touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each decoder writes its result into element 0 of a one-element array; these two calls
        // yield the class and method names of the static no-argument method later invoked to read
        // the current time as a Long.
        val timeClassOut = arrayOfNulls<Any>(1)
        decodeChars("", 65293 - TextUtils.lastIndexOf("", '0', 0, 0).inv(), timeClassOut)
        val timeClassName = timeClassOut[0] as String
        // The key for the next decode is computed at run time from the meta-state mask and a
        // FrameAnalyzer value combined through mixed bitwise and arithmetic terms.
        val negatedMeta = -KeyEvent.getModifierMetaStateMask().toByte()
        val noise = `LivenessCoordinator$processLivenessCheckComplete$1`.FrameAnalyzer()
        val timeMethodOut = arrayOfNulls<Any>(1)
        decodeChars(
            "",
            negatedMeta * -665 + 18893712 + negatedMeta.inv() * -333 +
                ((negatedMeta.inv() or noise.inv()).inv() or (noise or 0xdcf8).inv()) * 333 +
                ((negatedMeta.inv() or noise).inv() or (noise.inv() or 0xdcf8).inv()) * 333,
            timeMethodOut
        )
        val timeMethodName = timeMethodOut[0] as String

        // integrity check before creation: reuse the cached result while it is fresh, otherwise run the checker again
        val memberTable = memberNameTable
        // Gets the static field that holds the time of the last pre-create check:
        // MemberCache.cached with the id is tried first, and only on a miss is the field name
        // decoded and passed to MemberCache.lookup together with numbers built from platform
        // calls.
        val preCreateTimeField = (MemberCache.cached(1442843356) ?: run {
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(0, memberTable!![23].toInt(), 0, nameOut)
            MemberCache.lookup(
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                View.MeasureSpec.getMode(0) + 21,
                ((Process.getThreadPriority(0) + 20) shr 6) + 591,
                -120868577, false, nameOut[0] as String, null
            )
        }) as Field
        // getLong(null) reads a static field, so no instance is needed; this value is the base of
        // the freshness test below.
        val preCreateLastCheck = preCreateTimeField.getLong(null)
        val intType = Int::class.java
        val classTable = classNameTable
        val preCreateCheck: Array<Any?>
        // A stored value of -1 skips reuse and forces a new check; otherwise the stored time plus
        // this phase's window must be at least the current time for the saved result to be reused.
        // Each phase uses its own window.
        if (preCreateLastCheck != -1L && preCreateLastCheck + 4611686018427387930L >=
            (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
        ) {
            // Same cached-or-lookup pattern, this time for the static field that holds the last
            // pre-create result array.
            val resultField = (MemberCache.cached(-721532967) ?: run {
                val minVolume = AudioTrack.getMinVolume()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(memberTable!![46].toShort(), memberTable[46].toInt(), memberTable[34].toShort(), nameOut)
                MemberCache.lookup(
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    21 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 591,
                    2050358298, false, nameOut[0] as String, null
                )
            }) as Field
            val cached = resultField.get(null) as Array<Any?>
            // Builds a new five-slot array instead of returning the stored one, so the seed
            // written into slot 3 below never changes the saved result.
            preCreateCheck = arrayOfNulls<Any>(5)
            // Slots 0 and 4 get fresh one-element IntArrays holding copies of the stored values;
            // slots 1 and 2 reuse the stored lists by reference.
            preCreateCheck[0] = intArrayOf((cached[0] as IntArray)[0])
            preCreateCheck[3] = IntArray(1)
            preCreateCheck[4] = intArrayOf((cached[4] as IntArray)[0])
            preCreateCheck[2] = cached[2] as List<*>
            preCreateCheck[1] = cached[1] as List<*>
            // seed derived from the identity hash, scrambled with an xorshift step
            val identityHash = System.identityHashCode(this)
            var seed = 1267414068 + ((identityHash or 0x9ed7fdef.toInt()).inv() or 0x402e0a1) * 130 +
                (identityHash.inv() or 0x9ed7fdef.toInt()).inv() * 130 + 166458715
            seed = seed xor (seed shl 13)
            seed = seed xor (seed ushr 17)
            (preCreateCheck[3] as IntArray)[0] = seed xor (seed shl 5)
        } else {
            // A new check needs a Context. baseContext comes first; if it is null, a static
            // no-argument method on a decoded class is called to get one.
            var checkContext: Context? = baseContext
            if (checkContext == null) {
                val classOut = arrayOfNulls<Any>(1)
                decodeChars("", -(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 0x1b4f, classOut)
                val contextClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars("", (ViewConfiguration.getScrollBarSize() shr 8) + 0xbc83, methodOut)
                checkContext = contextClass.getMethod(methodOut[0] as String).invoke(null) as Context?
            }
            if (checkContext != null) {
                // A ContextWrapper whose base is still null is dropped rather than asked for
                // applicationContext, because a wrapper hands that call on to its base. Any other
                // context is swapped for its application context.
                checkContext = if (checkContext is ContextWrapper && checkContext.baseContext == null) {
                    null
                } else {
                    checkContext.applicationContext
                }
            }
            val metaByte = KeyEvent.getModifierMetaStateMask().toByte().toInt()
            // Entropy.Source.next() supplies a varying term to the key expression for the name of
            // the class whose static method turns this activity into an Int identity.
            val entropy = Entropy.Source.next()
            val identityClassOut = arrayOfNulls<Any>(1)
            decodeChars(
                "",
                metaByte * 673 - 16269102 + ((metaByte or entropy).inv() or 0x2f52) * 672 +
                    ((entropy or 0x2f52).inv() or (metaByte.inv() or entropy.inv()).inv()) * -672 +
                    ((0x2f52.inv() or entropy.inv()).inv() or (metaByte or 0x2f52.inv()).inv()) * 672,
                identityClassOut
            )
            val identityClass = Class.forName(identityClassOut[0] as String)
            val identityMethodOut = arrayOfNulls<Any>(1)
            decodeChars("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 41647, identityMethodOut)
            // The decoded method takes one Any argument and returns an Int; the activity itself is
            // passed, and the result is one of the checker's arguments.
            val identity = identityClass.getMethod(identityMethodOut[0] as String, Any::class.java)
                .invoke(null, this) as Int
            // The checker's class and method names are decoded from classNameTable;
            // classNameOffset + 4 is 226 + 4 = 230 with the value set in initClassNameTable. It is
            // called with the context, the identity, 0 and 1267414068, the same constant that
            // starts the seed in the reuse path.
            preCreateCheck = try {
                val checkerClassOut = arrayOfNulls<Any>(1)
                decodeClassName(
                    classTable!![56].toInt(), (-classTable[97]).toByte(), (classNameOffset + 4).toShort(),
                    checkerClassOut
                )
                val checkerClass = Class.forName(checkerClassOut[0] as String)
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName((classTable[86] + 1).toByte().toInt(), classTable[256], 216, checkerMethodOut)
                checkerClass.getMethod(checkerMethodOut[0] as String, Context::class.java, intType, intType, intType)
                    .invoke(null, checkContext, identity, 0, 1267414068) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps anything the invoked method throws in
                // InvocationTargetException; rethrowing the cause lets the checker's own exception
                // leave onCreate, and falls back to the caught throwable when it has no cause.
                throw e.cause ?: e
            }
            val resultField = (MemberCache.cached(-721532967) ?: run {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(memberTable!![46].toShort(), memberTable[46].toInt(), memberTable[34].toShort(), nameOut)
                MemberCache.lookup(
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 21,
                    View.getDefaultSize(0, 0) + 591,
                    2050358298, false, nameOut[0] as String, null
                )
            }) as Field
            // The new result is written before the timestamp, so a later freshness test can only
            // pass once a result for that time has been stored.
            resultField.set(null, preCreateCheck)
            val now = try {
                Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
            } catch (e: Exception) {
                // A failure to read the time becomes a RuntimeException with no message and no
                // cause. onCreate stops before the timestamp field is updated.
                throw RuntimeException()
            }
            val timeField = (MemberCache.cached(1442843356) ?: run {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(0, memberTable!![23].toInt(), 0, nameOut)
                MemberCache.lookup(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    TextUtils.indexOf("", "", 0) + 21,
                    591 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    -120868577, false, nameOut[0] as String, null
                )
            }) as Field
            timeField.set(null, now)
        }
        // This phase compares slot 4 against slot 0. The three later phases compare slot 2 against
        // slot 3 instead.
        val preCreateExpected = (preCreateCheck[4] as IntArray)[0]
        val preCreateResult = (preCreateCheck[0] as IntArray)[0]
        if (preCreateResult != preCreateExpected) {
            val details = ArrayList<Any?>()
            // On mismatch two extra values are built by the methods found through MemberCache
            // under the names getImageProcessor and BuildConfig; each takes the whole result array
            // as its only argument, and exceptions are unwrapped as for the checker.
            val firstDetail = try {
                val method = (MemberCache.cached(347801402) ?: MemberCache.lookup(
                    (KeyEvent.keyCodeFromString("") + 52734).toChar(),
                    43 - Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 2331,
                    -1167016711, false, "getImageProcessor", arrayOf<Class<*>>(Array<Any>::class.java)
                )) as Method
                method.invoke(null, *arrayOf<Any?>(preCreateCheck))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(firstDetail)
            val secondDetail = try {
                val method = (MemberCache.cached(-1195264297) ?: MemberCache.lookup(
                    (TextUtils.indexOf("", "", 0, 0) + 52734).toChar(),
                    43 - Drawable.resolveOpacity(0, 0),
                    KeyEvent.keyCodeFromString("") + 2331,
                    369757460, false, "BuildConfig", arrayOf<Class<*>>(Array<Any>::class.java)
                )) as Method
                method.invoke(null, *arrayOf<Any?>(preCreateCheck))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(secondDetail)
            // The failure carries the result, the expected value and a constant; each phase passes
            // its own constant (8, 512, 16 and 4).
            val failure = CheckFailure(preCreateResult, preCreateExpected, 8)
            // The reporter is a static method on a decoded class that takes a CheckResult; its
            // name is decoded from classNameTable as well.
            try {
                val reporterClassOut = arrayOfNulls<Any>(1)
                decodeClassName(classTable!![56].toInt(), (classTable[86] + 1).toByte(), 204, reporterClassOut)
                val reporterClass = Class.forName(reporterClassOut[0] as String)
                val reporterMethodOut = arrayOfNulls<Any>(1)
                decodeClassName(
                    classTable[177].toInt(), classTable[10], (classTable[10].toInt() or 0x82).toShort(),
                    reporterMethodOut
                )
                reporterClass.getMethod(reporterMethodOut[0] as String, CheckResult::class.java).invoke(null, failure)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Creating the markers needs preCreateResult of at least 1. A zero makes index -1 out
            // of range, and a negative value fails at array creation.
            val markers = IntArray(preCreateResult)
            markers[preCreateResult - 1] = 1
            val spreadEntropy = Entropy.Source.next()
            // spread mixes the result with a new entropy value through bitwise and arithmetic
            // terms; only its product with the result, taken modulo 2, is used below.
            val spread = preCreateResult * 421 + 419 + (preCreateResult or spreadEntropy).inv() * 420 +
                preCreateResult * -420 + ((spreadEntropy.inv() or preCreateResult).inv() or preCreateResult) * 420
            // Kotlin's % keeps the sign of the dividend, so the index is 0 for an odd positive
            // product and -1 for an even one. The Toast's text id is read from markers at that
            // index. After the Toast, onCreate carries on.
            Toast.makeText(null, markers[spread * preCreateResult % 2 - 1], Toast.LENGTH_LONG).show()
        }

        // The framework onCreate runs only after the pre-create check has either matched or taken
        // its Toast path.
        super.onCreate(savedInstanceState)
        // binding is assigned only here. Reading it earlier throws, because it is lateinit.
        binding = ThCoTmnSdkActivityRegisterConsentBinding.inflate(layoutInflater)

        // integrity check after binding
        val postBindingTimeField = (MemberCache.cached(2011540752) ?: run {
            // Decodes the name of the static field holding the time of the last post-binding
            // check, used only when MemberCache has no entry for the id.
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(
                (-memberTable!![3]).toByte().toShort(), memberTable[58].toInt(), memberTable[23].toShort(), nameOut
            )
            MemberCache.lookup(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                23 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (Process.myTid() shr 22) + 517,
                -651290925, false, nameOut[0] as String, null
            )
        }) as Field
        // The post-binding phase repeats the same freshness test with its own time field and a
        // window of 1987.
        val postBindingLastCheck = postBindingTimeField.getLong(null)
        val postBindingCheck: Array<Any?>
        if (postBindingLastCheck != -1L && postBindingLastCheck + 1987L >=
            (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
        ) {
            val resultField = (MemberCache.cached(600477770) ?: run {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(38, (-memberTable!![38]).toByte().toInt(), memberTable[46].toShort(), nameOut)
                MemberCache.lookup(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
                    517 - View.MeasureSpec.getSize(0),
                    -1929303159, false, nameOut[0] as String, null
                )
            }) as Field
            // Unlike the pre-create phase, a fresh post-binding result is used as it is stored,
            // with no copy and no seed.
            postBindingCheck = resultField.get(null) as Array<Any?>
        } else {
            // The context is resolved in the same two steps as before, with a different key
            // expression for the fallback class name.
            var checkContext: Context? = baseContext
            if (checkContext == null) {
                val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                val entropy = Entropy.Source.next()
                val lowBits = (bitsPerPixel.inv() or 0x1b50.inv()).inv()
                val classOut = arrayOfNulls<Any>(1)
                decodeChars(
                    "",
                    lowBits * 1512 + bitsPerPixel * -755 - 5279984 +
                        (lowBits or (bitsPerPixel or 0x1b50 or entropy).inv()) * -756 +
                        ((bitsPerPixel or 0x1b50) or entropy.inv()) * 756,
                    classOut
                )
                val contextClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars("", 48258 - KeyEvent.getModifierMetaStateMask().toByte(), methodOut)
                checkContext = contextClass.getMethod(methodOut[0] as String).invoke(null) as Context?
            }
            if (checkContext != null) {
                checkContext = if (checkContext is ContextWrapper && checkContext.baseContext == null) {
                    null
                } else {
                    checkContext.applicationContext
                }
            }
            // The identity class name key here is built from the key-repeat delay and a
            // FrameAnalyzer value.
            val repeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
            val delayNoise = `LivenessCoordinator$processLivenessCheckComplete$1`.FrameAnalyzer()
            val masked = (repeatDelay.inv() or 0x2f51).inv()
            val identityClassOut = arrayOfNulls<Any>(1)
            decodeChars(
                "",
                repeatDelay * 450 - 5426624 + (masked or (0x2f51.inv() or repeatDelay or delayNoise).inv()) * 449 +
                    masked * -1347 + ((repeatDelay or 0x2f51.inv() or delayNoise.inv()).inv() or masked) * 449,
                identityClassOut
            )
            val identityClass = Class.forName(identityClassOut[0] as String)
            val identityMethodOut = arrayOfNulls<Any>(1)
            decodeChars("", (Process.myPid() shr 22) + 0xa2af, identityMethodOut)
            val identity = identityClass.getMethod(identityMethodOut[0] as String, Any::class.java)
                .invoke(null, this) as Int
            // This checker takes three arguments (context, identity and a constant), and its class
            // and method names come from other positions in classNameTable.
            postBindingCheck = try {
                val checkerClassOut = arrayOfNulls<Any>(1)
                decodeClassName(classTable!![56].toInt(), classTable[45], 166, checkerClassOut)
                val checkerClass = Class.forName(checkerClassOut[0] as String)
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName(classTable[6].toInt(), classTable[4], 137, checkerMethodOut)
                checkerClass.getMethod(checkerMethodOut[0] as String, Context::class.java, intType, intType)
                    .invoke(null, checkContext, identity, -1264366520) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result and time are stored only when a context was found, so a run without one
            // is checked again on the next call.
            if (checkContext != null) {
                val resultField = (MemberCache.cached(600477770) ?: run {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(38, (-memberTable!![38]).toByte().toInt(), memberTable[46].toShort(), nameOut)
                    MemberCache.lookup(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        22 - TextUtils.lastIndexOf("", '0', 0, 0),
                        517 - (ViewConfiguration.getScrollBarSize() shr 8),
                        -1929303159, false, nameOut[0] as String, null
                    )
                }) as Field
                resultField.set(null, postBindingCheck)
                val now = try {
                    Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeField = (MemberCache.cached(2011540752) ?: run {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        (-memberTable!![3]).toByte().toShort(), memberTable[58].toInt(), memberTable[23].toShort(),
                        nameOut
                    )
                    MemberCache.lookup(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        71 - AndroidCharacter.getMirror('0').code,
                        516 - TextUtils.lastIndexOf("", '0', 0, 0),
                        -651290925, false, nameOut[0] as String, null
                    )
                }) as Field
                timeField.set(null, now)
            }
        }
        // Post-binding reads its expected value from slot 2 and its actual value from slot 3.
        val postBindingExpected = (postBindingCheck[2] as IntArray)[0]
        val postBindingResult = (postBindingCheck[3] as IntArray)[0]
        if (postBindingResult != postBindingExpected) {
            // The failure uses 512 as its constant; the reporter class name is decoded from the
            // negated byte at index 18 and that byte OR 0x50.
            val failure = CheckFailure(postBindingResult, postBindingExpected, 512)
            try {
                val reportBase = (-classTable!![18]).toByte()
                val reporterClassOut = arrayOfNulls<Any>(1)
                decodeClassName(
                    classTable[56].toInt(), reportBase, (reportBase.toInt() or 0x50).toShort(), reporterClassOut
                )
                val reporterClass = Class.forName(reporterClassOut[0] as String)
                val reporterMethodOut = arrayOfNulls<Any>(1)
                decodeClassName((classTable[28] + 1).toByte().toInt(), classTable[12], 106, reporterMethodOut)
                reporterClass.getMethod(reporterMethodOut[0] as String, CheckResult::class.java).invoke(null, failure)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, a short Toast is shown with text built by CryptoHelper.combine from
            // the result, and onCreate goes on.
            Toast.makeText(
                null,
                CryptoHelper.combine(-2, postBindingResult.inv(), postBindingResult, 2, postBindingResult),
                Toast.LENGTH_SHORT
            ).show()
        }

        // The view tree goes into the window before the third check, so that check runs with
        // content attached.
        setContentView(binding.root)

        // integrity check after the content view is set
        val postContentTimeField = (MemberCache.cached(-11310518) ?: run {
            // Only on a cache miss is the max-volume sign folded into the lookup arguments for the
            // post-content time field.
            val maxVolume = AudioTrack.getMaxVolume()
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(56, memberTable!![13].toInt(), memberTable[34].toShort(), nameOut)
            MemberCache.lookup(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                24 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                TextUtils.lastIndexOf("", '0', 0, 0) + 518,
                1368969609, false, nameOut[0] as String, null
            )
        }) as Field
        // Post-content uses a window of 2003 and its own time and result fields.
        val postContentLastCheck = postContentTimeField.getLong(null)
        val postContentCheck: Array<Any?>
        if (postContentLastCheck != -1L && postContentLastCheck + 2003L >=
            (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
        ) {
            val resultField = (MemberCache.cached(-13706261) ?: run {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(65, memberTable!![36].toInt(), memberTable[34].toShort(), nameOut)
                MemberCache.lookup(
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23,
                    ImageFormat.getBitsPerPixel(0) + 518,
                    1373986856, false, nameOut[0] as String, null
                )
            }) as Field
            // A fresh post-content result is also returned as it is stored.
            postContentCheck = resultField.get(null) as Array<Any?>
        } else {
            // This phase gets no Context. It computes only the identity, and its checker takes two
            // Ints: the identity and a constant.
            val identityClassOut = arrayOfNulls<Any>(1)
            decodeChars("", 12112 - (-View.MeasureSpec.getSize(0)).inv(), identityClassOut)
            val identityClass = Class.forName(identityClassOut[0] as String)
            val identityMethodOut = arrayOfNulls<Any>(1)
            decodeChars("", (ViewConfiguration.getTapTimeout() shr 16) + 0xa2af, identityMethodOut)
            val identity = identityClass.getMethod(identityMethodOut[0] as String, Any::class.java)
                .invoke(null, this) as Int
            postContentCheck = try {
                val checkerClassOut = arrayOfNulls<Any>(1)
                decodeClassName(classTable!![56].toInt(), (classTable[86] + 1).toByte(), 100, checkerClassOut)
                val checkerClass = Class.forName(checkerClassOut[0] as String)
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName((classTable[28] + 1).toByte().toInt(), classTable[170], 78, checkerMethodOut)
                checkerClass.getMethod(checkerMethodOut[0] as String, intType, intType)
                    .invoke(null, identity, -1092155982) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result and timestamp are stored unconditionally here, since no context can be
            // missing.
            val resultField = (MemberCache.cached(-13706261) ?: run {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(65, memberTable!![36].toInt(), memberTable[34].toShort(), nameOut)
                MemberCache.lookup(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    23 - KeyEvent.normalizeMetaState(0),
                    516 - TextUtils.lastIndexOf("", '0', 0),
                    1373986856, false, nameOut[0] as String, null
                )
            }) as Field
            resultField.set(null, postContentCheck)
            val now = try {
                Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeField = (MemberCache.cached(-11310518) ?: run {
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(56, memberTable!![13].toInt(), memberTable[34].toShort(), nameOut)
                MemberCache.lookup(
                    (ViewConfiguration.getZoomControlsTimeout().sign - 1).toChar(),
                    22 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 517,
                    1368969609, false, nameOut[0] as String, null
                )
            }) as Field
            timeField.set(null, now)
        }
        // The slot layout matches post-binding: slot 2 holds the expected value and slot 3 the
        // actual one.
        val postContentExpected = (postContentCheck[2] as IntArray)[0]
        val postContentResult = (postContentCheck[3] as IntArray)[0]
        if (postContentResult != postContentExpected) {
            // Here the failure is built by CryptoHelper.createFailure from an empty list, slot 1
            // read as a String, both values and the constant 16. In the pre-create array slot 1 is
            // a List.
            val failure = CryptoHelper.createFailure(
                ArrayList<Any?>(), postContentCheck[1] as String, postContentResult, postContentExpected, 16
            )
            try {
                val reporterClassOut = arrayOfNulls<Any>(1)
                decodeClassName(
                    classTable!![61].toInt(), (-classTable[65]).toByte(), (-classTable[257]).toShort(),
                    reporterClassOut
                )
                val reporterClass = Class.forName(reporterClassOut[0] as String)
                val reporterMethodOut = arrayOfNulls<Any>(1)
                decodeClassName((classTable[28] + 1).toByte().toInt(), classTable[12], 106, reporterMethodOut)
                reporterClass.getMethod(reporterMethodOut[0] as String, CheckResult::class.java).invoke(null, failure)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A post-content mismatch ends onCreate with a RuntimeException whose message is the
            // result, after the report has been sent.
            throw RuntimeException(postContentResult.toString())
        }

        // The toolbar is set up before the main content; both need binding, which is assigned
        // above.
        showConsentState()
        setupConsentContent()

        // integrity check after the content is set up
        val postSetupTimeField = (MemberCache.cached(1258004074) ?: run {
            // The thread CPU time is read only when the post-setup time field is not cached, and
            // only its comparison with -1 feeds the lookup.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val nameOut = arrayOfNulls<Any>(1)
            decodeMemberName(memberTable!![46].toShort(), memberTable[46].toInt(), memberTable[34].toShort(), nameOut)
            MemberCache.lookup(
                TextUtils.indexOf("", "", 0).toChar(),
                threadTime.compareTo(-1L) + 22,
                517 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                -466606679, false, nameOut[0] as String, null
            )
        }) as Field
        // Post-setup uses a window of 1976.
        val postSetupLastCheck = postSetupTimeField.getLong(null)
        val postSetupCheck: Array<Any?>
        if (postSetupLastCheck != -1L && postSetupLastCheck + 1976L >=
            (Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long)
        ) {
            val resultField = (MemberCache.cached(-1865471671) ?: run {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMemberName(85, 0, 31, nameOut)
                MemberCache.lookup(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    threadTime.compareTo(-1L) + 22,
                    TextUtils.indexOf("", "", 0) + 517,
                    1040487050, false, nameOut[0] as String, null
                )
            }) as Field
            // A fresh post-setup result is used as stored.
            postSetupCheck = resultField.get(null) as Array<Any?>
        } else {
            var checkContext: Context? = baseContext
            if (checkContext == null) {
                val classOut = arrayOfNulls<Any>(1)
                decodeChars("", 6992 - SystemClock.uptimeMillis().sign, classOut)
                val contextClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars("", 48258 - TextUtils.getTrimmedLength("").inv(), methodOut)
                checkContext = contextClass.getMethod(methodOut[0] as String).invoke(null) as Context?
            }
            if (checkContext != null) {
                checkContext = if (checkContext is ContextWrapper && checkContext.baseContext == null) {
                    null
                } else {
                    checkContext.applicationContext
                }
            }
            val identityClassOut = arrayOfNulls<Any>(1)
            decodeChars("", 12113 - (-SystemClock.uptimeMillis().sign).inv(), identityClassOut)
            val identityClass = Class.forName(identityClassOut[0] as String)
            val identityMethodOut = arrayOfNulls<Any>(1)
            decodeChars("", -Drawable.resolveOpacity(0, 0) + 0xa2af, identityMethodOut)
            val identity = identityClass.getMethod(identityMethodOut[0] as String, Any::class.java)
                .invoke(null, this) as Int
            // The post-setup checker has the same four-argument shape as the pre-create one, with
            // 1497028376 as its constant. Its class name is decoded from other table bytes.
            postSetupCheck = try {
                val checkerClassOut = arrayOfNulls<Any>(1)
                decodeClassName(
                    (-classTable!![64]).toByte().toInt(), classTable[61], classTable[61].toShort(), checkerClassOut
                )
                val checkerClass = Class.forName(checkerClassOut[0] as String)
                val checkerMethodOut = arrayOfNulls<Any>(1)
                decodeClassName((classTable[86] + 1).toByte().toInt(), classTable[256], 216, checkerMethodOut)
                checkerClass.getMethod(checkerMethodOut[0] as String, Context::class.java, intType, intType, intType)
                    .invoke(null, checkContext, identity, 0, 1497028376) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As in post-binding, the result and time are stored only when a context was found.
            if (checkContext != null) {
                val resultField = (MemberCache.cached(-1865471671) ?: run {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(85, 0, 31, nameOut)
                    MemberCache.lookup(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        KeyEvent.keyCodeFromString("") + 23,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 517,
                        1040487050, false, nameOut[0] as String, null
                    )
                }) as Field
                resultField.set(null, postSetupCheck)
                val now = try {
                    Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeField = (MemberCache.cached(1258004074) ?: run {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMemberName(
                        memberTable!![46].toShort(), memberTable[46].toInt(), memberTable[34].toShort(), nameOut
                    )
                    MemberCache.lookup(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        23 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.indexOf("", "", 0, 0) + 517,
                        -466606679, false, nameOut[0] as String, null
                    )
                }) as Field
                timeField.set(null, now)
            }
        }
        // The final comparison again uses slot 2 as expected and slot 3 as actual.
        val postSetupExpected = (postSetupCheck[2] as IntArray)[0]
        val postSetupResult = (postSetupCheck[3] as IntArray)[0]
        // A post-setup mismatch sends a failure with constant 4 through the same reporter decoding
        // as post-binding, then throws with the result as the message.
        if (postSetupResult != postSetupExpected) {
            val failure = CheckFailure(postSetupResult, postSetupExpected, 4)
            try {
                val reportBase = (-classTable!![18]).toByte()
                val reporterClassOut = arrayOfNulls<Any>(1)
                decodeClassName(
                    classTable[56].toInt(), reportBase, (reportBase.toInt() or 0x50).toShort(), reporterClassOut
                )
                val reporterClass = Class.forName(reporterClassOut[0] as String)
                val reporterMethodOut = arrayOfNulls<Any>(1)
                decodeClassName((classTable[28] + 1).toByte().toInt(), classTable[12], 106, reporterMethodOut)
                reporterClass.getMethod(reporterMethodOut[0] as String, CheckResult::class.java).invoke(null, failure)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw RuntimeException(postSetupResult.toString())
        }
    }

    /**
     * Show consent state.
     * */
    fun showConsentState() {
        // The title comes from the configured register terms, with a string resource used when the
        // config, its registerTerms or toolbarTitle is null.
        binding.toolbar.titleText.apply {
            visibility = View.VISIBLE
            text =
                ConfigProvider.getConfig()?.registerTerms?.toolbarTitle ?: getString(StringResIds.toolbarTitleLabel)
        }
        // The close button is made visible and sends taps to onCloseButtonClicked through
        // ClickHelper.
        binding.toolbar.closeButton.apply {
            visibility = View.VISIBLE
            ClickHelper.setOnClick(this) {
                onCloseButtonClicked()
            }
        }
        // INVISIBLE hides the back icon but keeps its space in the toolbar layout, unlike GONE.
        binding.toolbar.backIcon.visibility = View.INVISIBLE
    }

    /**
     * Fill the register terms texts, the consent links and the accept button.
     * */
    private fun setupConsentContent() {
        // Title and description are bound only when a config with registerTerms exists; otherwise
        // the texts keep what the layout sets.
        ConfigProvider.getConfig()?.registerTerms?.let { registerTerms ->
            TextHelper.bindText(binding.titleText, registerTerms.title)
            TextHelper.bindText(binding.descriptionText, registerTerms.description)
        }
        val consentTextView = binding.consentText
        val template = ConfigProvider.getConfig()?.registerTerms?.consentTemplate?.replace("", "", false)
        // A null or blank template falls back to the default consent string. Otherwise the terms
        // label and policy label fill the first two format arguments; for example "Read %1$s and
        // %2$s" becomes the sentence with both labels in place.
        val consentText = runCatching {
            if (template.isNullOrBlank()) {
                getString(StringResIds.defaultConsentText)
            } else {
                String.format(
                    template,
                    getString(StringResIds.termsLinkLabel),
                    getString(StringResIds.policyLinkLabel)
                )
            }
        }.getOrElse { getString(StringResIds.defaultConsentText) }
        // The same two label strings that were formatted into the sentence are passed with their
        // callbacks, so each link's text matches what appears in consentText.
        LinkTextHelper.setLinkText(
            consentTextView,
            this,
            consentText,
            getString(StringResIds.termsLinkLabel),
            getString(StringResIds.policyLinkLabel),
            { onTermsClicked() },
            { onPolicyClicked() },
            CountIds.linkStyle
        )
        // The accept button text follows the same config-then-resource fallback, and a tap calls
        // the open onAcceptClicked hook.
        binding.acceptButton.apply {
            text = ConfigProvider.getConfig()?.registerTerms?.acceptButtonText
                ?: getString(StringResIds.acceptButtonLabel)
            ClickHelper.setOnClick(this) {
                onAcceptClicked()
            }
        }
    }

    /**
     * Show denied dialog.
     * */
    fun onCloseButtonClicked() {
        // Builds the denied dialog from string resources with the default icon and false as the
        // boolean flag. The lambda passed to it finishes this activity.
        val dialog = AlertDialog.newInstance(
            AlertDialog.defaultIcon(),
            getString(StringResIds.deniedDialogTitle),
            getString(StringResIds.deniedDialogMessage),
            getString(StringResIds.deniedDialogPrimaryAction),
            getString(StringResIds.deniedDialogSecondaryAction),
            false,
            { finish() }
        )
        // The fragment manager shows the dialog under the tag "Denied Dialog".
        dialog.show(supportFragmentManager, "Denied Dialog")
    }

    /**
     * Final and empty: subclasses can't change this PageContract callback, and it does nothing
     * here.
     */
    final override fun onPageAttached() {
    }

    /**
     * Like onPause, onResume and onStart below, this override only calls super.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Open webView with url and title of terms.
     * @param url url of terms
     * @param title title of terms
     * */
    fun startWebView(url: String, title: String) {
        // Hands the url and title to WebViewActivity.start with this activity as the starting
        // context.
        WebViewActivity.start(this, url, title)
    }

    /**
     * Called when the terms link is clicked.
     * */
    open fun onTermsClicked() {

    }

    /**
     * Called when the privacy link is clicked.
     * */
    open fun onPolicyClicked() {

    }

    /**
     * Listener on accept clicked event.
     * */
    open fun onAcceptClicked() {

    }

    companion object {
        /**
         * Combined in decodeChars with a second fixed mask; the two together XOR each char.
         */
        const val CIPHER_KEY = -893519282920758031L

        /**
         * Read by decodeMemberName and indexed throughout onCreate for decode arguments; set by
         * initMemberNameTable.
         */
        @JvmField
        var memberNameTable: ByteArray? = null

        /**
         * Read by decodeClassName and indexed in onCreate; set by initClassNameTable.
         */
        @JvmField
        var classNameTable: ByteArray? = null

        /**
         * Added to 4 in the pre-create checker decode; set to 226 by initClassNameTable.
         */
        @JvmField
        var classNameOffset = 0

        /**
         * The companion init runs before any companion member is used, so the tables are assigned
         * before the first decode. The class table is set first.
         */
        init {
            initClassNameTable()
            initMemberNameTable()
        }

        /**
         * XORs each char with its index times key and with a fixed mask, then keeps the low 16
         * bits as the output char. At index 0 the index term is 0, so only the mask and the char
         * code count. CipherState carries the key and the loop index through both passes.
         */
        @JvmStatic
        fun decodeChars(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // The index and key are multiplied as Longs, so the product can't overflow Int
                // before the XOR.
                values[index] = CIPHER_KEY xor 0x58c7054fcbd25b57L xor
                    (chars[index].code.toLong() xor (index.toLong() * state.key))
                state.index = index + 1
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt() followed by toChar() keeps only the low 16 bits of each Long.
                decoded[index] = values[index].toInt().toChar()
                state.index = index + 1
            }
            // The result goes to out[0], the one-element output convention shared by all three
            // decoders.
            out[0] = String(decoded)
        }

        /**
         * Produces length + 7 bytes. The first is seed + 66, and each next byte is the previous
         * value minus the table byte plus 1, read at indexes counting up from start + 5. For
         * instance, a seed of 0 gives 66 first, and a table byte of 1 keeps the next value at 66.
         */
        @JvmStatic
        fun decodeMemberName(start: Short, length: Int, seed: Short, out: Array<Any?>) {
            var index = start + 4
            var delta = seed + 66
            // The buffer holds length + 7 bytes, and the loop stops after writing position length
            // + 6, the last slot.
            val bytes = ByteArray(length + 7)
            val last = length + 6
            val table = memberNameTable
            var position = 0
            var value: Int
            // Without a table the first value comes from the index rather than from seed + 66.
            if (table == null) {
                value = index
            } else {
                value = delta
                bytes[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) sets the high byte of each char to 0, so each
                    // byte turns into a char from 0 to 255 instead of being decoded as UTF-8.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                delta = table[index].toInt()
            }
            // The index goes up before each read, so the first table byte used in the loop is at
            // start + 5.
            while (true) {
                index++
                value = value - delta + 1
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                delta = table!![index].toInt()
            }
            out[0] = java.lang.String(bytes, 0).toString()
        }

        /**
         * Produces 69 - base bytes. It starts from 116 - offset and subtracts each table byte plus
         * 3, reading from index 234 - seed upward. For example, offset 0 and seed 233 give 116
         * first, and a table byte of 2 at index 1 makes the next value 116 - 2 - 3 = 111.
         */
        @JvmStatic
        fun decodeClassName(offset: Int, base: Byte, seed: Short, out: Array<Any?>) {
            var value = 116 - offset
            var index = 233 - seed
            val length = 69 - base
            val bytes = ByteArray(length)
            val table = classNameTable
            // With no table the start value is lowered by the index and 3 before the loop.
            if (table == null) {
                value = value - index - 3
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // next is compared before the following table read, so exactly length bytes are
                // written and the last value never reads the table.
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Table bytes are signed, so a negative byte raises the value instead of lowering
                // it.
                value = value - table!![index] - 3
                position = next
            }
        }

        /**
         * Assigns the table that decodeMemberName and onCreate read; it runs from the companion
         * init after initClassNameTable.
         */
        @JvmStatic
        fun initMemberNameTable() {
            memberNameTable = byteArrayOf()
        }

        /**
         * Assigns classNameTable and sets classNameOffset to 226. Both are read by decodeClassName
         * and the pre-create checker decode.
         */
        @JvmStatic
        fun initClassNameTable() {
            classNameTable = byteArrayOf()
            classNameOffset = 226
        }
    }
}
