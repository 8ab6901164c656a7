/*
 * Drives the EDD information screen: it creates a presenter, sends taps on the income,
 * source-of-income and purpose-of-transaction selectors and on the continue button to it, and
 * implements the view callbacks the presenter uses for errors, progress, alert dialogs, selected
 * values and full-screen option pickers. Both alert listeners, the companion's static initializer
 * and its start method share one static state array held in a field found through FieldCache. Each
 * of them reads that array, renews or refetches it, pushes its expiry forward and writes it back
 * before acting. Numbers derived from the refreshed seed then feed MethodDispatcher.call in the
 * listener callbacks and the intent flags in start.
 */
package th.co.dorbetor.sdk.register.edd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import dispatch.MethodDispatcher
import hashing.SeedMixer
import java.lang.reflect.Field
import java.lang.reflect.Method
import kit.common.core.ext.support.ActionDialogFragment
import kit.common.core.ext.support.ClockMethods
import kit.common.core.ext.support.DecodeState
import kit.common.core.ext.support.DispatchSeeds
import kit.common.core.ext.support.EDDInfoContract
import kit.common.core.ext.support.EDDInfoPresenter
import kit.common.core.ext.support.EddOptionItem
import kit.common.core.ext.support.FieldCache
import kit.common.core.ext.support.SecurityCheck
import kit.common.core.ext.support.SelectorItemAdapter
import kit.common.core.ext.support.dismissSafely
import kit.common.core.ext.support.handleForceExitFlow
import kit.common.core.ext.support.orDefault
import kit.common.core.ext.support.setOnSingleClickListener
import resources.Strings
import th.co.dorbetor.sdk.internal.register_ui.pages.edd.EDDInfoUiActivity
import th.co.dorbetor.sdk.internal.register_ui.view.dialog.CommonFullScreenActionItemDialogFragment
import th.co.dorbetor.sdk.internal.secure.exception.SecurityException

/**
 *  EDD Info screen
 */
class EDDInfoActivity : EDDInfoUiActivity(), EDDInfoContract.EDDInfoView {

    /**
     * Holds the presenter created in onCreate. It is assigned only after attachView and
     * onViewCreated have run, and every click lambda reaches it through a safe call, so a tap
     * while it is null does nothing.
     */
    @JvmField
    var sourceOfIncomeLayoutAnalyzer: EDDInfoPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached before onViewCreated, so any callback the presenter makes during
        // that call already finds this activity; the local is copied into the field only
        // afterwards.
        val presenter = EDDInfoPresenter()
        presenter.attachView(this)
        presenter.onViewCreated()
        sourceOfIncomeLayoutAnalyzer = presenter

        // Each selector forwards its tap to its own presenter handler. The lambdas read the field
        // when the tap happens, not the local presenter.
        binding.income.onSelectorClicked { sourceOfIncomeLayoutAnalyzer?.onSelectIncomeTapped() }
        binding.sourceOfIncome.onSelectorClicked { sourceOfIncomeLayoutAnalyzer?.onSelectSourceOfIncomeTapped() }
        binding.purposeOfTransaction.onSelectorClicked {
            sourceOfIncomeLayoutAnalyzer?.onSelectPurposeOfTransactionTapped()
        }

        // Unlike the selectors, the continue button is wired through setOnSingleClickListener;
        // whatever follows the tap is decided by onContinueButtonTapped.
        binding.continueButton.setOnSingleClickListener {
            sourceOfIncomeLayoutAnalyzer?.onContinueButtonTapped()
        }
    }

    /**
     * These lifecycle overrides, like attachBaseContext below, only delegate to the superclass and
     * add no behavior of their own.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate; the field still refers to the presenter after this
        // call.
        sourceOfIncomeLayoutAnalyzer?.detachView()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * Hands the activity itself to the presenter as the Context of the view contract.
     */
    override fun getContext(): Context = this

    /**
     * Error Parameter
     */

    override fun hideErrors() {
        // For all three selectors only the two error flags are cleared here; unlike the show*Error
        // methods, no errorMessage is written and refreshErrorState is not called.
        binding.income.errorActive = false
        binding.income.enableError = false
        binding.sourceOfIncome.errorActive = false
        binding.sourceOfIncome.enableError = false
        binding.purposeOfTransaction.errorActive = false
        binding.purposeOfTransaction.enableError = false
    }

    override fun showIncomeError(message: String) {
        binding.income.apply {
            // The message is set and both flags are raised before refreshErrorState, so the redraw
            // sees the complete new error state.
            errorMessage = message
            errorActive = true
            enableError = true
            refreshErrorState()
        }
    }

    override fun showSourceOfIncomeError(message: String) {
        // Same order as showIncomeError, applied to the source-of-income selector.
        binding.sourceOfIncome.apply {
            errorMessage = message
            errorActive = true
            enableError = true
            refreshErrorState()
        }
    }

    override fun showPurposeOfTransactionError(message: String) {
        // Same order again, for the purpose-of-transaction selector.
        binding.purposeOfTransaction.apply {
            errorMessage = message
            errorActive = true
            enableError = true
            refreshErrorState()
        }
    }

    /**
     * Progress Indicator
     */

    override fun showProgress() {
        // Shown with VISIBLE and hidden with GONE, so the bar takes no layout space while hidden.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Alert Dialog
     */

    override fun showDefaultAlertDialog(title: Int, message: Int) {
        // Resolves both resource ids to text and delegates to the String overload, which also
        // supplies the default title and message.
        showDefaultAlertDialog(getString(title), getString(message))
    }

    override fun showNoInternetDialog() {
        // Reuses the shared default alert with the no-internet title and message from Strings.
        showDefaultAlertDialog(Strings.noInternetTitle, Strings.noInternetMessage)
    }

    /**
     * Builds an action dialog whose title and message fall back to the default alert strings when
     * null. The listener's positive callback later passes the original, possibly null code, title
     * and message to handleForceExitFlow, not the fallback texts.
     */
    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        val style = ActionDialogFragment.defaultStyle()
        val titleText = title ?: getString(Strings.defaultAlertTitle)
        val messageText = message ?: getString(Strings.defaultAlertMessage)

        // The init block of this anonymous listener runs once, when the object is created and
        // before the dialog is built, so the shared state is refreshed even if no button is ever
        // pressed.
        val listener = object : ActionDialogFragment.ActionButtonListener {
            // Byte source for this listener's decodeName; each decoded name is a walk over
            // consecutive bytes of this array.
            private val encodedNames = byteArrayOf()
            private val nameKey = 170

            init {
                // Refreshes the shared runtime state kept in a reflectively resolved field.
                var cachedField = FieldCache.cached(377163735)
                // The field is resolved only when FieldCache has nothing under the key. Its id,
                // kind and offset are fixed numbers adjusted by platform calls with constant
                // arguments; for example Color.blue(0) is 0, so fieldId is 33.
                if (cachedField == null) {
                    val fieldId = 33 - Color.blue(0)
                    val fieldKind = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val fieldOffset = ImageFormat.getBitsPerPixel(0) + 2922
                    val bytes = encodedNames
                    val name = arrayOfNulls<Any>(1)
                    // decodeName writes its result into a one-slot array, which serves as an out
                    // parameter.
                    decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), name)
                    cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                }
                // The stored state is an array whose slot 0 holds an IntArray seed and slot 1 a
                // LongArray expiry. It is null until some block has stored it.
                val previous = (cachedField as Field).get(null) as Array<Any?>?
                var timestamp = 0L
                var state: Array<Any?>? = null
                // Renewal happens only when a previous state exists and its expiry is still later
                // than the clock reading; otherwise state stays null and the reflective fetch
                // below supplies a fresh array.
                if (previous != null) {
                    // The first entry of ClockMethods.methods is invoked statically with a null
                    // receiver, and its result is cast to Long.
                    timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                    if ((previous[1] as LongArray)[0] > timestamp) {
                        // The renewed array copies the old expiry, but after this branch that slot
                        // is overwritten with timestamp + 5030.
                        val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                        val uid = Process.myUid()
                        val invertedUid = uid.inv()
                        // The new seed mixes the process uid through SeedMixer.mix, using
                        // constants fixed for this block.
                        val mixed = SeedMixer.mix(
                            (invertedUid or 0x18ebe72f).inv() or 0x4100880, 560,
                            (uid or 0xefde1fff.toInt()).inv() * -560 + ((0xcda0faf or invertedUid).inv() * -560 - 1932697890),
                            886839760
                        )
                        // These three lines are a 13/17/5 xorshift. For a mixed value of 1 the
                        // steps give 8193, then 8193, then 270369.
                        val shifted = mixed xor (mixed shl 13)
                        val shifted1 = shifted xor (shifted ushr 17)
                        (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                        state = renewed
                    }
                }
                // Reached when nothing was stored or the stored expiry was not in the future. The
                // class and method names are decoded, and that static method is invoked with this
                // block's constant to obtain a new state array.
                if (state == null) {
                    state = try {
                        val bytes = encodedNames
                        val start = (-bytes[11]).toShort()
                        val className = arrayOfNulls<Any>(1)
                        decodeName(start.toInt(), (start.toInt() or 0x50).toByte(), bytes[238].toShort(), className)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), methodName)
                        Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                            .invoke(null, 886839760) as Array<Any?>
                    } catch (e: Throwable) {
                        // Reflection wraps a callee failure in InvocationTargetException, so its
                        // cause is rethrown to surface the callee's own exception; a failure
                        // without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // On this path the base time is the expiry carried by the fetched state, not
                    // the clock. A fetched expiry of 1000 is stored as 6030.
                    timestamp = (state[1] as LongArray)[0]
                }
                (state[1] as LongArray)[0] = timestamp + 5030L
                // The field is looked up again rather than reusing cachedField, and the state with
                // its pushed expiry is written back for the next block. A renewal at clock 10000
                // with a stored expiry of 12000 writes 15030.
                var storedField = FieldCache.cached(377163735)
                if (storedField == null) {
                    // convertQuartSecToDecDegrees(0) is 0, so the sign term is 0 and fieldId is
                    // again 33. The store-side lookup uses the same cache key and the same decoded
                    // name as the read side.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val fieldId = 33 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val fieldKind = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val fieldOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 2921
                    val bytes = encodedNames
                    val name = arrayOfNulls<Any>(1)
                    decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), name)
                    storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                }
                (storedField as Field).set(null, state)
            }

            // Refreshes the shared state as the init block does, mixing the total heap size and
            // adding 4882, then dispatches a key derived from the new seed together with the
            // dialog.
            override fun onNegative(dialog: DialogFragment) {
                var cachedField = FieldCache.cached(377163735)
                if (cachedField == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // compareTo yields 1 for any positive uptime, which gives a fieldId of 33.
                    val fieldId = 34 - uptimeMillis.compareTo(0L)
                    val fieldKind = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                    val fieldOffset = (ViewConfiguration.getTouchSlop() shr 8) + 2921
                    val bytes = encodedNames
                    val name = arrayOfNulls<Any>(1)
                    decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), name)
                    cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                }
                val previous = (cachedField as Field).get(null) as Array<Any?>?
                var timestamp = 0L
                var state: Array<Any?>? = null
                if (previous != null) {
                    // Whenever a previous state exists the clock becomes the base time; if that
                    // state has expired, the fetch path below replaces it with the fetched expiry.
                    timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                    if ((previous[1] as LongArray)[0] > timestamp) {
                        val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                        // totalMemory is truncated to Int before mixing, so only its low 32 bits
                        // affect the seed.
                        val memory = Runtime.getRuntime().totalMemory().toInt()
                        val invertedMemory = memory.inv()
                        val mixed = SeedMixer.mix(
                            (invertedMemory or 0xb3b53f1).inv() or 0xc4c4a40e.toInt(), 672,
                            ((memory or 0xf4c4ac0e.toInt()).inv() or (0xcefeb52f.toInt() or invertedMemory).inv()) * -672 +
                                (((0x31014ad0 or memory).inv() or 0xf4c4ac0e.toInt()) * 672 - 1063055522),
                            1285207086
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted1 = shifted xor (shifted ushr 17)
                        (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                        state = renewed
                    }
                }
                if (state == null) {
                    state = try {
                        val bytes = encodedNames
                        val className = arrayOfNulls<Any>(1)
                        // Here the class name is decoded from a fixed start of 212 instead of an
                        // array byte; the method name uses the same arguments as the field name.
                        decodeName(212, bytes[24], bytes[2].toShort(), className)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), methodName)
                        Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                            .invoke(null, 1285207086) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    timestamp = (state[1] as LongArray)[0]
                }
                (state[1] as LongArray)[0] = timestamp + 4882L
                var storedField = FieldCache.cached(377163735)
                if (storedField == null) {
                    val fieldId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33
                    val fieldKind = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val fieldOffset = TextUtils.indexOf("", '0', 0, 0) + 2922
                    val bytes = encodedNames
                    val name = arrayOfNulls<Any>(1)
                    decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), name)
                    storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                }
                (storedField as Field).set(null, state)

                // Derives the dispatch key from the refreshed state.
                val seed = (state[0] as IntArray)[0]
                // Additions are written as bitwise identities: ((a or b) shl 1) - (a xor b) equals
                // a + b, and x - y.inv() - 1 equals x + y. So step3 is square - 1485746808·seed +
                // 1246404704·seed in wrapping Int arithmetic.
                val square = seed * seed
                val step2 = -(1485746808 * seed)
                val step3 = ((square or step2) shl 1) - (square xor step2) - (-(seed * -1246404704)).inv() - 1
                // By the same identity, step4 is step3 + 0xf81d890.
                val step4 = ((step3 or 0xf81d890) shl 1) - (0xf81d890 xor step3)
                // step4 shr 27 lies in -16..15, so subtracting 63 and dividing by 32 with
                // truncation gives -1 when step4 is non-negative and -2 when it is negative.
                val step5 = ((step4 shr 27) - 63) / 32
                val step6 = step4 shr 22
                // ((step5 or 1) shl 1) - (step5 xor 1) is step5 + 1, and subtracting its inverse
                // minus one adds it. The left operand is therefore step4 for non-negative step4
                // and step4 - 1 otherwise, and it is xored with the i0_2.z result and negated.
                val step7 = -((step4 - (((step5 or 1) shl 1) - (step5 xor 1)).inv() - 1) xor
                    i0_2.z(step6 and 0x7fe.inv(), step6 or 0xfffff801.toInt(), 1024, -1))
                // (step7 and 7) + (step7 or 7) equals step7 + 7.
                val step8 = (step7 and 7) + (step7 or 7)
                // step8 shr 18 lies in -8192..8191, so subtracting 32767 and dividing by 16384
                // gives -2 for negative step8 and -1 otherwise. step10 adds 1, giving -1 or 0.
                val step9 = ((step8 shr 18) - 32767) / 16384
                val step10 = (step9 xor 1) + ((step9 and 1) shl 1)
                // -(step10 + 1) is 0 for negative step8 and -1 otherwise, so the key is step8 when
                // step8 is non-negative and 0 when it is negative. It goes to
                // MethodDispatcher.call with the numbers, path string and dialog fixed for this
                // callback.
                MethodDispatcher.call(-((step10 xor 1) + ((step10 and 1) shl 1)) and step8, 1523, 149254, "3/10/15/30/27/dialog", dialog)
            }

            // Same refresh-then-dispatch sequence as onNegative, mixing this listener's identity
            // hash and adding 4859; after dispatching it also starts the force-exit flow.
            override fun onPositive(dialog: DialogFragment) {
                var cachedField = FieldCache.cached(377163735)
                if (cachedField == null) {
                    // PointF.length(0, 0) is 0, so the sign term is 0 and fieldId is 33.
                    val length = PointF.length(0.0f, 0.0f)
                    val fieldId = 33 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val fieldKind = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val fieldOffset = TextUtils.indexOf("", "", 0) + 2921
                    val bytes = encodedNames
                    val name = arrayOfNulls<Any>(1)
                    decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), name)
                    cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                }
                val previous = (cachedField as Field).get(null) as Array<Any?>?
                var timestamp = 0L
                var state: Array<Any?>? = null
                if (previous != null) {
                    timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                    if ((previous[1] as LongArray)[0] > timestamp) {
                        val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                        (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                        // System.identityHashCode(this) takes the listener object's hash, not the
                        // activity's, as input to the mix.
                        val identityHash = System.identityHashCode(this)
                        val masked = (identityHash or 0x252ea0d5).inv()
                        val mixed = SeedMixer.mix(
                            masked, 880,
                            ((0xdad15f2a.toInt() or identityHash.inv()).inv() or 0x975609 or masked) * -880 +
                                (((0xdad15f2a.toInt() or identityHash).inv() or 0x60001 or
                                    (0xff68a9f6.toInt() or identityHash).inv()) * -880 - 28929538),
                            -1686736978
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted1 = shifted xor (shifted ushr 17)
                        (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                        state = renewed
                    }
                }
                if (state == null) {
                    state = try {
                        val bytes = encodedNames
                        val className = arrayOfNulls<Any>(1)
                        // Both names here use fixed starts, 114 and 199, with lengths and seeds
                        // taken from the array, unlike the field name.
                        decodeName(114, (-bytes[3]).toByte(), bytes[238].toShort(), className)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(199, bytes[27], (-bytes[112]).toByte().toShort(), methodName)
                        Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                            .invoke(null, -1686736978) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    timestamp = (state[1] as LongArray)[0]
                }
                (state[1] as LongArray)[0] = timestamp + 4859L
                var storedField = FieldCache.cached(377163735)
                if (storedField == null) {
                    val fieldId = View.MeasureSpec.getSize(0) + 33
                    val fieldKind = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val fieldOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2921
                    val bytes = encodedNames
                    val name = arrayOfNulls<Any>(1)
                    decodeName(bytes[13].toShort().toInt(), bytes[98], bytes[98].toShort(), name)
                    storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                }
                (storedField as Field).set(null, state)

                // Derives the dispatch key from the refreshed state.
                val seed = (state[0] as IntArray)[0]
                // Using the same identities, step3 is square - 8274893·seed + 533898585·seed, and
                // step4 on the next line is step3 + 0x442d924.
                val square = seed * seed
                val step2 = -(8274893 * seed)
                val step3 = (square xor step2) + ((square and step2) shl 1) - (-(seed * -533898585)).inv() - 1
                val step4 = (step3 and 0x442d924) + (0x442d924 or step3)
                val step5 = step4 shr 19
                // 0x3ffe.inv() is 0xffffc001, so step6 is (step5 - 16383) / 8192. With step5 in
                // -4096..4095 this gives -1 for non-negative step4 and -2 for negative step4.
                val step6 = ((step5 xor 0xffffc001.toInt()) + ((step5 and 0x3ffe.inv()) shl 1)) / 8192
                val step7 = step4 shr 28
                // As in onNegative, the left operand is step4 or step4 - 1 depending on the sign;
                // it is xored with the i0_2.B result and negated.
                val step8 = -((step4 - (((step6 or 1) shl 1) - (step6 xor 1)).inv() - 1) xor
                    i0_2.B((step7 or 0xffffffe1.toInt()) shl 1, step7 xor 0xffffffe1.toInt(), 16, -1))
                // step9 is step8 + 3 by the xor-plus-shifted-and identity.
                val step9 = (step8 xor 3) + ((step8 and 3) shl 1)
                val step10 = i0_2.B(step9 shr 22, 2047, 1024, -1)
                // -((step10 and 1) + (step10 or 1)) is -(step10 + 1), which masks step9 to form
                // the key.
                MethodDispatcher.call(-((step10 and 1) + (step10 or 1)) and step9, 591, 5319, "15/dialog", dialog)
                // Runs after the dispatch with the caller's original arguments; the outer activity
                // is named explicitly because this code runs inside the anonymous listener.
                this@EDDInfoActivity.handleForceExitFlow(code, title = title, message = message)
            }

            // Produces length + 13 bytes. The first is seed + 70, and each following byte
            // subtracts the next array byte, read from start + 5 onward. The bytes become a String
            // through ISO-8859-1, one char per byte, placed in out[0].
            private fun decodeName(start: Int, length: Byte, seed: Short, out: Array<Any?>) {
                val bytes = encodedNames
                var value = seed + 70
                var index = start + 4
                val decoded = ByteArray(length + 13)
                val last = length + 12
                if (bytes == null) {
                    value = -index + last
                }
                var position = 0
                while (true) {
                    index++
                    decoded[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val next = bytes[index]
                    position++
                    value = -next + value
                }
            }
        }

        // The action title, empty text and false flag are the same as in the default alert, so the
        // two dialogs differ only in texts, tag and listener.
        val actionTitle = getString(Strings.alertActionTitle)
        val dialog = ActionDialogFragment.newInstance(style, titleText, messageText, "", actionTitle, false, listener)
        // The dialog, the fragment manager and a null tag are packed into an args array for
        // ActionDialogFragment.dispatch instead of being shown directly.
        val args = arrayOf<Any?>(dialog, supportFragmentManager, null)
        // nextSeed is called four times in a fixed order: seed, then seed1, then the two inline
        // calls as the argument list is evaluated left to right. seed1 and seed are passed last
        // and in reverse, so reordering these lines changes which value lands in which parameter.
        val seed = DispatchSeeds.Provider.nextSeed()
        val seed1 = DispatchSeeds.Provider.nextSeed()
        ActionDialogFragment.dispatch(
            793248381, args, DispatchSeeds.Provider.nextSeed(),
            DispatchSeeds.Provider.nextSeed(), -793248376, seed1, seed
        )
    }

    /**
     * Reports RESULT_OK to the caller and closes the screen; no result data intent is attached.
     */
    override fun onResultSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Fills missing texts with orDefault and shows the same kind of action dialog as the
     * force-exit path. Its listener's callbacks only refresh and dispatch, and the dialog carries
     * the tag "Alert Error Dialog".
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val style = ActionDialogFragment.defaultStyle()
        val titleText = title.orDefault(getString(Strings.defaultAlertTitle))
        val messageText = message.orDefault(getString(Strings.defaultAlertMessage))
        val actionTitle = getString(Strings.alertActionTitle)

        val dialog = ActionDialogFragment.newInstance(
            style, titleText, messageText, "", actionTitle, false,
            object : ActionDialogFragment.ActionButtonListener {
                // This listener's own byte source, read by its decodeName with a different walk
                // from the first listener's.
                private val encodedNames = byteArrayOf()
                // Used as the length argument when the class name is decoded in onNegative.
                private val nameKey = 87

                init {
                    // Refreshes the shared runtime state kept in a reflectively resolved field.
                    var cachedField = FieldCache.cached(377163735)
                    // Every field-name decode in this listener passes offset 46 and byte 55 as
                    // both length and start, so all of them yield the same name.
                    if (cachedField == null) {
                        val fieldId = 32 - ImageFormat.getBitsPerPixel(0)
                        val fieldKind = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        val fieldOffset = 2920 - TextUtils.indexOf("", '0')
                        val name = arrayOfNulls<Any>(1)
                        decodeName(46, encodedNames[55].toShort(), encodedNames[55], name)
                        cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                    }
                    val previous = (cachedField as Field).get(null) as Array<Any?>?
                    var timestamp = 0L
                    var state: Array<Any?>? = null
                    if (previous != null) {
                        timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                        if ((previous[1] as LongArray)[0] > timestamp) {
                            val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                            (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                            // Free heap memory, truncated to Int, drives the renewed seed, so the
                            // result follows the current allocation state.
                            val memory = Runtime.getRuntime().freeMemory().toInt()
                            val mixed = SeedMixer.mix(
                                (memory or 0xeddffd1c.toInt()).inv(), 566,
                                ((0xeddfdc04.toInt() or memory).inv() or 0x2118) * -566 + 638525934,
                                314494614
                            )
                            val shifted = mixed xor (mixed shl 13)
                            val shifted1 = shifted xor (shifted ushr 17)
                            (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                            state = renewed
                        }
                    }
                    if (state == null) {
                        state = try {
                            val bytes = encodedNames
                            val className = arrayOfNulls<Any>(1)
                            // Offset, length and start for the class name all come from array
                            // bytes, with the start negated.
                            decodeName(bytes[72], bytes[123].toShort(), (-bytes[34]).toByte(), className)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(bytes[10], bytes[56].toShort(), (-bytes[153]).toByte(), methodName)
                            Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                                .invoke(null, 314494614) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        timestamp = (state[1] as LongArray)[0]
                    }
                    (state[1] as LongArray)[0] = timestamp + 4909L
                    // The amount added here is 4909; a fetched expiry of 2000 is stored as 6909.
                    var storedField = FieldCache.cached(377163735)
                    if (storedField == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val fieldId = 34 - uptimeMillis.compareTo(0L)
                        // AudioTrack.getMaxVolume() is 1.0, so its sign term is 1 and fieldKind is
                        // the char 0; complexToFraction with zero input gives 0, which leaves
                        // fieldOffset at 2921.
                        val maxVolume = AudioTrack.getMaxVolume()
                        val fieldKind = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fieldOffset = 2921 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val name = arrayOfNulls<Any>(1)
                        decodeName(46, encodedNames[55].toShort(), encodedNames[55], name)
                        storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                    }
                    (storedField as Field).set(null, state)
                }

                // Refreshes the shared state using elapsed CPU time and adds 4966, then dispatches
                // a key computed from the new seed.
                override fun onNegative(dialog: DialogFragment) {
                    var cachedField = FieldCache.cached(377163735)
                    if (cachedField == null) {
                        val fieldId = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
                        val fieldKind = (-1 - MotionEvent.axisFromString("")).toChar()
                        val fieldOffset = TextUtils.lastIndexOf("", '0') + 2922
                        val name = arrayOfNulls<Any>(1)
                        decodeName(46, encodedNames[55].toShort(), encodedNames[55], name)
                        cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                    }
                    val previous = (cachedField as Field).get(null) as Array<Any?>?
                    var timestamp = 0L
                    var state: Array<Any?>? = null
                    if (previous != null) {
                        timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                        if ((previous[1] as LongArray)[0] > timestamp) {
                            val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                            (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                            // getElapsedCpuTime is in milliseconds and is truncated to Int before
                            // mixing.
                            val cpuTime = Process.getElapsedCpuTime().toInt()
                            val invertedCpuTime = cpuTime.inv()
                            val mixed = SeedMixer.mix(
                                (invertedCpuTime or 0xf5c5debe.toInt()).inv() or (0xcfffe7df.toInt() or invertedCpuTime).inv(), 614,
                                ((invertedCpuTime or 0xf5015cba.toInt()).inv() or
                                    ((0xcf3b65db.toInt() or invertedCpuTime).inv() or 0xc48204)) * -1228 +
                                    ((0xc5c5c69e.toInt() or cpuTime) * 614 + 2081112858),
                                -1442273503
                            )
                            val shifted = mixed xor (mixed shl 13)
                            val shifted1 = shifted xor (shifted ushr 17)
                            (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                            state = renewed
                        }
                    }
                    if (state == null) {
                        state = try {
                            val bytes = encodedNames
                            val className = arrayOfNulls<Any>(1)
                            // The class name uses nameKey, 87, as its length and 39 as its start.
                            // The method name reuses the field-name arguments, so both decode to
                            // the same text.
                            decodeName(bytes[55], nameKey.toByte().toShort(), 39, className)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(46, bytes[55].toShort(), bytes[55], methodName)
                            Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                                .invoke(null, -1442273503) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        timestamp = (state[1] as LongArray)[0]
                    }
                    (state[1] as LongArray)[0] = timestamp + 4966L
                    var storedField = FieldCache.cached(377163735)
                    if (storedField == null) {
                        val fieldId = 33 - TextUtils.getOffsetBefore("", 0)
                        val fieldKind = ExpandableListView.getPackedPositionType(0L).toChar()
                        val fieldOffset = 2921 - TextUtils.indexOf("", "")
                        val name = arrayOfNulls<Any>(1)
                        decodeName(46, encodedNames[55].toShort(), encodedNames[55], name)
                        storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                    }
                    (storedField as Field).set(null, state)

                    // Derives the dispatch key from the refreshed state.
                    val seed = (state[0] as IntArray)[0]
                    val square = seed * seed
                    val step2 = -(1200289058 * seed)
                    val step3 = ((square or step2) shl 1) - (square xor step2)
                    val step4 = -(seed * -583851732)
                    val step5 = (step3 and step4) + (step4 or step3)
                    // step6 is step5 + 0xc36e5ff1.
                    val step6 = (step5 xor 0xc36e5ff1.toInt()) + ((0xc36e5ff1.toInt() and step5) shl 1)
                    val step7 = step6 shr 21
                    val adjustment = i0_2.z(step7 and 0xffe.inv(), step7 or 0xfffff001.toInt(), 2048, -1)
                    val step8 = step6 shr 19
                    // 0xffffc001 is -16383, so step9 is (step8 - 16383) / 8192, which is -1 for
                    // non-negative step6 and -2 for negative step6.
                    val step9 = (((step8 or 0xffffc001.toInt()) shl 1) - (step8 xor 0xffffc001.toInt())) / 8192
                    val step10 = -(((step9 xor 1) + ((step9 and 1) shl 1)) xor
                        ((step6 xor adjustment) + ((adjustment and step6) shl 1)))
                    val step11 = (step10 and 7) + (step10 or 7)
                    val step12 = step11 shr 29
                    // step12 lies in -4..3 and 0xfffffff1 is -15, so step13 is (step12 - 15) / 8:
                    // -1 for non-negative step11, -2 for negative step11.
                    val step13 = (((step12 or 0xfffffff1.toInt()) shl 1) - (step12 xor 0xfffffff1.toInt())) / 8
                    // The mask is -(step13 + 2), which is -1 or 0, so the key is step11 when
                    // step11 is non-negative and 0 otherwise.
                    MethodDispatcher.call(
                        -(((step13 or 1) shl 1) - (step13 xor 1) - -1) and step11,
                        1597, 89432, "26\\19\\9\\dialog", dialog
                    )
                }

                // Refreshes the shared state from the process start time and adds 4935, then
                // dispatches a seed-derived key with this callback's fixed numbers and path.
                override fun onPositive(dialog: DialogFragment) {
                    var cachedField = FieldCache.cached(377163735)
                    if (cachedField == null) {
                        val fieldId = (ViewConfiguration.getTouchSlop() shr 8) + 33
                        val fieldKind = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        val fieldOffset = 2921 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val name = arrayOfNulls<Any>(1)
                        decodeName(46, encodedNames[55].toShort(), encodedNames[55], name)
                        cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                    }
                    val previous = (cachedField as Field).get(null) as Array<Any?>?
                    var timestamp = 0L
                    var state: Array<Any?>? = null
                    if (previous != null) {
                        timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                        if ((previous[1] as LongArray)[0] > timestamp) {
                            val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                            (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                            // getStartElapsedRealtime is truncated to Int. combined is computed
                            // once because it appears twice in the third mix argument.
                            val startTime = Process.getStartElapsedRealtime().toInt()
                            val invertedStartTime = startTime.inv()
                            val combined = (0xf72ecc31.toInt() or invertedStartTime).inv() or 0x130ce or
                                (0x1cf4c310 or invertedStartTime).inv()
                            val mixed = SeedMixer.mix(
                                (0xe30b3cef.toInt() or invertedStartTime).inv() or (invertedStartTime or 0x8d133ce).inv(), 590,
                                combined * -1180 + (((startTime or 0xebdb3fef.toInt()).inv() or combined) * 590 - 1143878462),
                                1677229392
                            )
                            val shifted = mixed xor (mixed shl 13)
                            val shifted1 = shifted xor (shifted ushr 17)
                            (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                            state = renewed
                        }
                    }
                    if (state == null) {
                        state = try {
                            val bytes = encodedNames
                            val className = arrayOfNulls<Any>(1)
                            // The class name takes its offset from byte 72, as in the init block's
                            // class decode, but reads its length and start from other bytes.
                            decodeName(bytes[72], bytes[46].toShort(), (-bytes[178]).toByte(), className)
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(46, bytes[55].toShort(), bytes[55], methodName)
                            Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                                .invoke(null, 1677229392) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        timestamp = (state[1] as LongArray)[0]
                    }
                    (state[1] as LongArray)[0] = timestamp + 4935L
                    var storedField = FieldCache.cached(377163735)
                    if (storedField == null) {
                        val fieldId = 33 - TextUtils.getCapsMode("", 0, 0)
                        val fieldKind = TextUtils.indexOf("", "", 0).toChar()
                        val fieldOffset = 2920 - TextUtils.lastIndexOf("", '0', 0)
                        val name = arrayOfNulls<Any>(1)
                        decodeName(46, encodedNames[55].toShort(), encodedNames[55], name)
                        storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
                    }
                    (storedField as Field).set(null, state)

                    // Derives the dispatch key from the refreshed state.
                    val seed = (state[0] as IntArray)[0]
                    // With the same identities, step3 is square - 1901554843·seed, step4 is
                    // 818194677·seed, step5 is their sum, and step6 adds 0xafb793e9.
                    val square = seed * seed
                    val step2 = -(1901554843 * seed)
                    val step3 = ((square or step2) shl 1) - (square xor step2)
                    val step4 = -(seed * -818194677)
                    val step5 = ((step3 or step4) shl 1) - (step4 xor step3)
                    val step6 = ((step5 or 0xafb793e9.toInt()) shl 1) - (0xafb793e9.toInt() xor step5)
                    val step7 = step6 shr 24
                    // step6 - x.inv() - 1 is step6 + x, so step8 adds the i0_2.z result to step6.
                    val step8 = step6 - i0_2.z(step7 and 0x1fe.inv(), step7 or 0xfffffe01.toInt(), 256, -1).inv() - 1
                    val step9 = step6 shr 17
                    // 0xfffe.inv() is -65535, and step9 lies in -16384..16383, so step10 is -1 for
                    // non-negative step6 and -2 for negative step6.
                    val step10 = ((step9 xor 0xffff0001.toInt()) + ((step9 and 0xfffe.inv()) shl 1)) / 32768
                    // step11 negates step8 xor (step10 + 1), and step12 on the next line is step11
                    // + 5.
                    val step11 = -(step8 xor (((step10 or 1) shl 1) - (step10 xor 1)))
                    val step12 = ((step11 or 5) shl 1) - (step11 xor 5)
                    val step13 = step12 shr 29
                    // step13 lies in -4..3, so (step13 - 15) / 8 gives -1 or -2, and the mask
                    // -(step14 + 2) keeps step12 only when it is non-negative.
                    val step14 = ((step13 xor 0xfffffff1.toInt()) + ((step13 and 0xe.inv()) shl 1)) / 8
                    MethodDispatcher.call(
                        -(((step14 or 1) shl 1) - (step14 xor 1) - -1) and step12,
                        207, 13455, "16/17/11/7/1/dialog", dialog
                    )
                }

                // Produces length + 13 bytes. The first is 116 - offset, and each following byte
                // subtracts the array byte at start·2 + 4 and onward, one step per output byte;
                // the result is an ISO-8859-1 String placed in out[0].
                private fun decodeName(offset: Byte, length: Short, start: Byte, out: Array<Any?>) {
                    val size = length + 13
                    val bytes = encodedNames
                    var value = 116 - offset
                    var index = start * 2 + 4
                    val decoded = ByteArray(size)
                    if (bytes == null) {
                        value = size + -index
                        index++
                    }
                    var position = 0
                    while (true) {
                        val next = position + 1
                        decoded[position] = value.toByte()
                        if (next == size) {
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        value += -bytes[index]
                        index++
                        position = next
                    }
                }
            }
        )
        // The tag "Alert Error Dialog" goes where the force-exit dialog passes null; the seed
        // order is the same as there.
        val args = arrayOf<Any?>(dialog, supportFragmentManager, "Alert Error Dialog")
        val seed = DispatchSeeds.Provider.nextSeed()
        val seed1 = DispatchSeeds.Provider.nextSeed()
        ActionDialogFragment.dispatch(
            793248381, args, DispatchSeeds.Provider.nextSeed(),
            DispatchSeeds.Provider.nextSeed(), -793248376, seed1, seed
        )
    }

    /**
     * Select Value Parameter
     */
    override fun updateSelectedIncome(text: String) {
        // Writes the presenter-chosen text into the income selector; the next two methods do the
        // same for their own selectors.
        binding.income.updateText(text)
    }

    override fun updateSelectedSourceOfIncome(text: String) {
        binding.sourceOfIncome.updateText(text)
    }

    override fun updateSelectedPurposeOfTransaction(text: String) {
        binding.purposeOfTransaction.updateText(text)
    }

    /**
     * Shows a searchable full-screen picker over the items' display texts. The chosen index is
     * mapped back to the original item in data and handed to the presenter together with tag,
     * unchanged.
     */
    override fun showSelectorDialog(
        title: String,
        desc: String,
        data: List<EddOptionItem>,
        tag: String
    ) {
        // An item's display text is its element at index 1, or an empty string when the item or
        // that element is missing, so list positions stay aligned with data.
        val dataString = data.map { it?.getOrNull(1).orEmpty() }.toTypedArray().toList()

        val adapter = SelectorItemAdapter(this, dataString)
        // The adapter is told not to highlight the selected row.
        adapter.highlightSelection = false

        CommonFullScreenActionItemDialogFragment.Params(
            title,
            desc,
            isReverse = true,
            selectedListener = { fragment, selectedIndex ->
                fragment.dismissSafely()
                runCatching {
                    // The dialog is dismissed before the presenter is told. runCatching absorbs
                    // any exception from the index lookup or from onItemSelected, so such a
                    // failure leaves the selection unapplied without an error.
                    sourceOfIncomeLayoutAnalyzer?.onItemSelected(data[selectedIndex], tag)
                }
            },
            onCloseListener = { fragment ->
                fragment.dismissSafely()
            },
            enableSearchBar = true,
            adapter = adapter
        ).show(supportFragmentManager, "")
    }

    /**
     * Holds the byte source and key used by the companion's decodeName, plus the long constant
     * that decodeMessage folds into every character.
     */
    companion object {
        /**
         * Null until initEncodedNames runs; every companion decode dereferences it with !!.
         */
        private var encodedNames: ByteArray? = null
        /**
         * initEncodedNames sets this to 221. Masked with 0x16b it gives 73, and with 0x16a it
         * gives 72; these are the length arguments of the decode calls below.
         */
        private var nameKey = 0
        /**
         * Combined with a second constant inside decodeMessage to form the xor term applied to
         * each character.
         */
        private val messageKey = -977907244448471860L

        /**
         * Runs once when the companion is initialized, before the first use of start or
         * throwSecurityException. initEncodedNames must come first because every decode below
         * dereferences encodedNames with !!.
         */
        init {
            initEncodedNames()
            // Refreshes the shared runtime state kept in a reflectively resolved field.
            var cachedField = FieldCache.cached(377163735)
            if (cachedField == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val fieldId = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33
                val fieldKind = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val fieldOffset = 2920 - Process.getGidForName("")
                val bytes = encodedNames!!
                val name = arrayOfNulls<Any>(1)
                decodeName((-bytes[135]).toByte().toInt(), bytes[0], (nameKey and 0x16b).toByte().toShort(), name)
                cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            if (previous != null) {
                timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                if ((previous[1] as LongArray)[0] > timestamp) {
                    val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                    (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                    // Here the renewal input comes from i0_2.b with a fixed argument, not from a
                    // process or memory reading.
                    val base = i0_2.b(830835943)
                    val inverted = base.inv()
                    val mixed = SeedMixer.mix(
                        (inverted or 0x20ac9441).inv() or ((0xfae69d62.toInt() or inverted).inv() or 0x511629c), 50,
                        ((0xfff7fffe.toInt() or base).inv() or (0xfaee9d63.toInt() or inverted).inv()) * 50 +
                            ((base or 0x20ac9441) * -50 - 2004506394),
                        1865986887
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted1 = shifted xor (shifted ushr 17)
                    (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                    state = renewed
                }
            }
            if (state == null) {
                state = try {
                    val bytes = encodedNames!!
                    val offset = bytes[102]
                    val className = arrayOfNulls<Any>(1)
                    // The class name uses byte 78 as start and byte 102 as offset, with that
                    // offset or 0x39 as length.
                    decodeName(bytes[78].toInt(), offset, (offset.toInt() or 0x39).toByte().toShort(), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName((-bytes[135]).toByte().toInt(), bytes[0], (nameKey and 0x16b).toByte().toShort(), methodName)
                    Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                        .invoke(null, 1865986887) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = timestamp + 4901L
            // 4901 is added before storing; a renewal at clock 20000 stores 24901.
            var storedField = FieldCache.cached(377163735)
            if (storedField == null) {
                val fieldId = View.MeasureSpec.makeMeasureSpec(0, 0) + 33
                val fieldKind = TextUtils.getTrimmedLength("").toChar()
                val fieldOffset = 2921 - Color.red(0)
                val bytes = encodedNames!!
                val name = arrayOfNulls<Any>(1)
                decodeName((-bytes[135]).toByte().toInt(), bytes[0], (nameKey and 0x16b).toByte().toShort(), name)
                storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (storedField as Field).set(null, state)
        }

        /**
         * Refreshes the shared state, mixing the process start uptime and adding 5010. When
         * context is non-null it then launches EDDInfoActivity with flags derived from the new
         * seed; with a null context only the refresh happens.
         */
        fun start(context: Context?) {
            var cachedField = FieldCache.cached(377163735)
            if (cachedField == null) {
                val fieldId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33
                val fieldKind = Color.red(0).toChar()
                val fieldOffset = 2921 - View.getDefaultSize(0, 0)
                val bytes = encodedNames!!
                val name = arrayOfNulls<Any>(1)
                decodeName((-bytes[135]).toByte().toInt(), bytes[0], (nameKey and 0x16b).toByte().toShort(), name)
                cachedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            val previous = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            if (previous != null) {
                timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
                if ((previous[1] as LongArray)[0] > timestamp) {
                    val renewed = arrayOf<Any?>(IntArray(1), LongArray(1))
                    (renewed[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                    val uptime = Process.getStartUptimeMillis().toInt()
                    val mixed = SeedMixer.mix(
                        (uptime or 0x2d48c639).inv() or 0xf87d30a5.toInt(), 272,
                        ((0xd2b739c6.toInt() or uptime).inv() or 0x500c618) * -272 +
                            (((0xd7b7ffde.toInt() or uptime.inv()).inv() or (0xfd7df6bd.toInt() or uptime).inv()) * -272 + 1041556510),
                        -1293673335
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted1 = shifted xor (shifted ushr 17)
                    (renewed[0] as IntArray)[0] = shifted1 xor (shifted1 shl 5)
                    state = renewed
                }
            }
            if (state == null) {
                state = try {
                    val bytes = encodedNames!!
                    val start = bytes[102]
                    val className = arrayOfNulls<Any>(1)
                    // Byte 102 supplies both start and length, and with 0x62 or-ed in it also
                    // gives the offset. The method name uses nameKey and 0x16a, that is 72, as its
                    // length.
                    decodeName(start.toInt(), (start.toInt() or 0x62).toByte(), start.toShort(), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(bytes[87].toInt(), bytes[12], (nameKey and 0x16a).toByte().toShort(), methodName)
                    Class.forName(className[0] as String).getMethod(methodName[0] as String, Int::class.java)
                        .invoke(null, -1293673335) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                timestamp = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = timestamp + 5010L
            var storedField = FieldCache.cached(377163735)
            if (storedField == null) {
                val fieldId = 33 - ExpandableListView.getPackedPositionType(0L)
                val fieldKind = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val fieldOffset = 2922 - zoomControlsTimeout.compareTo(0L)
                val bytes = encodedNames!!
                val name = arrayOfNulls<Any>(1)
                decodeName((-bytes[135]).toByte().toInt(), bytes[0], (nameKey and 0x16b).toByte().toShort(), name)
                storedField = FieldCache.resolve(fieldId, fieldKind, fieldOffset, -836971303, false, name[0] as String, null)
            }
            (storedField as Field).set(null, state)

            if (context != null) {
                val intent = Intent(context, EDDInfoActivity::class.java)
                // Derives the launch flags from the refreshed state.
                val seed = (state[0] as IntArray)[0]
                val square = seed * seed
                val step2 = -(1871679928 * seed)
                val step3 = (square xor step2) + ((square and step2) shl 1) - (-(seed * 345205584)).inv() - 1
                val step4 = ((step3 or 0x1c0e3410) shl 1) - (0x1c0e3410 xor step3)
                // step4 shr 16 lies in -32768..32767, so step5 is -1 for non-negative step4 and -2
                // for negative step4; step6 adds 1, giving 0 or -1.
                val step5 = ((step4 shr 16) - 131071) / 65536
                val step6 = ((step5 or 1) shl 1) - (step5 xor 1)
                val step7 = step4 shr 25
                // step7 lies in -64..63 and 0xffffff01 is -255, so step8 is (step7 - 255) / 128,
                // which is -1 or -2 by the sign of step4.
                val step8 = (((step7 or 0xffffff01.toInt()) shl 1) - (step7 xor 0xffffff01.toInt())) / 128
                // step9 negates (step4 + step6) xor (step8 + 1), and step10 on the next line is
                // step9 + 7.
                val step9 = -(((step4 and step6) + (step6 or step4)) xor ((step8 xor 1) + ((step8 and 1) shl 1)))
                val step10 = (step9 and 7) + (step9 or 7)
                val step11 = step10 shr 23
                // 0x3fe.inv() is -1023, so step12 is (step11 - 1023) / 512, which is -1 for
                // non-negative step10 and -2 otherwise; step13 adds 1.
                val step12 = ((step11 xor 0xfffffc01.toInt()) + ((step11 and 0x3fe.inv()) shl 1)) / 512
                val step13 = ((step12 or 1) shl 1) - (step12 xor 1)
                // -(step13 + 1) is -1 for non-negative step10 and 0 otherwise, so the divisor is
                // three times step10 when step10 is non-negative; the constant divided by it
                // becomes the intent flags.
                intent.addFlags(704643072 / ((-(((step13 or 1) shl 1) - (step13 xor 1)) and step10) * 3))
                context.startActivity(intent)
            }
        }

        /**
         * Always ends by throwing. The message is decoded with a key of 4994 minus the sign of the
         * elapsed CPU time, which is 4993 once any CPU time has been used, and SecurityException
         * is built through its declared String constructor after that constructor is made
         * accessible.
         */
        @JvmStatic
        fun throwSecurityException(check: SecurityCheck) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val key = 4994 - elapsedCpuTime.compareTo(0L)
            val decoded = arrayOfNulls<Any>(1)
            decodeMessage("", key, decoded)
            val message = decoded[0] as String
            // The catch also receives the exception thrown on purpose just above, so that
            // exception is rethrown as itself unless it carries a cause. A constructor that throws
            // surfaces as the cause of its InvocationTargetException.
            try {
                val constructor = SecurityException::class.java.getDeclaredConstructor(String::class.java)
                constructor.isAccessible = true
                throw constructor.newInstance(message)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun initEncodedNames() {
            encodedNames = byteArrayOf()
            nameKey = 221
        }

        /**
         * Each char code is xored with index·key and with the combined long constant, and only the
         * low 16 bits of each result are kept as a char. DecodeState carries the key and the loop
         * index across both passes, and the String is placed in out[0]. At index 2 with key 4993,
         * for example, the index term is 9986.
         */
        private fun decodeMessage(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = chars[index].code.toLong() xor (index.toLong() * state.key) xor
                    (messageKey xor 0x579a63b820c4c15bL)
                state.index = index + 1
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = values[index].toInt().toChar()
                state.index = index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds 86 - length bytes. The first is 116 - start, and each following byte adds the
         * next array byte, read from 114 - offset onward, with each value truncated to a byte. A
         * length of 73 yields 13 bytes, turned into an ISO-8859-1 String in out[0].
         */
        private fun decodeName(start: Int, offset: Byte, length: Short, out: Array<Any?>) {
            val bytes = encodedNames
            var index = 113 - offset
            var value = 116 - start
            val decoded = ByteArray(86 - length)
            val last = 85 - length
            if (bytes == null) {
                value += last
            }
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes!![index]
            }
        }
    }
}
