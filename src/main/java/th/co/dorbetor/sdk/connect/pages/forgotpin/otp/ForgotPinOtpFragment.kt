/*
 * Hosts the OTP step of the forgot-PIN flow: it shows progress, alert dialogs and error pages,
 * forwards OTP submit and resend requests to an OtpPresenter, and opens the set-new-PIN screen.
 * Most view callbacks pack themselves and their arguments into an array and call the companion's
 * dispatch, whose computed switch key selects the actual work; the key/offset pairs each caller
 * passes add up to the number of the case that does that caller's job. Two companion counters are
 * advanced mod 128 on nearly every call and tested for parity. The companion's init and
 * newInstance each read a reflective timing state, refresh or rebuild it, advance its stamp and
 * write it back before continuing.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.crypto.tink.shaded.protobuf.P0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import res.R
import sdk.connect.core.common.ui.AlertDialogFragment
import sdk.connect.core.common.ui.BaseFragment
import sdk.connect.core.common.ui.DialogDispatchSeed
import sdk.connect.core.common.ui.DispatchSeed
import sdk.connect.core.common.ui.MethodTable
import sdk.connect.core.common.ui.OtpArguments
import sdk.connect.core.common.ui.OtpContract
import sdk.connect.core.common.ui.OtpPresenter
import sdk.connect.core.common.ui.ProgressListener
import sdk.connect.core.common.ui.ReflectionCache
import sdk.connect.core.common.ui.StringDefaults
import sdk.connect.core.common.ui.SwitchKey
import th.co.dorbetor.sdk.connect.pages.forgotpin.setpin.ForgotPinSetPinActivity
import util.IntMixer

class ForgotPinOtpFragment : BaseFragment(), OtpContract.View {

    /**
     * Set only in onAttach, from the host context when it implements ProgressListener, and null
     * otherwise; the progress cases of dispatch do nothing while it is null.
     */
    @JvmField
    var listener: ProgressListener? = null

    /**
     * Attached in onViewCreated and detached in onDestroyView; dispatch calls its verifyOtp and
     * requestOtp between those two points.
     */
    @JvmField
    val presenter = OtpPresenter()

    override fun showInlineError(message: String) {
        val counter = secondaryCounter
        // (c xor 1) + ((c and 1) shl 1) equals c + 1, because a + b = (a xor b) + 2(a and b);
        // starting from secondaryCounter 1 this gives 2.
        val parity = (counter xor 1) + ((counter and 1) shl 1)
        primaryCounter = parity % 128
        if (parity % 2 != 0) {
            displayInlineError(message)
            19 / 0
        } else {
            displayInlineError(message)
        }
        val current = primaryCounter
        // (a and b) + (a or b) equals a + b, so this stores current + 69 mod 128; for example, 100
        // becomes 169 % 128 = 41.
        secondaryCounter = ((current and 0x45) + (current or 0x45)) % 128
    }

    /**
     * Reads the two keys that newInstance writes. A missing bundle or a missing key gives an empty
     * string, so this never returns null fields. The mobile number comes first here, but it is the
     * second parameter of newInstance.
     */
    override fun getOtpArguments(): OtpArguments {
        return OtpArguments(
            arguments?.getString("ARGS_MOBILE_NUMBER") ?: "",
            arguments?.getString("ARGS_OTP_REF") ?: ""
        )
    }

    override fun showErrorPage(title: String?, message: String?, closeFlow: Boolean?) {
        val counter = primaryCounter
        // ((c or 0x1d) shl 1) - (c xor 0x1d) equals c + 29, so a primaryCounter of 3 stores 32.
        val parity = ((counter or 0x1d) shl 1) - (counter xor 0x1d)
        secondaryCounter = parity % 128
        if (parity % 2 == 0) {
            openErrorPage(title, message, closeFlow)
            65 / 0
        } else {
            openErrorPage(title, message, closeFlow)
        }
        val next = primaryCounter + 29
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The key and offset add up to 1641249472 - 1641249469 = 3, the case that starts the set-PIN
     * activity. The four DispatchSeed values go in as entropy, jitter, salt and scramble, in the
     * order second, first, fourth, third.
     */
    override fun navigateToSetNewPin() {
        val args = arrayOf<Any?>(this)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), 1641249472, args, -1641249469, third)
    }

    /**
     * The key and offset add up to 6, the dispatch case that asks the listener to hide progress.
     */
    override fun hideProgress() {
        val args = arrayOf<Any?>(this)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), -1374323944, args, 1374323950, third)
    }

    /**
     * Calls super first and then replaces listener on every attach, so attaching to a context that
     * is not a ProgressListener clears any earlier listener.
     */
    override fun onAttach(context: Context) {
        val counter = primaryCounter
        secondaryCounter = ((counter and 0x67) + (counter or 0x67)) % 128
        super.onAttach(context)
        val isListener = context is ProgressListener
        var attached: ProgressListener? = null
        if (isListener) {
            val current = primaryCounter
            // Same add-by-identity pattern, giving current + 67 mod 128.
            val parity = ((current or 0x43) shl 1) - (current xor 0x43)
            secondaryCounter = parity % 128
            if (parity % 2 == 0) {
                context as ProgressListener
                throw NullPointerException()
            }
            attached = context as ProgressListener
        } else {
            val current = secondaryCounter
            // Stores current + 111 mod 128 when the context is not a listener.
            primaryCounter = (((current or 0x6f) shl 1) - (current xor 0x6f)) % 128
        }
        listener = attached
    }

    override fun onDestroyView() {
        // The presenter is detached only after super.onDestroyView, so presenter callbacks can
        // still reach this view until that point.
        secondaryCounter = (primaryCounter + 91) % 128
        super.onDestroyView()
        presenter.detachView()
        val next = primaryCounter + 125
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached after super.onViewCreated, so the base class has set up the
        // view before the presenter can call back into it.
        primaryCounter = (secondaryCounter + 113) % 128
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        primaryCounter = (secondaryCounter + 1) % 128
    }

    /**
     * Resolves the title and message by passing each, with a default string resource, to
     * StringDefaults.orDefault, and uses the common OK text for the button.
     */
    override fun showDefaultAlertDialog(title: String?, error: String?) {
        val dialogArgs = arrayOfNulls<Any>(3)
        val style = AlertDialogFragment.defaultStyle()
        val defaultTitle: String = getString(R.string.connect_common_alert_pop_up_title_default)
        val resolvedTitle = StringDefaults.orDefault(title, defaultTitle)
        val defaultMessage: String = getString(R.string.connect_common_alert_pop_up_message_default)
        val resolvedMessage = StringDefaults.orDefault(error, defaultMessage)
        val buttonText: String = getString(R.string.connect_common_alert_pop_up_button_ok)
        // Built with an empty fourth text, false, and a no-op button action, so pressing OK leaves
        // the flow open, unlike the force-exit dialog.
        dialogArgs[0] = AlertDialogFragment.newInstance(
            style, resolvedTitle, resolvedMessage, "", buttonText, false, {}
        )
        val manager: FragmentManager = parentFragmentManager
        // The dialog, the parent fragment manager and the tag "Alert Error Dialog" go to
        // AlertDialogFragment.dispatch in that slot order.
        dialogArgs[1] = manager
        dialogArgs[2] = "Alert Error Dialog"
        val firstSeed = DialogDispatchSeed.next()
        val secondSeed = DialogDispatchSeed.next()
        // The two constants add up to 793248381 - 793248376 = 5; both dialog paths in this file
        // pass the same pair.
        AlertDialogFragment.dispatch(
            793248381, dialogArgs, DialogDispatchSeed.next(),
            DialogDispatchSeed.next(), -793248376, secondSeed, firstSeed
        )
        val counter = primaryCounter
        // Advances by 0x4f, so the counter becomes counter + 79 mod 128.
        secondaryCounter = ((counter and 0x4f) + (counter or 0x4f)) % 128
    }

    override fun showForceExitFlowDialog(
        subTitle: String?,
        message: String?,
        messageHighlight: String?,
    ) {
        // The key and offset add up to 1, the case that builds the force-exit dialog from
        // args[1..3].
        val args = arrayOf<Any?>(this, subTitle, message, messageHighlight)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), -1711664815, args, 1711664816, third)
    }

    override fun showNoInternetDialog() {
        // The key and offset add up to 5; that case calls dispatch again with the no-internet
        // string resources and a pair that adds up to 7.
        val args = arrayOf<Any?>(this)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), -2051802493, args, 2051802498, third)
    }

    override fun showProgress() {
        // The key and offset add up to 2, the case that calls listener.showProgress.
        val args = arrayOf<Any?>(this)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), -1881122111, args, 1881122113, third)
    }

    override fun submitOtp(otp: String) {
        // The key and offset add up to 0, which no numbered case matches, so the else branch
        // verifies the OTP.
        val args = arrayOf<Any?>(this, otp)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), 140785261, args, -140785261, third)
    }

    override fun resendOtp() {
        // The key and offset add up to 4, the case that calls presenter.requestOtp.
        val args = arrayOf<Any?>(this)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), 927306164, args, -927306160, third)
    }

    override fun showBlockingError(title: String?, message: String?, closeFlow: Boolean?) {
        val counter = secondaryCounter
        // (c xor 0x6b) + ((c and 0x6b) shl 1) equals c + 107 mod 128.
        primaryCounter = ((counter xor 0x6b) + ((counter and 0x6b) shl 1)) % 128
        openBlockingError(title, message, closeFlow)
        val current = primaryCounter
        val parity = (current xor 0x43) + ((current and 0x43) shl 1)
        secondaryCounter = parity % 128
        if (parity % 2 == 0) {
            73 / 0
        }
    }

    override fun showDefaultAlertDialog(subtitleResId: Int, messageResID: Int) {
        // The key and offset add up to 7, the case that turns the two resource ids into strings
        // and calls the String overload above.
        val args = arrayOf<Any?>(this, subtitleResId, messageResID)
        val first = DispatchSeed.next()
        val second = DispatchSeed.next()
        val third = DispatchSeed.next()
        dispatch(second, first, DispatchSeed.next(), -1040004091, args, 1040004098, third)
    }

    /**
     * Holds state that every instance shares: the parity counters, the encoded string table, and
     * the reflective timing state that init and newInstance update.
     */
    companion object {
        // Counters updated on every call and tested for parity.
        @JvmField
        var primaryCounter = 0

        @JvmField
        var secondaryCounter = 1

        // Encoded string table read by decode().
        private val data = byteArrayOf()
        private val seed = 112

        init {
            // The field handle is cached under id 377163735. Only on a cache miss is its name
            // decoded and resolved through ReflectionCache.resolve, with three values taken from
            // platform calls and the fixed id -836971303.
            var cachedField = ReflectionCache.get(377163735)
            if (cachedField == null) {
                val keyOffset = TextUtils.indexOf("", "") + 33
                val keyChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val keyLength = (android.os.Process.myTid() shr 22) + 2921
                val source = data
                val first = source[13]
                val second = source[122]
                val out = arrayOfNulls<Any>(1)
                decode(46, first.toShort(), second.toShort(), out)
                cachedField = ReflectionCache.resolve(keyOffset, keyChar, keyLength, -836971303, false, out[0] as String, null)
            }
            // The static field holds a two-slot array: slot 0 is a one-element IntArray check
            // value and slot 1 is a one-element LongArray stamp. A null field skips the refresh
            // path.
            val timing = (cachedField as Field).get(null) as Array<Any?>?
            var current = 0L
            var state: Array<Any?>? = null
            if (timing != null) {
                val stored = (timing[1] as LongArray)[0]
                // The current value comes from invoking the first entry of MethodTable.methods
                // with no receiver.
                current = (MethodTable.methods[0] as Method).invoke(null) as Long
                // A fresh state is built here only when the stored stamp is ahead of the current
                // value. Otherwise state stays null and the reflective fallback below supplies it.
                if (stored > current) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val stamps = LongArray(1)
                    created[1] = stamps
                    stamps[0] = (timing[1] as LongArray)[0]
                    val hash = i0_2.b(1910130711)
                    val inverted = hash.inv()
                    val mixed = IntMixer.mix(
                        (0xdf9056dc.toInt() or inverted).inv() or 0xfaa9b244.toInt(), 68,
                        (0xfaefbb67.toInt() or inverted).inv() * -68 +
                            (((hash or 0x206fa923).inv() or ((0xffb9f6dc.toInt() or inverted).inv() or 0xda801244.toInt())) * -68 - 217469122),
                        1611403759
                    )
                    // These three steps are an xorshift pass with shifts 13, 17 and 5 over the
                    // mixed value. The result becomes the new check value in slot 0.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    state = created
                }
            }
            if (state == null) {
                state = try {
                    val callArgs = arrayOf<Any?>(1611403759)
                    val source = data
                    val first = source[122]
                    val second = source[87]
                    val classOut = arrayOfNulls<Any>(1)
                    decode(first.toInt(), (first.toInt() or 0x23).toByte().toShort(), second.toShort(), classOut)
                    // The class name is decoded from the table, and the method name is decoded
                    // with exactly the inputs used for the field name (46, data[13], data[122]),
                    // so both names are the same string.
                    val holder = Class.forName(classOut[0] as String)
                    val methodFirst = source[13]
                    val methodSecond = source[122]
                    val methodOut = arrayOfNulls<Any>(1)
                    decode(46, methodFirst.toShort(), methodSecond.toShort(), methodOut)
                    // The static method takes one Int, here 1611403759, the same constant given to
                    // IntMixer.mix above, and its result is used as the state array.
                    holder.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *callArgs) as Array<Any?>
                } catch (error: Throwable) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException, so the cause is rethrown when there is one,
                    // giving callers the original exception.
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                // The reflectively obtained state supplies its own stamp as the base for the
                // advance that follows.
                current = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = current + 4895L
            // By this point the stamp has been set to current + 4895; for example, stored 9000
            // with current 5000 ends as 9895. The field is then fetched again from the cache, or
            // resolved, so the state can be written back.
            var storedField = ReflectionCache.get(377163735)
            if (storedField == null) {
                // These inputs to resolve are computed differently from those above, but they are
                // paired with the same id -836971303 and the same decoded name.
                val keyOffset = 33 - (ViewConfiguration.getTouchSlop() shr 8)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val keyChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                val keyLength = 2920 - MotionEvent.axisFromString("")
                val source = data
                val first = source[13]
                val second = source[122]
                val out = arrayOfNulls<Any>(1)
                decode(46, first.toShort(), second.toShort(), out)
                storedField = ReflectionCache.resolve(keyOffset, keyChar, keyLength, -836971303, false, out[0] as String, null)
            }
            // Writes the timing state back into the cached static field.
            (storedField as Field).set(null, state)
        }

        /**
         * Repeats the init refresh with stamp advance 5005 and mix constant 1284211061, derives an
         * arithmetic check from the new check value, then stores ref and mobileNumber in the
         * arguments bundle.
         */
        fun newInstance(ref: String, mobileNumber: String): ForgotPinOtpFragment {
            var cachedField = ReflectionCache.get(377163735)
            if (cachedField == null) {
                val keyOffset = 33 - TextUtils.indexOf("", "")
                val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val keyLength = 2921 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val source = data
                val first = source[13]
                val second = source[122]
                val out = arrayOfNulls<Any>(1)
                decode(46, first.toShort(), second.toShort(), out)
                cachedField = ReflectionCache.resolve(keyOffset, keyChar, keyLength, -836971303, false, out[0] as String, null)
            }
            val timing = (cachedField as Field).get(null) as Array<Any?>?
            var current = 0L
            var state: Array<Any?>? = null
            if (timing != null) {
                val stored = (timing[1] as LongArray)[0]
                current = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (stored > current) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val stamps = LongArray(1)
                    created[1] = stamps
                    stamps[0] = (timing[1] as LongArray)[0]
                    // Inside the companion, this is the companion object, so the identity hash
                    // belongs to that object and is the same for every call.
                    val hash = (System.identityHashCode(this).inv() or 0x2d31fea8).inv()
                    val mixed = IntMixer.mix(hash or 0x2811f820, 374, (0x5200688 or hash) * -374 + 407831246, 1284211061)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    state = created
                }
            }
            if (state == null) {
                state = try {
                    val callArgs = arrayOf<Any?>(1284211061)
                    val source = data
                    val first = source[30]
                    // The class-name inputs here are negated table bytes, unlike the fallback in
                    // init.
                    val second = (-source[11]).toByte()
                    val third = (-source[89]).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    decode(first.toInt(), second.toShort(), third.toShort(), classOut)
                    val holder = Class.forName(classOut[0] as String)
                    val methodFirst = source[13]
                    val methodSecond = source[122]
                    val methodOut = arrayOfNulls<Any>(1)
                    decode(46, methodFirst.toShort(), methodSecond.toShort(), methodOut)
                    holder.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *callArgs) as Array<Any?>
                } catch (error: Throwable) {
                    val cause = error.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error
                }
                // As in init, the fallback state's own stamp becomes the base for the + 5005
                // advance.
                current = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = current + 5005L
            var storedField = ReflectionCache.get(377163735)
            if (storedField == null) {
                val keyOffset = 33 - TextUtils.getOffsetAfter("", 0)
                val keyChar = View.getDefaultSize(0, 0).toChar()
                val keyLength = 2921 - ExpandableListView.getPackedPositionType(0L)
                val source = data
                val first = source[13]
                val second = source[122]
                val out = arrayOfNulls<Any>(1)
                decode(46, first.toShort(), second.toShort(), out)
                storedField = ReflectionCache.resolve(keyOffset, keyChar, keyLength, -836971303, false, out[0] as String, null)
            }
            (storedField as Field).set(null, state)
            val fragment = ForgotPinOtpFragment()
            val check = (state[0] as IntArray)[0]
            // (-(k*c)).inv() equals k*c - 1, so squared reduces to c*c - 53063079*c in wrapping
            // Int arithmetic.
            val squared = check * check - (-(53063079 * check)).inv() - 1
            val product = -(check * -380492587)
            // Using ((a or b) shl 1) - (a xor b) = a + b, combined is squared + product +
            // 604891908, that is c*c + 327429508*c + 604891908 with Int overflow.
            val combined = ((squared or product) shl 1) - (product xor squared) - -604891908
            // combined shr 25 lies in -64..63, so subtracting 255 and dividing by 128 truncates
            // toward zero; for example, 0 gives -255 / 128 = -1.
            val highBits = ((combined shr 25) - 255) / 128
            val highPlusOne = (highBits xor 1) + ((highBits and 1) shl 1)
            // For example, a shifted value of 0 gives -65535 / 32768 = -1.
            val midBits = ((combined shr 17) - 65535) / 32768
            // Both operands use the plus-one identity, so this is -((combined + highPlusOne) xor
            // (midBits + 1)).
            val reduced = -(((combined xor highPlusOne) + ((highPlusOne and combined) shl 1)) xor
                ((midBits xor 1) + ((midBits and 1) shl 1)))
            // Equals reduced + 2, by the same or/xor addition identity.
            val adjusted = ((reduced or 2) shl 1) - (reduced xor 2)
            val shiftedBits = adjusted shr 19
            // 0xffffc001 is -16383 as an Int, so scaled is (shiftedBits - 16383) / 8192, truncated
            // toward zero.
            val scaled = (((shiftedBits or 0xffffc001.toInt()) shl 1) - (shiftedBits xor 0xffffc001.toInt())) / 8192
            // (a and 1) + (a or 1) equals a + 1.
            val incremented = (scaled and 1) + (scaled or 1)
            // Throws ArithmeticException if the computed divisor is zero.
            0 / (((-((incremented xor 1) + ((incremented and 1) shl 1))) and adjusted) * 1526)
            // The keys match those read by getOtpArguments, which expects exactly these names.
            val bundle = Bundle()
            bundle.putString("ARGS_OTP_REF", ref)
            bundle.putString("ARGS_MOBILE_NUMBER", mobileNumber)
            fragment.arguments = bundle
            return fragment
        }

        // Runs the action chosen by the switch key computed from the arguments.
        @JvmStatic
        fun dispatch(entropy: Int, jitter: Int, salt: Int, key: Int, args: Array<Any?>, keyOffset: Int, scramble: Int): Any? {
            // Combines key, keyOffset and jitter bitwise into three masks, which then feed both
            // the base value and the switch-key expression below.
            val notJitter = jitter.inv()
            val lowMask = (notJitter or key).inv() or (keyOffset or key).inv()
            val unionMask = keyOffset or jitter
            val mixedMask = (jitter or key.inv()).inv() or (notJitter or keyOffset.inv()).inv() or unionMask.inv()
            // Passes salt, the constant -44904237 and a linear mix of scramble, keyOffset, key and
            // entropy to P0_2.a, whose result is base.
            val base = P0_2.a(salt, -44904237, 1350191703 * scramble + (keyOffset + key + entropy))
            // The result selects one case. For every caller in this file, key + keyOffset matches
            // the case number of its job, and a sum of 0 falls to else. Each path returns null or
            // throws.
            when (SwitchKey.compute(
                base, 155058176,
                salt * 1845144771 + (1507858311 * scramble + (1657716305 * entropy +
                    (mixedMask * 918 + (unionMask * 918 + (lowMask * -918 + (key * 1657715387 + (keyOffset * 1657715387 + 2046152777))))))),
                417464320,
                1339949056 * base + (-766246912 * salt + (-71041024 * scramble + (266076160 * entropy + (826660534 * mixedMask +
                    (unionMask * 826660534 + (-826660534 * lowMask + (-560584373 * key + (keyOffset * -560584373 - 948043776))))))))
            )) {
                1 -> {
                    val dialogArgs = arrayOfNulls<Any>(3)
                    // args[0] is the fragment; args[1..3] are the subTitle, message and
                    // messageHighlight from showForceExitFlowDialog.
                    val fragment = args[0] as ForgotPinOtpFragment
                    val subTitle = args[1] as String?
                    val message = args[2] as String?
                    val messageHighlight = args[3] as String?
                    val style = AlertDialogFragment.defaultStyle()
                    val defaultTitle: String = fragment.getString(R.string.connect_common_alert_pop_up_title_default)
                    // The dialog title comes from message and the body from messageHighlight, each
                    // falling back to the common default strings.
                    val resolvedTitle = StringDefaults.orDefault(message, defaultTitle)
                    val defaultMessage: String = fragment.getString(R.string.connect_common_alert_pop_up_message_default)
                    val resolvedMessage = StringDefaults.orDefault(messageHighlight, defaultMessage)
                    val buttonText: String = fragment.getString(R.string.connect_common_alert_pop_up_button_ok)
                    dialogArgs[0] = AlertDialogFragment.newInstance(
                        style, resolvedTitle, resolvedMessage, "", buttonText, false,
                        {
                            // Pressing OK finishes the host activity when there is one, which ends
                            // the flow.
                            fragment.activity?.finish()
                        }
                    )
                    // The dialog is passed with the fragment's parent manager and the tag "Force
                    // Exit Dialog".
                    val manager: FragmentManager = fragment.parentFragmentManager
                    dialogArgs[1] = manager
                    dialogArgs[2] = "Force Exit Dialog"
                    val firstSeed = DialogDispatchSeed.next()
                    val secondSeed = DialogDispatchSeed.next()
                    AlertDialogFragment.dispatch(
                        793248381, dialogArgs, DialogDispatchSeed.next(),
                        DialogDispatchSeed.next(), -793248376, secondSeed, firstSeed
                    )
                    val counter = secondaryCounter
                    val parity = (counter and 0x47) + (counter or 0x47)
                    primaryCounter = parity % 128
                    if (parity % 2 != 0) {
                        82 / 0
                    }
                }
                2 -> {
                    val fragment = args[0] as ForgotPinOtpFragment
                    val counter = primaryCounter
                    // Adds 9 to the counter; the sum also sets the branch parity.
                    val parity = (counter xor 9) + ((counter and 9) shl 1)
                    var next = parity % 128
                    secondaryCounter = next
                    val listener: ProgressListener?
                    if (parity % 2 == 0) {
                        listener = fragment.listener
                        59 / 0
                        if (listener != null) {
                            primaryCounter = ((next and 0x65) + (next or 0x65)) % 128
                            // Shows progress through the host listener and returns at once,
                            // skipping the + 51 update below.
                            listener.showProgress()
                            return null
                        }
                    } else {
                        listener = fragment.listener
                        if (listener != null) {
                            primaryCounter = ((next and 0x65) + (next or 0x65)) % 128
                            listener.showProgress()
                            return null
                        }
                    }
                    // Reached only without a listener, in which case nothing is shown.
                    next += 51
                    primaryCounter = next % 128
                    return null
                }
                3 -> {
                    val fragment: Fragment = args[0] as ForgotPinOtpFragment
                    // The intent uses the fragment's context to target ForgotPinSetPinActivity and
                    // adds flag value 33554432 before the activity is started.
                    val intent = Intent(fragment.context, ForgotPinSetPinActivity::class.java)
                    intent.addFlags(33554432)
                    fragment.startActivity(intent)
                    // After the start, the host activity, if still present, is finished, which
                    // removes it from the back stack. Without an activity only the counter
                    // changes.
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        val counter = primaryCounter
                        val parity = (counter xor 0x57) + ((counter and 0x57) shl 1)
                        secondaryCounter = parity % 128
                        if (parity % 2 == 0) {
                            activity.finish()
                            74 / 0
                            return null
                        }
                        activity.finish()
                        return null
                    }
                    val counter = secondaryCounter
                    primaryCounter = ((counter and 0x27) + (counter or 0x27)) % 128
                    return null
                }
                4 -> {
                    val fragment = args[0] as ForgotPinOtpFragment
                    secondaryCounter = (primaryCounter + 13) % 128
                    // Asks the presenter for a new OTP; the result reaches the fragment through
                    // its OtpContract.View callbacks.
                    fragment.presenter.requestOtp()
                    val parity = primaryCounter + 123
                    secondaryCounter = parity % 128
                    if (parity % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                5 -> {
                    val alertArgs = arrayOfNulls<Any>(3)
                    alertArgs[0] = args[0] as ForgotPinOtpFragment
                    val counter = secondaryCounter
                    primaryCounter = ((counter xor 0x63) + ((counter and 0x63) shl 1)) % 128
                    // Case 5 routes no-internet messages through case 7 with these resource ids,
                    // not through the String overload directly.
                    val titleResId = R.string.connect_common_message_title_no_internet
                    val messageResId = R.string.connect_common_message_no_internet
                    alertArgs[1] = titleResId
                    alertArgs[2] = messageResId
                    val first = DispatchSeed.next()
                    val second = DispatchSeed.next()
                    val third = DispatchSeed.next()
                    // The recursive call's pair adds up to 7, the case that resolves the two ids
                    // to strings.
                    dispatch(second, first, DispatchSeed.next(), -1040004091, alertArgs, 1040004098, third)
                    val parity = primaryCounter + 37
                    secondaryCounter = parity % 128
                    if (parity % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                6 -> {
                    val fragment = args[0] as ForgotPinOtpFragment
                    val parity = primaryCounter + 25
                    secondaryCounter = parity % 128
                    val listener: ProgressListener?
                    if (parity % 2 == 0) {
                        // When no listener is attached, this case changes only secondaryCounter.
                        listener = fragment.listener
                        43 / 0
                    } else {
                        listener = fragment.listener
                    }
                    if (listener != null) {
                        listener.hideProgress()
                        primaryCounter = (secondaryCounter + 109) % 128
                        return null
                    }
                }
                7 -> {
                    val fragment = args[0] as ForgotPinOtpFragment
                    // Resource ids arrive boxed in the Any array and are unboxed through Number.
                    val titleResId = (args[1] as Number).toInt()
                    val messageResId = (args[2] as Number).toInt()
                    val parity = primaryCounter + 109
                    secondaryCounter = parity % 128
                    if (parity % 2 == 0) {
                        // The ids are resolved with getString before display, so they must be
                        // valid string resources.
                        fragment.showDefaultAlertDialog(fragment.getString(titleResId), fragment.getString(messageResId))
                        throw NullPointerException()
                    }
                    fragment.showDefaultAlertDialog(fragment.getString(titleResId), fragment.getString(messageResId))
                    val counter = primaryCounter
                    secondaryCounter = ((counter and 5) + (counter or 5)) % 128
                    return null
                }
                else -> {
                    // Handles submitOtp, whose pair adds up to 0: args[1] is the OTP text, passed
                    // with getClientInfo() to the presenter's verifyOtp.
                    val fragment = args[0] as ForgotPinOtpFragment
                    val otp = args[1] as String
                    val parity = primaryCounter + 103
                    secondaryCounter = parity % 128
                    if (parity % 2 == 0) {
                        fragment.presenter.verifyOtp(otp, fragment.getClientInfo())
                        throw NullPointerException()
                    }
                    fragment.presenter.verifyOtp(otp, fragment.getClientInfo())
                    return null
                }
            }
            // Reached after cases 1, 4, 5 and 6 when they do not return earlier, so dispatch
            // returns null on every normal exit.
            return null
        }

        // Decodes an embedded string from data into out[0].
        private fun decode(start: Int, offset: Short, length: Short, out: Array<Any?>) {
            // The first output byte is 116 - start, and reading begins from offset + 4.
            var value = 116 - start
            var position = offset + 4
            val size = length * 3
            val source = data
            // The output holds length * 3 + 13 bytes, indices 0..last; for example, length 2 gives
            // 19 bytes, indices 0..18.
            val result = ByteArray(size + 13)
            val last = size + 12
            var index: Int
            if (source == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            // Each pass stores the running value as a byte, then moves position forward and
            // subtracts that table byte, so the first byte read is data[offset + 5].
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the decoded string has
                    // size + 13 characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += -source[position]
            }
        }
    }
}
