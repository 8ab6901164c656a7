/*
 * Runs the front-card tutorial screen of the uplift ID scan. It passes view, button and permission
 * events to a ScanIdCardPresenter and carries out the ScanIdCardContract.View callbacks that
 * presenter makes, such as startScan, startLightWeightOcr, and the maintenance and alert screens.
 * The presenter is attached in onViewCreated and detached in onDestroyView, so callbacks only
 * reach a live view. The nested ImageNotFoundDialogListener keeps a time-stamped state array in a
 * static field found through ReflectionCache. It refreshes that array when created and on each
 * button press, and from it derives the first argument its handlers pass to DialogLogger.log.
 */
package th.co.dorbetor.sdk.register.ocr_uplift.front

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import bundles.BundleMapper
import logging.DialogLogger
import math.mix.StringHelpers
import org.json.JSONObject
import res.NavIds
import res.StringIds
import sdk.kyc.core.common.ocr.AnalyticsTracker
import sdk.kyc.core.common.ocr.BaseScanIdCardFragment
import sdk.kyc.core.common.ocr.CallKeys
import sdk.kyc.core.common.ocr.CommonDialog
import sdk.kyc.core.common.ocr.KycEventLogger
import sdk.kyc.core.common.ocr.OcrConfigUiModel
import sdk.kyc.core.common.ocr.PartnerSession
import sdk.kyc.core.common.ocr.ReflectionCache
import sdk.kyc.core.common.ocr.ReflectionMethods
import sdk.kyc.core.common.ocr.ScanConfigStore
import sdk.kyc.core.common.ocr.ScanIdCardContract
import sdk.kyc.core.common.ocr.ScanIdCardPresenter
import sdk.kyc.core.common.ocr.SdkSettings
import sdk.kyc.core.common.ocr.TutorialScreenConfig
import sdk.kyc.core.common.ocr.UpliftData
import sdk.kyc.core.common.ocr.UpliftDataProvider
import sdk.kyc.core.common.ocr.ViewUtils
import java.lang.reflect.Field
import java.lang.reflect.Method

class UpliftScanFrontCardTutorialFragment : BaseScanIdCardFragment(), ScanIdCardContract.View {

    /**
     * Created together with the fragment, so one presenter instance lasts across view recreation;
     * attachView and detachView bracket each view lifetime.
     */
    private val scanController: ScanIdCardPresenter = ScanIdCardPresenter()

    /**
     * Read from SdkSettings once, on first access, then cached for the fragment's life; a null
     * partner name becomes an empty string, so the analytics payload never holds null.
     */
    private val partnerName by lazy {
        SdkSettings.getInstance().getPartnerName() ?: ""
    }

    /**
     * Null when ScanConfigStore has no current configuration, otherwise that configuration's
     * front-card tutorial settings.
     */
    override fun getTutorialScreenConfig(): TutorialScreenConfig? =
        ScanConfigStore.current()?.frontCardTutorialConfig

    /**
     * Reset to null by the no-internet, alert and force-exit dialog overrides before the base
     * class shows the dialog.
     */
    var navigationAction: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after the base class has handled the new view; every
        // ScanIdCardContract.View callback below depends on this attachment.
        scanController.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached after the base teardown, so the presenter keeps no reference to a destroyed
        // view between onDestroyView and the next onViewCreated.
        scanController.detachView()
    }

    override fun setupViews() {
        super.setupViews()
        // When getBinding() returns null, no click handler is installed and the scan button does
        // nothing.
        getBinding()?.run {
            // The tap only notifies the presenter, which then calls back into this view through
            // the contract methods.
            ViewUtils.setOnClick(btnScan) {
                scanController.onScanButtonClicked()
            }
        }
    }

    override fun onCameraPermissionsGranted() {
        KycEventLogger()
        val partnerId = PartnerSession.getPartnerId() ?: ""
        val name = partnerName

        // Tracking runs inside runCatching, so an exception from AnalyticsTracker or
        // JSONObject.put is swallowed and the presenter is still told about the permissions. For
        // example, a null partner id is sent as "Partner id": "".
        runCatching {
            AnalyticsTracker.track(
                "Begin KYC Front Scan",
                JSONObject().apply {
                    put("Partner id", partnerId)
                    put("Partner name", name)
                }
            )
        }
        scanController.onPermissionsGranted()
    }

    override fun showNoInternetDialog() {
        // The pending action is cleared before the base dialog is shown; the other dialog
        // overrides below do the same.
        navigationAction = null
        super.showNoInternetDialog()
    }

    override fun showMaintenancePage(title: String?, message: String?) {
        // Each argument falls back on its own: a null title uses StringIds.maintenanceTitle while
        // a given message is kept, and the reverse. Both values reach the maintenance destination
        // under ERROR_TITLE and ERROR_DESCRIPTION.
        val defaultTitle = getString(StringIds.maintenanceTitle)
        val titlePair = "ERROR_TITLE" to (title ?: defaultTitle)
        val defaultDescription = getString(StringIds.maintenanceDescription)
        val bundle = BundleMapper.bundleOf(
            titlePair,
            "ERROR_DESCRIPTION" to (message ?: defaultDescription)
        )
        getNavController().navigate(NavIds.actionToMaintenance, bundle)
    }

    override fun showDefaultAlertDialog(title: Int, message: Int) {
        navigationAction = null
        super.showDefaultAlertDialog(title, message)
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        navigationAction = null
        super.showDefaultAlertDialog(title, message)
    }

    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        navigationAction = null
        super.showForceExitFlowDialog(code, title, message)
    }

    fun showImageNotFoundDialog() {
        // When getFragmentManager() returns null, no dialog is shown. Inside apply, this is the
        // fragment manager, and that is what goes into the dispatch arguments together with the
        // dialog and its tag.
        getFragmentManager()?.apply {
            // A fresh ImageNotFoundDialogListener is built here, so its init block, which renews
            // the shared state, runs before the dialog is dispatched.
            val dialog = CommonDialog.newInstance(
                CommonDialog.defaultIcon(),
                getString(StringIds.imageNotFoundTitle),
                getString(StringIds.imageNotFoundMessage),
                getString(StringIds.imageNotFoundPrimaryButton), getString(StringIds.imageNotFoundSecondaryButton), false, ImageNotFoundDialogListener(),
            )
            // firstKey and secondKey hold two CallKeys.Source values and are passed last, in
            // reverse order of creation.
            val firstKey = CallKeys.Source.value()
            val secondKey = CallKeys.Source.value()
            // Shows the dialog on this fragment manager through the keyed dispatcher.
            CommonDialog.dispatch(
                793248381,
                arrayOf(dialog, this, "FRONT_CARD_TUTORIAL_DIALOG"),
                CallKeys.Source.value(),
                CallKeys.Source.value(),
                -793248376,
                secondKey,
                firstKey
            )
        }
    }

    /**
     * Handles the two buttons of the image-not-found dialog. Construction and each handler follow
     * one pattern: find a static field through ReflectionCache, read its two-slot state array,
     * keep or replace it, stamp a new time, and write it back.
     */
    class ImageNotFoundDialogListener : CommonDialog.OnActionListener {

        init {
            // ReflectionCache.get returns null when id 377163735 has no cached field; only then is
            // the field name rebuilt with decodeString and resolved.
            var storedField = ReflectionCache.get(377163735)
            if (storedField == null) {
                // These library calls on zero or empty inputs produce the offset, key and length
                // that ReflectionCache.resolve receives along with the decoded name.
                val offset = View.resolveSizeAndState(0, 0, 0) + 33
                val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                val length = (ViewConfiguration.getTouchSlop() shr 8) + 2921
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), fieldName)
                storedField = ReflectionCache.resolve(offset, key, length, -836971303, false, fieldName[0] as String, null)
            }
            // The field holds either null or an array whose slot 0 is an IntArray(1) seed and slot
            // 1 a LongArray(1) time. The casts throw if it holds anything else.
            val state = (storedField as Field).get(null) as Array<Any?>?
            var baseTime = 0L
            var freshState: Array<Any?>? = null
            // Keeps the stored state while it has not expired, otherwise asks for a new one.
            if (state != null) {
                val storedTime = (state[1] as LongArray)[0]
                // baseTime becomes the Long returned by statically invoking the first entry of
                // ReflectionMethods.methods. The stored state is renewed only while its time is
                // still greater than that value.
                baseTime = (ReflectionMethods.methods[0] as Method).invoke(null) as Long
                if (storedTime > baseTime) {
                    // A new array copies the stored time but gets a new seed, so the old array
                    // object is left unchanged.
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (state[1] as LongArray)[0]
                    val threadId = Process.myTid()
                    val inverted = threadId.inv()
                    // The thread id, mixed with constants through StringHelpers.mix, goes through
                    // the xorshift steps (shift left 13, unsigned right 17, left 5) before
                    // becoming the seed.
                    val mixed = StringHelpers.mix(
                        (threadId or 0xfffefbf1.toInt()).inv() or ((0x10d10d2e or inverted).inv() or 0x424e090),
                        140,
                        (0x1040e or (0x14f4e9b0 or inverted).inv()) * -280 + ((threadId or 0x14f4e9b0) * 140 + 1815712646),
                        -1252111955
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    freshState = created
                }
            }
            val nextState: Array<Any?>
            if (freshState != null) {
                nextState = freshState
            } else {
                // With no stored state, or one whose time is not ahead of baseTime, a new array
                // comes from a static one-int method looked up by decoded class and method names.
                // A failed invocation rethrows its cause instead of the wrapper.
                nextState = try {
                    val args = arrayOf<Any?>(-1252111955)
                    val className = arrayOfNulls<Any>(1)
                    decodeString((MASK and 0xb).toByte(), ENCODED[59], ENCODED[13].toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // In this branch baseTime is taken from the returned array itself; then 4895 is
                // added before storing, so a time of 1000 is stored as 5895.
                baseTime = (nextState[1] as LongArray)[0]
            }
            (nextState[1] as LongArray)[0] = baseTime + 4895L
            // The same cache id is looked up again and the state is written back, so the next
            // construction or button press reads it.
            var refreshedField = ReflectionCache.get(377163735)
            if (refreshedField == null) {
                val offset = Color.argb(0, 0, 0, 0) + 33
                val key = ExpandableListView.getPackedPositionType(0L).toChar()
                val length = 2921 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), fieldName)
                refreshedField = ReflectionCache.resolve(offset, key, length, -836971303, false, fieldName[0] as String, null)
            }
            (refreshedField as Field).set(null, nextState)
        }

        /**
         * Repeats the init refresh with step 4962 and a seed mixed from this listener's identity
         * hash, then derives DialogLogger.log's first argument from that seed.
         */
        override fun onPositive(dialog: DialogFragment) {
            var storedField = ReflectionCache.get(377163735)
            if (storedField == null) {
                val offset = 33 - TextUtils.indexOf("", "", 0, 0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                val length = TextUtils.indexOf("", "") + 2921
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), fieldName)
                storedField = ReflectionCache.resolve(offset, key, length, -836971303, false, fieldName[0] as String, null)
            }
            val state = (storedField as Field).get(null) as Array<Any?>?
            var baseTime = 0L
            var freshState: Array<Any?>? = null
            if (state != null) {
                val storedTime = (state[1] as LongArray)[0]
                baseTime = (ReflectionMethods.methods[0] as Method).invoke(null) as Long
                if (storedTime > baseTime) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (state[1] as LongArray)[0]
                    val identityHash = System.identityHashCode(this)
                    val mixed = StringHelpers.mix(
                        identityHash.inv() or 0xfbbfeede.toInt(),
                        756,
                        ((0xfbbfeede.toInt() or identityHash).inv() or 0x2a060800) * -756 - 859295930,
                        688558625
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    freshState = created
                }
            }
            val nextState: Array<Any?>
            if (freshState != null) {
                nextState = freshState
            } else {
                // Same fallback as in init, with argument 688558625 and its own decoded class and
                // method names.
                nextState = try {
                    val args = arrayOf<Any?>(688558625)
                    val className = arrayOfNulls<Any>(1)
                    decodeString((-ENCODED[37]).toByte(), ENCODED[59], ENCODED[27].toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString((MASK and 0x141).toByte(), ENCODED[79], ENCODED[41].toShort(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                baseTime = (nextState[1] as LongArray)[0]
            }
            (nextState[1] as LongArray)[0] = baseTime + 4962L
            var refreshedField = ReflectionCache.get(377163735)
            if (refreshedField == null) {
                val complexValue = TypedValue.complexToFloat(0)
                val offset = 33 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                val key = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val length = 2920 - ExpandableListView.getPackedPositionChild(0L)
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), fieldName)
                refreshedField = ReflectionCache.resolve(offset, key, length, -836971303, false, fieldName[0] as String, null)
            }
            (refreshedField as Field).set(null, nextState)
            // seed is slot 0 of the state just stored, whether renewed or fetched; all arithmetic
            // below wraps on Int overflow.
            val seed = (nextState[0] as IntArray)[0]
            val squared = seed * seed
            val scaled = -(957201296 * seed)
            // (a and b) + (a or b) equals a + b, and the last two terms subtract seed * 323062944.
            // For seed 1: 1 - 957201296 - 323062944 gives -1280264239.
            val sum = (squared and scaled) + (squared or scaled) - (-(seed * 323062944)).inv() - 1
            // (x xor k) + ((k and x) shl 1) equals x + k, so offsetSum is sum + 0x887ec240 with
            // wraparound; seed 0 gives exactly 0x887ec240.
            val offsetSum = (sum xor 0x887ec240.toInt()) + ((0x887ec240.toInt() and sum) shl 1)
            // Correction terms come from the top four bits through division by 16, with +1 steps
            // written as (x xor 1) + ((x and 1) shl 1), then are combined with offsetSum and
            // negated.
            val top = offsetSum shr 28
            val topMasked = top and 0x1e.inv()
            val lowerStep = ((top or 0xffffffe1.toInt()) + topMasked) / 16
            val lowerStepIncremented = (lowerStep xor 1) + ((lowerStep and 1) shl 1)
            val upperStep = ((top xor 0xffffffe1.toInt()) + (topMasked shl 1)) / 16
            val folded = -(((offsetSum xor lowerStepIncremented) + ((offsetSum and lowerStepIncremented) shl 1)) xor
                ((upperStep xor 1) + ((upperStep and 1) shl 1)))
            // (x xor 3) + ((x and 3) shl 1) adds 3. The result is masked using i0_2.B over its
            // bits above 20 and logged with fixed numbers, a path-like tag and the dialog.
            val adjusted = (folded xor 3) + ((folded and 3) shl 1)
            DialogLogger.log(-i0_2.B(adjusted shr 20, 8191, 4096, -2) and adjusted, 425, 10200, "5/21/30/dialog", dialog)
        }

        /**
         * Mirrors onPositive with step 4992, its own mix constants and argument 46138458, and its
         * own arithmetic before DialogLogger.log.
         */
        override fun onNegative(dialog: DialogFragment) {
            var storedField = ReflectionCache.get(377163735)
            if (storedField == null) {
                val offset = 33 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val key = Drawable.resolveOpacity(0, 0).toChar()
                val length = View.MeasureSpec.getMode(0) + 2921
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), fieldName)
                storedField = ReflectionCache.resolve(offset, key, length, -836971303, false, fieldName[0] as String, null)
            }
            val state = (storedField as Field).get(null) as Array<Any?>?
            var baseTime = 0L
            var freshState: Array<Any?>? = null
            if (state != null) {
                val storedTime = (state[1] as LongArray)[0]
                baseTime = (ReflectionMethods.methods[0] as Method).invoke(null) as Long
                if (storedTime > baseTime) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (state[1] as LongArray)[0]
                    val identityHash = System.identityHashCode(this)
                    val inverted = identityHash.inv()
                    val mixed = StringHelpers.mix(
                        (0xe7d1b475.toInt() or inverted).inv() or 0xf26854ab.toInt(),
                        68,
                        (0xfa6e5fab.toInt() or inverted).inv() * -68 + (((identityHash or 0x182e4b8a).inv() or
                            ((0xf7f9f4ff.toInt() or inverted).inv() or 0xe2401421.toInt())) * -68 + 1438869638),
                        46138458
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    freshState = created
                }
            }
            val nextState: Array<Any?>
            if (freshState != null) {
                nextState = freshState
            } else {
                nextState = try {
                    val args = arrayOf<Any?>(46138458)
                    val className = arrayOfNulls<Any>(1)
                    decodeString((MASK and 0x151).toByte(), ENCODED[59], ENCODED[32].toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                baseTime = (nextState[1] as LongArray)[0]
            }
            (nextState[1] as LongArray)[0] = baseTime + 4992L
            var refreshedField = ReflectionCache.get(377163735)
            if (refreshedField == null) {
                val offset = 33 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val key = TextUtils.getCapsMode("", 0, 0).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val length = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2920
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(ENCODED[7], (-ENCODED[103]).toByte(), ENCODED[59].toShort(), fieldName)
                refreshedField = ReflectionCache.resolve(offset, key, length, -836971303, false, fieldName[0] as String, null)
            }
            (refreshedField as Field).set(null, nextState)
            // Same seed source as in onPositive; offsetSum below adds 0x266d7611 through (a and b)
            // + (a or b).
            val seed = (nextState[0] as IntArray)[0]
            val squared = seed * seed
            val scaled = -(1051260736 * seed)
            val sum = (squared and scaled) + (squared or scaled) - (-(seed * -1732223854)).inv() - 1
            val offsetSum = (sum and 0x266d7611) + (0x266d7611 or sum)
            val top = offsetSum shr 29
            // topStep and middle are division-based corrections from the bits above 29 and above
            // 16. ((x or 1) shl 1) - (x xor 1) adds 1 to each before they are folded into
            // offsetSum.
            val topStep = (((top or 0xfffffff1.toInt()) shl 1) - (top xor 0xfffffff1.toInt())) / 8
            val middle = ((offsetSum shr 16) - 131071) / 65536
            val folded = -((offsetSum - (((topStep or 1) shl 1) - (topStep xor 1)).inv() - 1) xor
                (((middle or 1) shl 1) - (middle xor 1)))
            // Adds 8 via (x xor 8) + ((x and 8) shl 1). The bits above 29 of the result give one
            // more step, and the masked value is logged with fixed numbers, a backslash-separated
            // tag and the dialog.
            val adjusted = (folded xor 8) + ((folded and 8) shl 1)
            val adjustedTop = adjusted shr 29
            val adjustedStep = ((adjustedTop xor 0xfffffff1.toInt()) + ((adjustedTop and 0xe.inv()) shl 1)) / 8
            DialogLogger.log(
                -((adjustedStep xor 1) + ((adjustedStep and 1) shl 1) + 1) and adjusted,
                907,
                101584,
                "15\\4\\10\\26\\20\\dialog",
                dialog
            )
        }

        private companion object {
            private val ENCODED = byteArrayOf()
            /**
             * MASK and k keeps only the low eight bits of k before the Byte conversion.
             */
            private const val MASK = 255

            // Rebuilds a name from the encoded byte table into out[0].
            private fun decodeString(start: Byte, offset: Byte, length: Short, out: Array<Any?>) {
                // The running value starts at 107 - offset. Each output byte is that value
                // truncated, and each next value adds the following table byte minus 7, read from
                // index start + 5 on. For length 1 the loop writes 15 bytes.
                var value = 107 - offset
                val doubled = length * 2
                var index = start + 4
                val source = ENCODED
                val decoded = ByteArray(doubled + 13)
                val last = doubled + 12
                var position = -1
                if (source == null) {
                    value = value + index - 7
                    position = -1
                }
                while (true) {
                    position++
                    index++
                    decoded[position] = value.toByte()
                    if (position == last) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string length
                        // equals the bytes written.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    value = value + source[index] - 7
                }
            }
        }
    }

    /**
     * Null when the fragment has no activity or the activity does not implement
     * UpliftDataProvider.
     */
    fun getUpliftData(): UpliftData? {
        return (getActivity() as? UpliftDataProvider)?.getUpliftData()
    }

    /**
     * The presenter's scan request goes straight to the base class camera display.
     */
    override fun startScan() {
        showCamera()
    }

    override fun startLightWeightOcr(configUiModel: OcrConfigUiModel) {
        // The config travels as a Parcelable under CONFIG_DATA; findNavController throws if the
        // fragment has no NavController.
        Bundle().apply {
            putParcelable("CONFIG_DATA", configUiModel)
        }.also {
            findNavController().navigate(NavIds.actionToLightWeightOcr, it)
        }
    }
}
