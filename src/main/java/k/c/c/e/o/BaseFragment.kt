/*
 * Base fragment that shows this module's alert dialogs: a default alert, a no-internet alert, a
 * confirm-to-exit dialog and a force-exit dialog. Each dialog is built with
 * DialogManager.DialogFactory.create and shown by DialogManager.launch, using a three-slot
 * argument array of dialog, fragment manager and tag. Each dialog callback refreshes a two-slot
 * state array in a static field reached by reflection, first when the callback is constructed and
 * again on each button press. Each press also passes a value derived from that state to
 * Probe.check. The positive buttons of the confirm and force-exit dialogs set an activity result
 * and finish the activity. The companion counters opaqueState and opaqueSeed are advanced by every
 * method, and their parity chooses branches, so the order of calls decides which branch runs.
 */
package k.c.c.e.o

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.x_2
import hashing.Mixer
import probe.Probe
import app.resources3.ResourceIds3
import java.lang.reflect.Field
import java.lang.reflect.Method
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

/**
 * Subclasses inherit inset handling in onViewCreated and the AlertDialogView dialog methods. All
 * instances share the companion counters.
 */
abstract class BaseFragment : Fragment(), AlertDialogView {

    /**
     * Calls super first and then handleVisualOverlaps on the new view. Trace from the starting
     * counters (state 0, seed 1): seed becomes 5, handleVisualOverlaps sets state to 110, and
     * check is 110 + 45 = 155. That is odd, so nothing is thrown, and seed ends at 27.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        opaqueSeed = (opaqueState + 5) % 128
        super.onViewCreated(view, savedInstanceState)
        this.handleVisualOverlaps(view)
        val check = opaqueState + 45
        opaqueSeed = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Open so a subclass can choose other edges. Both branches pass EdgeInsets.Mode.PADDING with
     * TOP and BOTTOM to SkyLog.applyEdges and differ only in how the edges are packed. With seed 5
     * from the onViewCreated trace, check is 110, which is even, so the direct call at the end
     * runs.
     */
    open fun handleVisualOverlaps(view: View) {
        val check = opaqueSeed + 105
        opaqueState = check % 128
        if (check % 2 != 0) {
            // Slots 0 and 1 receive BOTTOM and TOP. The unchecked cast lets the array be spread
            // into the vararg parameter.
            val edges = arrayOfNulls<EdgeInsets.Edge>(3)
            edges[1] = EdgeInsets.Edge.TOP
            edges[0] = EdgeInsets.Edge.BOTTOM
            @Suppress("UNCHECKED_CAST")
            SkyLog.applyEdges(view, EdgeInsets.Mode.PADDING, *(edges as Array<EdgeInsets.Edge>))
            return
        }
        SkyLog.applyEdges(view, EdgeInsets.Mode.PADDING, EdgeInsets.Edge.TOP, EdgeInsets.Edge.BOTTOM)
    }

    /**
     * Shows a two-button confirm dialog whose positive button cancels the whole flow. Title,
     * message and both labels come from ResourceIds3 strings. If getFragmentManager() returns
     * null, no dialog is built and only the counters change. The parameter resultCancelMsg is not
     * used until the positive button is pressed, when it goes into the activity result.
     */
    fun showConfirmToExitFlowDialog(resultCancelMsg: String?) {
        // Continuing the onViewCreated trace (state 110), check is 145, which is odd. The attached
        // path therefore runs, and seed becomes 17.
        val check = opaqueState + 35
        opaqueSeed = check % 128
        if (check % 2 == 0) {
            getFragmentManager()
            throw NullPointerException()
        }
        // Null when the fragment has no fragment manager. In that case control drops to the
        // counter update at the end of the method.
        val fragmentManager = getFragmentManager()
        if (fragmentManager != null) {
            // Argument slots for DialogManager.launch: slot 0 is the dialog, slot 1 the fragment
            // manager, slot 2 the tag string.
            val args = arrayOfNulls<Any>(3)
            val dialogType = DialogManager.DialogFactory.confirmDialogType()
            val title = getString(ResourceIds3.confirmExitTitle)
            val message = getString(ResourceIds3.confirmExitMessage)
            val negativeText = getString(ResourceIds3.confirmExitNegativeText)
            val positiveText = getString(ResourceIds3.confirmExitPositiveText)
            // Anonymous callback for the confirm dialog. Its init runs here, before
            // DialogFactory.create is called, so the shared state is already refreshed when the
            // dialog is built.
            val callback = object : DialogManager.DialogCallback {
                // Byte source read by decode. decode starts walking it at an offset set by its
                // second argument.
                private val encodedBytes = byteArrayOf()
                private val byteSeed = 42

                // Finds the static Field keyed by 377163735 through PackageManager.lookup, or
                // through PackageManager.resolve when the lookup returns null. It reads an
                // Array<Any?> from that field: slot 0 holds an IntArray(1) seed and slot 1 a
                // LongArray(1) expiry. The array is then either reseeded or fetched anew, slot 1
                // is set to the timestamp plus 4920, and the array is written back. Every callback
                // that uses key 377163735 therefore sees this update.
                init {
                    // Updates the shared state array kept in the cached field
                    var fieldRef = PackageManager.lookup(377163735)
                    if (fieldRef == null) {
                        val i = 33 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val c = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val i1 = 2921 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val b = encodedBytes[98]
                        fieldRef = PackageManager.resolve(i, c, i1, -836971303, false,
                                decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()), null)
                    }
                    // Null while the field is still empty. In that case state stays null and the
                    // reflective fetch below supplies the array.
                    val stored = (fieldRef as Field).get(null) as Array<Any?>?
                    var timestamp = 0L
                    var state: Array<Any?>? = null
                    if (stored != null) {
                        // Reads the stored expiry, then reads the current clock value by invoking
                        // ClockHolder.methods[0] statically. The result is cast to Long, so any
                        // other return type throws ClassCastException.
                        val expiry = (stored[1] as LongArray)[0]
                        timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
                        // If the stored expiry is still later than the clock, the array is
                        // replaced by a new one that keeps the same expiry and gets a new seed. If
                        // it has expired, state stays null and the fetch below runs instead.
                        if (expiry > timestamp) {
                            val refreshed = arrayOfNulls<Any>(2)
                            refreshed[0] = IntArray(1)
                            val times = LongArray(1)
                            refreshed[1] = times
                            times[0] = (stored[1] as LongArray)[0]
                            // Here the seed input is the runtime's maximum memory truncated to
                            // int. Mixer.mix combines it with fixed constants.
                            val memory = Runtime.getRuntime().maxMemory().toInt()
                            val inverted = memory.inv()
                            val mixed = Mixer.mix((0xebaf50d5.toInt() or inverted).inv() or 0x400a80a, 859,
                                    ((memory or 0xefaff8df.toInt()).inv() or (0x117547b4 or inverted).inv()) * 859
                                            + ((memory or 0x117547b4) * -859 - 1886269972), 1456256416)
                            // Three xorshift steps: left 13, unsigned right 17, left 5. Example: a
                            // mixed value of 1 becomes 8193 after the first step, stays 8193 after
                            // the second, and ends as 8193 xor 262176 = 270369 in slot 0.
                            val x1 = mixed xor (mixed shl 13)
                            val x2 = x1 xor (x1 ushr 17)
                            (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                            state = refreshed
                        }
                    }
                    if (state == null) {
                        // Fallback: loads a class and a static method that takes one int, both by
                        // name, and calls the method with 1456256416 to get a new two-slot array.
                        val fetched = try {
                            val bytes = encodedBytes
                            val holder = Class.forName(decode(bytes[238], 201, 91))
                            val b = bytes[98]
                            holder.getMethod(decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()),
                                    Int::class.javaPrimitiveType).invoke(null, 1456256416) as Array<Any?>
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target method in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // original error. A Throwable with no cause is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        // The fetched array's own slot-1 value becomes the base that the extension
                        // below is added to.
                        timestamp = (fetched[1] as LongArray)[0]
                        state = fetched
                    }
                    (state[1] as LongArray)[0] = timestamp + 4920L
                    // The field is looked up again instead of reusing fieldRef. The write goes to
                    // whichever field this second lookup, or resolve, returns.
                    var targetRef = PackageManager.lookup(377163735)
                    if (targetRef == null) {
                        val i = ExpandableListView.getPackedPositionGroup(0L) + 33
                        val c = Color.green(0).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val i1 = 2921 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        val b = encodedBytes[98]
                        targetRef = PackageManager.resolve(i, c, i1, -836971303, false,
                                decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()), null)
                    }
                    (targetRef as Field).set(null, state)
                }

                // Negative-button handler. It refreshes the state array like init, but the seed
                // input is this callback's identity hash, the fetch argument is -811439619 and the
                // extension is 4910. It then passes a value derived from the new seed to
                // Probe.check. The host activity is left running.
                override fun onNegative(dialog: x_2) {
                    var fieldRef = PackageManager.lookup(377163735)
                    if (fieldRef == null) {
                        val i = ExpandableListView.getPackedPositionChild(0L) + 34
                        val c = Color.alpha(0).toChar()
                        val i1 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2921
                        val b = encodedBytes[98]
                        fieldRef = PackageManager.resolve(i, c, i1, -836971303, false,
                                decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()), null)
                    }
                    val stored = (fieldRef as Field).get(null) as Array<Any?>?
                    var timestamp = 0L
                    var state: Array<Any?>? = null
                    if (stored != null) {
                        val expiry = (stored[1] as LongArray)[0]
                        timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
                        if (expiry > timestamp) {
                            val refreshed = arrayOfNulls<Any>(2)
                            refreshed[0] = IntArray(1)
                            val times = LongArray(1)
                            refreshed[1] = times
                            times[0] = (stored[1] as LongArray)[0]
                            val inverted = System.identityHashCode(this).inv()
                            val mixed = Mixer.mix((inverted or 0x3dbb74b3).inv() or 0x2a4e0967, 184,
                                    (0x3fff7df7 or inverted) * 184 - 1112590962, -811439619)
                            val x1 = mixed xor (mixed shl 13)
                            val x2 = x1 xor (x1 ushr 17)
                            (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                            state = refreshed
                        }
                    }
                    if (state == null) {
                        val fetched = try {
                            val bytes = encodedBytes
                            val holder = Class.forName(decode(bytes[69], bytes[98].toShort(), bytes[24].toInt()))
                            val b = bytes[98]
                            holder.getMethod(decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()),
                                    Int::class.javaPrimitiveType).invoke(null, -811439619) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        timestamp = (fetched[1] as LongArray)[0]
                        state = fetched
                    }
                    (state[1] as LongArray)[0] = timestamp + 4910L
                    var targetRef = PackageManager.lookup(377163735)
                    if (targetRef == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 32
                        val c = TextUtils.indexOf("", "").toChar()
                        val i1 = 2920 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val b = encodedBytes[98]
                        targetRef = PackageManager.resolve(i, c, i1, -836971303, false,
                                decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()), null)
                    }
                    (targetRef as Field).set(null, state)
                    // The chain below uses ordinary int wrap-around. Several forms in it are
                    // rewritten sums: (a and b) + (a or b), ((a or b) shl 1) - (a xor b) and (a
                    // xor b) + ((a and b) shl 1) each equal a + b, and a - y.inv() - 1 equals a +
                    // y.
                    val seed = (state[0] as IntArray)[0]
                    val square = seed * seed
                    val t2 = -(1103388886 * seed)
                    val t3 = (square and t2) + (square or t2) - (-(seed * 1819639662)).inv() - 1
                    val t4 = (t3 xor 0x84afc484.toInt()) + ((0x84afc484.toInt() and t3) shl 1)
                    val t5 = t4 shr 29
                    val t6 = ((t5 and 0xe.inv()) + (t5 or 0xfffffff1.toInt())) / 8
                    val t7 = ((t4 shr 21) - 4095) / 2048
                    val t8 = -((t4 - ((t6 xor 1) + ((t6 and 1) shl 1)).inv() - 1) xor ((t7 xor 1) + ((t7 and 1) shl 1)))
                    val t9 = ((t8 or 9) shl 1) - (t8 xor 9)
                    val t10 = ((t9 shr 29) - 15) / 8
                    val t11 = ((t10 or 1) shl 1) - (t10 xor 1)
                    // Probe.check receives the derived value, two int constants, a label string
                    // and the dialog. Its return value, if any, is not read here.
                    Probe.check(-((t11 xor 1) + ((t11 and 1) shl 1)) and t9, 1910, 34380, "8\\dialog", dialog)
                }

                // Positive-button handler. The refresh uses i0_2.a() as seed input, -1290820927 as
                // fetch argument and 4984 as extension, followed by Probe.check. If the fragment
                // still has an activity, the handler then sets a result and finishes that
                // activity.
                override fun onPositive(dialog: x_2) {
                    var fieldRef = PackageManager.lookup(377163735)
                    if (fieldRef == null) {
                        val i = 32 - KeyEvent.getModifierMetaStateMask().toByte()
                        val c = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val i1 = 2921 - (KeyEvent.getMaxKeyCode() shr 16)
                        val b = encodedBytes[98]
                        fieldRef = PackageManager.resolve(i, c, i1, -836971303, false,
                                decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()), null)
                    }
                    val stored = (fieldRef as Field).get(null) as Array<Any?>?
                    var timestamp = 0L
                    var state: Array<Any?>? = null
                    if (stored != null) {
                        val expiry = (stored[1] as LongArray)[0]
                        timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
                        if (expiry > timestamp) {
                            val refreshed = arrayOfNulls<Any>(2)
                            refreshed[0] = IntArray(1)
                            val times = LongArray(1)
                            refreshed[1] = times
                            times[0] = (stored[1] as LongArray)[0]
                            val inverted = i0_2.a().inv()
                            val mixed = Mixer.mix((inverted or 0x2e2f33fd).inv() or 0x26460ee3, 184,
                                    (0x2e6f3fff or inverted) * 184 - 1553251218, -1290820927)
                            val x1 = mixed xor (mixed shl 13)
                            val x2 = x1 xor (x1 ushr 17)
                            (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                            state = refreshed
                        }
                    }
                    if (state == null) {
                        val fetched = try {
                            val bytes = encodedBytes
                            val holder = Class.forName(decode(bytes[238], 98, 73))
                            val b1 = (-bytes[112]).toByte()
                            val s = bytes[10].toShort()
                            val b2 = bytes[27]
                            holder.getMethod(decode(b1, s, b2.toInt()),
                                    Int::class.javaPrimitiveType).invoke(null, -1290820927) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        timestamp = (fetched[1] as LongArray)[0]
                        state = fetched
                    }
                    (state[1] as LongArray)[0] = timestamp + 4984L
                    var targetRef = PackageManager.lookup(377163735)
                    if (targetRef == null) {
                        val i = (ViewConfiguration.getTouchSlop() shr 8) + 33
                        val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val i1 = 2921 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val b = encodedBytes[98]
                        targetRef = PackageManager.resolve(i, c, i1, -836971303, false,
                                decode(b, (b.toInt() or 0xd5).toShort(), b.toInt()), null)
                    }
                    (targetRef as Field).set(null, state)
                    // The same wrap-around sum forms as in onNegative feed this chain. One step
                    // goes through i0_2.B before the final masking.
                    val seed = (state[0] as IntArray)[0]
                    val square = seed * seed
                    val t2 = -(1489076800 * seed)
                    val t3 = ((square or t2) shl 1) - (square xor t2) - (-(seed * -711065192)).inv() - 1
                    val t4 = (t3 and 0x2f8db190) + (0x2f8db190 or t3)
                    val t5 = ((t4 shr 24) - 511) / 256
                    val t6 = t4 shr 23
                    val t7 = -((t4 - ((t5 and 1) + (t5 or 1)).inv() - 1)
                            xor i0_2.B((t6 or 0xfffffc01.toInt()) shl 1, t6 xor 0xfffffc01.toInt(), 512, -1)) + 3
                    val t8 = ((t7 shr 17) - 65535) / 32768
                    val t9 = ((t8 or 1) shl 1) - (t8 xor 1)
                    Probe.check(t7 and -(((t9 or 1) shl 1) - (t9 xor 1)), 1055, 18990, "19/28/dialog", dialog)
                    // activity is null once the fragment has detached. Then no result is set and
                    // nothing finishes.
                    val activity = this@BaseFragment.activity
                    if (activity != null) {
                        // Result code 0 equals Activity.RESULT_CANCELED. The CANCEL extra carries
                        // a TMNBindingResult with code SDK1000 and the resultCancelMsg captured
                        // from the enclosing call, which may be null.
                        activity.setResult(0, Intent().putExtra(BindingResultKey.CANCEL.extraKey,
                                TMNBindingResult("SDK1000", resultCancelMsg)))
                        activity.finish()
                    }
                }

                // Builds a string of i + 13 chars. The first byte is b + 70, and each later byte
                // is the previous one minus encodedBytes at the next index, counting up from 217 -
                // s. Each byte keeps only its low 8 bits and becomes a char from 0 to 255.
                // Example: for i = 0 it writes 13 chars and reads indexes 217 - s through 228 - s.
                private fun decode(b: Byte, s: Short, i: Int): String {
                    var index = 216 - s
                    var value = b + 70
                    val source: ByteArray? = encodedBytes
                    val out = ByteArray(i + 13)
                    val last = i + 12
                    val pos0 = 0
                    var pos = pos0
                    if (source == null) {
                        value += -last
                    }
                    while (true) {
                        index++
                        out[pos] = value.toByte()
                        if (pos == last) {
                            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                        }
                        pos++
                        value += -source!![index]
                    }
                }
            }
            // The dialog is created with a confirm type, both button labels, false, the callback,
            // 0, null and 896, and it is stored in slot 0 for launch.
            args[0] = DialogManager.DialogFactory.create(dialogType, title, message, negativeText, positiveText,
                    false, callback, 0, null, 896)
            args[1] = fragmentManager
            args[2] = "CONFIRM_TO_EXIT_FLOW_ALERT_DIALOG"
            // Keys are drawn in order: first, second, then the two inline calls. launch receives
            // the third and fourth keys in its third and fourth positions, and secondKey and
            // firstKey last. Reordering these statements changes which key reaches which
            // parameter.
            val firstKey = CallKeys.Provider.nextKey()
            val secondKey = CallKeys.Provider.nextKey()
            DialogManager.launch(793248381, args, CallKeys.Provider.nextKey(), CallKeys.Provider.nextKey(),
                    -793248376, secondKey, firstKey)
            // Continuing the earlier trace, exitCheck is 17 + 119 = 136, which is even. The method
            // returns normally and state is left at 8.
            val exitCheck = opaqueSeed + 119
            opaqueState = exitCheck % 128
            if (exitCheck % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Reached only when there is no fragment manager. Nothing is shown, only the counters
        // advance.
        val missingCheck = opaqueSeed + 95
        opaqueState = missingCheck % 128
        if (missingCheck % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Turns both resource ids into strings and delegates to the String overload, which applies the
     * defaults and launches the dialog. Fragment.getString needs an attached context and throws
     * otherwise.
     */
    override fun showDefaultAlertDialog(title: Int, message: Int) {
        opaqueSeed = (opaqueState + 65) % 128
        this.showDefaultAlertDialog(getString(title), getString(message))
        opaqueState = (opaqueSeed + 107) % 128
    }

    /**
     * Shows an error dialog whose positive button ends the activity with result 1 and an ERROR
     * extra. If title or message is null, the dialog text falls back to the ResourceIds3 defaults.
     * The result, however, always carries the caller's raw code, title and message, nulls
     * included.
     */
    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        val check = opaqueState + 121
        opaqueSeed = check % 128
        if (check % 2 == 0) {
            getFragmentManager()
            throw ArithmeticException("/ by zero")
        }
        // Returns before anything is built when there is no fragment manager.
        val fragmentManager = getFragmentManager() ?: return
        val dialogType = DialogManager.DialogFactory.alertDialogType()
        var dialogTitle = getString(ResourceIds3.defaultAlertTitle)
        // A null title keeps defaultAlertTitle. The parity check on this branch only updates the
        // counters.
        if (title == null) {
            val titleCheck = opaqueSeed + 121
            opaqueState = titleCheck % 128
            if (titleCheck % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            dialogTitle = title
        }
        // A null message keeps defaultAlertMessage. The two counter updates in that branch do not
        // affect the dialog.
        var dialogMessage = getString(ResourceIds3.defaultAlertMessage)
        if (message == null) {
            opaqueState = (opaqueSeed + 65) % 128
            opaqueSeed = (opaqueState + 39) % 128
        } else {
            dialogMessage = message
        }
        val args = arrayOfNulls<Any>(3)
        // Callback for the force-exit dialog. Like the confirm callback, its init and both
        // handlers refresh the state array behind key 377163735.
        val callback = object : DialogManager.DialogCallback {
            private val encodedBytes = byteArrayOf()
            // Used only in init's fetch, where byteSeed + 1 gives 201 as decode's first argument.
            private val byteSeed = 200

            // Same refresh sequence as the confirm callback's init. The seed input is i0_2.a()
            // mixed with this callback's constants, the fetch argument is -1662079601 and the
            // expiry becomes the timestamp plus 4902.
            init {
                // Updates the shared state array kept in the cached field
                var fieldRef = PackageManager.lookup(377163735)
                if (fieldRef == null) {
                    val i = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33
                    val c = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                    val i1 = 2920 - TextUtils.indexOf("", '0', 0)
                    val b = encodedBytes[98]
                    fieldRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(213, 91, b.toInt()), null)
                }
                val stored = (fieldRef as Field).get(null) as Array<Any?>?
                var timestamp = 0L
                var state: Array<Any?>? = null
                if (stored != null) {
                    val expiry = (stored[1] as LongArray)[0]
                    timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
                    if (expiry > timestamp) {
                        val refreshed = arrayOfNulls<Any>(2)
                        refreshed[0] = IntArray(1)
                        val times = LongArray(1)
                        refreshed[1] = times
                        times[0] = (stored[1] as LongArray)[0]
                        val inverted = i0_2.a().inv()
                        val mixed = Mixer.mix((inverted or 0xfbaab150.toInt()).inv() or 0x4054680, 983,
                                ((0xde8f57d0.toInt() or inverted).inv() or 0xfbaab150.toInt()) * -983 + 301144974,
                                -1662079601)
                        val x1 = mixed xor (mixed shl 13)
                        val x2 = x1 xor (x1 ushr 17)
                        (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                        state = refreshed
                    }
                }
                if (state == null) {
                    val fetched = try {
                        val shortSeed = (byteSeed + 1).toShort()
                        val bytes = encodedBytes
                        val b = bytes[98]
                        val b1 = (-bytes[238]).toByte()
                        val holder = Class.forName(decode(shortSeed.toInt(), b.toShort(), b1.toInt()))
                        val b2 = bytes[98]
                        holder.getMethod(decode(213, 91, b2.toInt()),
                                Int::class.javaPrimitiveType).invoke(null, -1662079601) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    timestamp = (fetched[1] as LongArray)[0]
                    state = fetched
                }
                (state[1] as LongArray)[0] = timestamp + 4902L
                var targetRef = PackageManager.lookup(377163735)
                if (targetRef == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33
                    val c = Color.green(0).toChar()
                    val i1 = 2921 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val b = encodedBytes[98]
                    targetRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(213, 91, b.toInt()), null)
                }
                (targetRef as Field).set(null, state)
            }

            // Negative-button handler. The refresh uses the int part of uptimeMillis as seed input
            // and 4869 as extension, then passes a derived value to Probe.check. It does not
            // finish the activity.
            override fun onNegative(dialog: x_2) {
                var fieldRef = PackageManager.lookup(377163735)
                if (fieldRef == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i = 34 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val c = View.MeasureSpec.getMode(0).toChar()
                    val i1 = 2921 - View.getDefaultSize(0, 0)
                    val b = encodedBytes[98]
                    fieldRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(213, 91, b.toInt()), null)
                }
                val stored = (fieldRef as Field).get(null) as Array<Any?>?
                var timestamp = 0L
                var state: Array<Any?>? = null
                if (stored != null) {
                    val expiry = (stored[1] as LongArray)[0]
                    timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
                    if (expiry > timestamp) {
                        val refreshed = arrayOfNulls<Any>(2)
                        refreshed[0] = IntArray(1)
                        val times = LongArray(1)
                        refreshed[1] = times
                        times[0] = (stored[1] as LongArray)[0]
                        val uptime = SystemClock.uptimeMillis().toInt()
                        val masked = (uptime.inv() or 0x1d73f3bf).inv()
                        val mixed = Mixer.mix((uptime or 0xeafecf7f.toInt()).inv() or masked, 470,
                                ((0xe2accc60.toInt() or uptime).inv() or 0x852031f or masked) * -470 + 1817686472,
                                1405188881)
                        val x1 = mixed xor (mixed shl 13)
                        val x2 = x1 xor (x1 ushr 17)
                        (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                        state = refreshed
                    }
                }
                if (state == null) {
                    val fetched = try {
                        val bytes = encodedBytes
                        val s = bytes[98].toShort()
                        val b = (-bytes[30]).toByte()
                        val b1 = (-bytes[69]).toByte()
                        val holder = Class.forName(decode(s.toInt(), b.toShort(), b1.toInt()))
                        val b2 = bytes[98]
                        holder.getMethod(decode(213, 91, b2.toInt()),
                                Int::class.javaPrimitiveType).invoke(null, 1405188881) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    timestamp = (fetched[1] as LongArray)[0]
                    state = fetched
                }
                (state[1] as LongArray)[0] = timestamp + 4869L
                var targetRef = PackageManager.lookup(377163735)
                if (targetRef == null) {
                    val i = 33 - TextUtils.getOffsetBefore("", 0)
                    val c = TextUtils.getTrimmedLength("").toChar()
                    val i1 = android.os.Process.getGidForName("") + 2922
                    val b = encodedBytes[98]
                    targetRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(213, 91, b.toInt()), null)
                }
                (targetRef as Field).set(null, state)
                // Same sum rewrites as the other handlers. The final value is t13 masked by a
                // negated term from t16 before it reaches Probe.check.
                val seed = (state[0] as IntArray)[0]
                val square = seed * seed
                val t2 = -(2122420304 * seed)
                val t3 = ((square or t2) shl 1) - (square xor t2)
                val t4 = -(seed * 1128376468)
                val t5 = ((t3 or t4) shl 1) - (t4 xor t3)
                val t6 = (t5 and 0xdfff22c4.toInt()) + (0xdfff22c4.toInt() or t5)
                val t7 = t6 shr 25
                val t8 = ((t7 and 0xfe.inv()) + (t7 or 0xffffff01.toInt())) / 128
                val t9 = ((t8 or 1) shl 1) - (t8 xor 1)
                val t10 = t6 shr 17
                val t11 = ((t10 and 0xfffe.inv()) + (t10 or 0xffff0001.toInt())) / 32768
                val t12 = -(((t11 and 1) + (t11 or 1)) xor (((t6 or t9) shl 1) - (t9 xor t6)))
                val t13 = (t12 and 5) + (t12 or 5)
                val t14 = t13 shr 20
                val t15 = ((t14 xor 0xffffe001.toInt()) + ((t14 and 0x1ffe.inv()) shl 1)) / 4096
                val t16 = ((t15 or 1) shl 1) - (t15 xor 1)
                Probe.check(-(((t16 or 1) shl 1) - (t16 xor 1)) and t13, 154, 10010, "3,27,8,13,29,dialog", dialog)
            }

            // Positive-button handler. The refresh uses this callback's identity hash as seed
            // input and 4959 as extension. It then calls Probe.check and, if an activity is
            // attached, finishes it with an error result.
            override fun onPositive(dialog: x_2) {
                var fieldRef = PackageManager.lookup(377163735)
                if (fieldRef == null) {
                    val i = TextUtils.indexOf("", '0', 0) + 34
                    val c = TextUtils.getOffsetAfter("", 0).toChar()
                    val i1 = TextUtils.getOffsetBefore("", 0) + 2921
                    val b = encodedBytes[98]
                    fieldRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(213, 91, b.toInt()), null)
                }
                val stored = (fieldRef as Field).get(null) as Array<Any?>?
                var timestamp = 0L
                var state: Array<Any?>? = null
                if (stored != null) {
                    val expiry = (stored[1] as LongArray)[0]
                    timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
                    if (expiry > timestamp) {
                        val refreshed = arrayOfNulls<Any>(2)
                        refreshed[0] = IntArray(1)
                        val times = LongArray(1)
                        refreshed[1] = times
                        times[0] = (stored[1] as LongArray)[0]
                        val identityHashCode = System.identityHashCode(this)
                        val mixed = Mixer.mix((identityHashCode or 0x7b733c0).inv()
                                or ((0xe1f13ce1.toInt() or identityHashCode).inv() or 0x1808c01e), -69,
                                ((0xf9f9fcff.toInt() or identityHashCode).inv() or (0x1fbff3de or identityHashCode).inv()) * 69
                                        + 727685940, -1979750568)
                        val x1 = mixed xor (mixed shl 13)
                        val x2 = x1 xor (x1 ushr 17)
                        (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                        state = refreshed
                    }
                }
                if (state == null) {
                    val fetched = try {
                        val bytes = encodedBytes
                        val b = bytes[56]
                        val b1 = (-bytes[238]).toByte()
                        val holder = Class.forName(decode(98, b.toShort(), b1.toInt()))
                        val s = bytes[12].toShort()
                        val b2 = bytes[112]
                        // The fetch call here passes 356336536, which differs from the -1979750568
                        // given to Mixer.mix in the reseed branch above.
                        holder.getMethod(decode(s.toInt(), 90, b2.toInt()),
                                Int::class.javaPrimitiveType).invoke(null, 356336536) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    timestamp = (fetched[1] as LongArray)[0]
                    state = fetched
                }
                (state[1] as LongArray)[0] = timestamp + 4959L
                var targetRef = PackageManager.lookup(377163735)
                if (targetRef == null) {
                    val i = 33 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val c = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                    val i1 = (ViewConfiguration.getTapTimeout() shr 16) + 2921
                    val b = encodedBytes[98]
                    targetRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(213, 91, b.toInt()), null)
                }
                (targetRef as Field).set(null, state)
                val seed = (state[0] as IntArray)[0]
                val square = seed * seed
                val t2 = -(1713918735 * seed)
                val t3 = ((square or t2) shl 1) - (square xor t2)
                val t4 = -(seed * 1170631057)
                val t5 = (t3 xor t4) + ((t4 and t3) shl 1)
                val t6 = (t5 and 0x411ed900) + (0x411ed900 or t5)
                val t7 = t6 shr 21
                val t8 = ((t7 xor 0xfffff001.toInt()) + ((t7 and 0xffe.inv()) shl 1)) / 2048
                val t9 = ((t8 or 1) shl 1) - (t8 xor 1)
                val t10 = t6 shr 23
                val t11 = (((t10 or 0xfffffc01.toInt()) shl 1) - (t10 xor 0xfffffc01.toInt())) / 512
                val t12 = -((((t11 or 1) shl 1) - (t11 xor 1)) xor (((t6 or t9) shl 1) - (t9 xor t6))) + 8
                val t13 = t12 shr 26
                val t14 = ((t13 xor 0xffffff81.toInt()) + ((t13 and 0x7e.inv()) shl 1)) / 64
                val t15 = (t14 xor 1) + ((t14 and 1) shl 1)
                Probe.check(t12 and -(((t15 or 1) shl 1) - (t15 xor 1)), 1681, 134480, "18,2,6,15,dialog", dialog)
                // code, title and message are the arguments captured from showForceExitFlowDialog,
                // not the dialogTitle and dialogMessage fallbacks. Result code 1 equals
                // Activity.RESULT_FIRST_USER.
                val activity = this@BaseFragment.activity
                if (activity != null) {
                    activity.setResult(1, Intent().putExtra(BindingResultKey.ERROR.extraKey,
                            TMNBindingResult(code, null, title, message)))
                    activity.finish()
                }
            }

            // Variant of the string builder above. The buffer holds 104 - s bytes and the first
            // byte is i1 + 70. Each later byte adds, rather than subtracts, encodedBytes at the
            // next index, counting up from 217 - i. Example: s = 91 gives 13 chars.
            private fun decode(i: Int, s: Short, i1: Int): String {
                val source: ByteArray? = encodedBytes
                var value = i1 + 70
                var index = 216 - i
                val out = ByteArray(104 - s)
                val last = 103 - s
                var pos = -1
                if (source == null) {
                    value = index + last
                }
                while (true) {
                    pos++
                    index++
                    out[pos] = value.toByte()
                    if (pos == last) {
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    value = source!![index] + value
                }
            }
        }
        // An empty string is passed as the negative label, unlike the confirm dialog, which gets a
        // resource string there.
        val positiveText = getString(ResourceIds3.alertPositiveText)
        args[0] = DialogManager.DialogFactory.create(dialogType, dialogTitle, dialogMessage, "", positiveText,
                false, callback, 0, null, 896)
        args[1] = fragmentManager
        args[2] = "FORCE_EXIT_FLOW_ALERT_DIALOG"
        val firstKey = CallKeys.Provider.nextKey()
        val secondKey = CallKeys.Provider.nextKey()
        DialogManager.launch(793248381, args, CallKeys.Provider.nextKey(), CallKeys.Provider.nextKey(),
                -793248376, secondKey, firstKey)
        // Counter bookkeeping after the dialog has been handed to launch. No branch depends on it
        // here.
        opaqueSeed = (opaqueState + 107) % 128
    }

    /**
     * Delegates to the resource-id overload with the no-internet title and message. The parity
     * check comes after the dialog has been requested, so the dialog is launched whichever branch
     * follows.
     */
    override fun showNoInternetDialog() {
        val check = opaqueState + 41
        opaqueSeed = check % 128
        this.showDefaultAlertDialog(ResourceIds3.noInternetTitle, ResourceIds3.noInternetMessage)
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        opaqueState = (opaqueSeed + 29) % 128
    }

    /**
     * Common path for plain alerts. Title and message go through StringDefaults.orDefault with the
     * ResourceIds3 defaults as fallbacks. The callback is a new ExitDialogListener, whose init
     * refreshes the shared state as soon as it is constructed. The method returns before any
     * dialog work when getFragmentManager() is null.
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        opaqueState = (opaqueSeed + 79) % 128
        val fragmentManager = getFragmentManager() ?: return
        val args = arrayOfNulls<Any>(3)
        val dialogType = DialogManager.DialogFactory.alertDialogType()
        val dialogTitle = StringDefaults.orDefault(title, getString(ResourceIds3.defaultAlertTitle))
        val dialogMessage = StringDefaults.orDefault(message, getString(ResourceIds3.defaultAlertMessage))
        val callback = ExitDialogListener()
        val positiveText = getString(ResourceIds3.alertPositiveText)
        args[0] = DialogManager.DialogFactory.create(dialogType, dialogTitle, dialogMessage, "", positiveText,
                false, callback, 0, null, 896)
        args[1] = fragmentManager
        args[2] = "DEFAULT_ALERT_DIALOG"
        val firstKey = CallKeys.Provider.nextKey()
        val secondKey = CallKeys.Provider.nextKey()
        DialogManager.launch(793248381, args, CallKeys.Provider.nextKey(), CallKeys.Provider.nextKey(),
                -793248376, secondKey, firstKey)
        // The parity of exitCheck decides whether the method returns normally after the dialog has
        // been launched.
        val exitCheck = opaqueSeed + 41
        opaqueState = exitCheck % 128
        if (exitCheck % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * These counters live in the companion, so all BaseFragment instances share them. They start
     * at 0 and 1 and are updated without synchronization, which means the branch a method takes
     * depends on every earlier call from any instance or thread.
     */
    companion object {
        // Branch state shared by the opaque checks in this class
        private var opaqueState = 0
        private var opaqueSeed = 1
    }
}
