/*
 * Hosts an authentication dialog that keeps a TMNAuthCallback and a DialogExecutor for each
 * instance, and passes the host's application context to ContextProvider in onCreate and onStart.
 * Executor access, window setup and inset setup do not touch their targets directly. Each packs
 * its values into an args array and calls the companion's dispatch, which computes a selector from
 * its numeric arguments and routes to one of four private helpers. Most methods also advance two
 * companion counters that every instance shares; each step stores a sum modulo 128 and branches on
 * its parity.
 */
package app.sdk.common.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.crypto.tink.shaded.protobuf.P0_2
import resources.StyleIds
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback

open class AuthDialogFragment : DialogFragment(), ProgressHandler {
    /**
     * Only setCallback and getCallback read or write this field.
     */
    private var callback: TMNAuthCallback? = null
    /**
     * Written by storeExecutor and read by readExecutor, which setExecutor and getExecutor reach
     * only through dispatch.
     */
    private var executor: DialogExecutor? = null

    fun setCallback(callback: TMNAuthCallback) {
        flowCounter = (flowIndex + 27) % 128
        this.callback = callback
        val next = flowIndex + 83
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun getCallback(): TMNAuthCallback? {
        System.identityHashCode(this)
        System.identityHashCode(this)
        val current = callback
        val next = flowIndex + 59
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return current
    }

    /**
     * Packs this fragment as args[0] and passes a constant key/offset pair plus MemoryCounter
     * values to dispatch; the result is cast to DialogExecutor?, so the chosen helper must return
     * that type or null.
     */
    fun getExecutor(): DialogExecutor? {
        val args = arrayOf<Any?>(this)
        val mask = MemoryCounter.next()
        return dispatch(
            -1360150743, MemoryCounter.next(), MemoryCounter.next(), args,
            mask, 1360150744, MemoryCounter.next()
        ) as DialogExecutor?
    }

    fun setExecutor(executor: DialogExecutor?) {
        // The layout, with the fragment at index 0 and the possibly null executor at index 1, is
        // the one storeExecutor unpacks.
        val args = arrayOf<Any?>(this, executor)
        val mask = MemoryCounter.next()
        dispatch(
            1669083017, MemoryCounter.next(), MemoryCounter.next(), args,
            mask, -1669083014, MemoryCounter.next()
        )
    }

    override fun hideProgress() {
        // This ProgressHandler method only advances flowIndex; no view is shown or hidden here.
        val next = flowCounter + 53
        flowIndex = next % 128
        if (next % 2 == 0) {
            val unused = 30 / 0
        }
    }

    override fun showProgress() {
        val next = flowIndex + 65
        flowCounter = next % 128
        if (next % 2 != 0) {
            val unused = 68 / 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val index = flowIndex
        // The two bitwise terms add up to index + 0x39: for index 1, (1 or 57) shl 1 is 114 and 1
        // xor 57 is 56, giving 58.
        flowCounter = (((index or 0x39) shl 1) - (index xor 0x39)) % 128
        super.onCreate(savedInstanceState)
        val context = context
        if (context != null) {
            flowCounter = (flowIndex + 49) % 128
            // Runs only after super.onCreate and only when the fragment is attached to a context,
            // so code using ContextProvider can reach the application context from here on.
            ContextProvider.attach(context.applicationContext)
            val currentIndex = flowIndex
            val next = (currentIndex xor 0x57) + ((currentIndex and 0x57) shl 1)
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        val counter = flowCounter
        val next = (counter and 0x17) + (counter or 0x17)
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onStart() {
        val next = flowCounter + 101
        flowIndex = next % 128
        if (next % 2 == 0) {
            super.onStart()
            context
            throw NullPointerException()
        }
        // The ContextProvider.attach step is repeated here, so the application context is handed
        // over on each start and not only on creation.
        super.onStart()
        val context = context
        if (context != null) {
            val nextCheck = flowCounter + 61
            flowIndex = nextCheck % 128
            if (nextCheck % 2 != 0) {
                ContextProvider.attach(context.applicationContext)
                return
            }
            ContextProvider.attach(context.applicationContext)
            throw NullPointerException()
        }
        val index = flowIndex
        flowCounter = (((index or 0x59) shl 1) - (index xor 0x59)) % 128
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        flowCounter = (flowIndex + 81) % 128
        // Window setup runs before super.onViewCreated and inset handling after it; both go
        // through runIfThemeMatches, so any theme other than StyleIds.dialogTheme skips both.
        runIfThemeMatches { setUpDialogWindow(this) }
        super.onViewCreated(view, savedInstanceState)
        applyInsets(view)
        val next = flowIndex + 115
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /** Runs [function] only while the fragment uses the dialog theme. */
    private fun runIfThemeMatches(function: () -> Unit) {
        // Both parity branches compare the theme value with StyleIds.dialogTheme; on a mismatch,
        // function is not invoked and flowCounter moves on by 85 modulo 128.
        val index = flowIndex
        val next = ((index or 0x69) shl 1) - (index xor 0x69)
        flowCounter = next % 128
        if (next % 2 != 0) {
            val currentTheme = theme
            val dialogTheme = StyleIds.dialogTheme
            val unused = 51 / 0
            if (currentTheme != dialogTheme) {
                flowCounter = (flowIndex + 85) % 128
                return
            }
        } else if (theme != StyleIds.dialogTheme) {
            flowCounter = (flowIndex + 85) % 128
            return
        }
        val nextCheck = flowIndex + 105
        flowCounter = nextCheck % 128
        if (nextCheck % 2 != 0) {
            function.invoke()
            throw NullPointerException()
        }
        function.invoke()
        flowCounter = (flowIndex + 85) % 128
    }

    private fun applyInsets(view: View) {
        val index = flowIndex
        flowCounter = (((index or 0xd) shl 1) - (index xor 0xd)) % 128
        // requestInsets reaches applyViewInsets through dispatch, with view as args[0].
        runIfThemeMatches { requestInsets(view) }
        flowCounter = (flowIndex + 91) % 128
    }

    companion object {
        // Branch counters updated on every call.
        private var flowCounter: Int = 0
        /**
         * Both counters live in the companion, so all fragments share them; starting from 0 and 1
         * and adding positive constants, each stored sum modulo 128 stays in 0..127.
         */
        private var flowIndex: Int = 1

        /** Picks one of the static helpers below from the mixed arguments and runs it with [args]. */
        @JvmStatic
        fun dispatch(key: Int, pad: Int, shift: Int, args: Array<Any?>, mask: Int, offset: Int, salt: Int): Any? {
            // The three term values are bitwise mixes of key, offset and mask; with pad, shift and
            // salt they feed P0_2.a and ArithmeticUtils.combine, whose result alone picks the
            // helper.
            val notKey = key.inv()
            val notOffset = offset.inv()
            val notMask = mask.inv()
            val termOne = (notOffset or notMask).inv() or notKey
            val termTwo = (notOffset or key or mask).inv()
            val termThree = (mask or key).inv() or ((notKey or notMask).inv() or notOffset)
            val mixed = P0_2.a(salt, -2108786386, -1422066268 * shift + (key + offset + pad))
            val selector = ArithmeticUtils.combine(
                mixed, 166461440,
                salt * -1016611666 + (shift * 692483748 + (pad * 793896001 +
                        (termThree * 261 + (termTwo * -261 + (termOne * -261 + (offset * 793896262 +
                                (key * 793895740 + 1353643607))))))),
                1997799424,
                518782976 * mixed + (1722810368 * salt + (-1298137088 * shift + (1516765184 * pad +
                        (-1194288187 * termThree + (1194288187 * termTwo + (termOne * 1194288187 +
                                (322476998 * offset + (-1583913924 * key + 967573504))))))))
            )
            // Selector 1 reads the executor, 2 applies view insets and 3 stores the executor; any
            // other value falls through to configuring the dialog window.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return configureDialogWindow(args)
                    }
                    return storeExecutor(args)
                }
                return applyViewInsets(args)
            }
            return readExecutor(args)
        }

        private fun storeExecutor(args: Array<Any?>): Any? {
            // A wrong type in args fails these casts with ClassCastException.
            val fragment = args[0] as AuthDialogFragment
            val executor = args[1] as DialogExecutor?
            val counter = flowCounter
            // This evaluates to counter + 0x23; for counter 5 it gives 40, so flowIndex becomes
            // 40.
            val next = ((counter or 0x23) shl 1) - (counter xor 0x23)
            val index = next % 128
            flowIndex = index
            val parity = next % 2
            fragment.executor = executor
            if (parity == 0) {
                val unused = 78 / 0
            }
            val nextCheck = ((index or 0x7d) shl 1) - (index xor 0x7d)
            flowCounter = nextCheck % 128
            if (nextCheck % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun setUpDialogWindow(fragment: AuthDialogFragment): Unit {
            // dispatch's result is cast to Unit, which is what configureDialogWindow returns.
            val args = arrayOf<Any?>(fragment)
            val mask = MemoryCounter.next()
            return dispatch(
                924659165, MemoryCounter.next(), MemoryCounter.next(), args,
                mask, -924659165, MemoryCounter.next()
            ) as Unit
        }

        private fun readExecutor(args: Array<Any?>): Any? {
            // Reads only the fragment passed in args[0]; the companion holds no executor of its
            // own.
            val fragment = args[0] as AuthDialogFragment
            var index = flowIndex
            val next = index + 41
            flowCounter = next % 128
            val parity = next % 2
            val current = fragment.executor
            if (parity != 0) {
                throw NullPointerException()
            }
            // index still holds flowIndex as read on entry, so flowCounter ends as (flowIndex +
            // 123) modulo 128 and overwrites the earlier + 41 value.
            index += 123
            flowCounter = index % 128
            return current
        }

        private fun requestInsets(view: View): Unit {
            // The view itself goes in args[0], not the fragment, because applyViewInsets casts
            // args[0] to View.
            val args = arrayOf<Any?>(view)
            val mask = MemoryCounter.next()
            return dispatch(
                -1452822002, MemoryCounter.next(), MemoryCounter.next(), args,
                mask, 1452822004, MemoryCounter.next()
            ) as Unit
        }

        private fun configureDialogWindow(args: Array<Any?>): Any? {
            val fragment: DialogFragment = args[0] as AuthDialogFragment
            val counter = flowCounter
            val next = (counter and 0x61) + (counter or 0x61)
            flowIndex = next % 128
            if (next % 2 == 0) {
                fragment.dialog
                throw NullPointerException()
            }
            // The window goes to DialogWindowHelper.setup only when both the dialog and its window
            // exist; otherwise only the counters change and Unit is returned.
            val dialog = fragment.dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val index = flowIndex
                    flowCounter = ((index and 0x3d) + (index or 0x3d)) % 128
                    DialogWindowHelper.setup(window)
                }
            }
            val result = Unit
            val currentCounter = flowCounter
            val nextCheck = ((currentCounter or 0x77) shl 1) - (currentCounter xor 0x77)
            flowIndex = nextCheck % 128
            if (nextCheck % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun applyViewInsets(args: Array<Any?>): Any? {
            val view = args[0] as View
            val counter = flowCounter
            // This evaluates to counter + 0x6d, the same sum written with xor and a shifted and.
            val next = (counter xor 0x6d) + ((counter and 0x6d) shl 1)
            flowIndex = next % 128
            // Both branches request padding for the top and bottom system insets; this one fills
            // the side array by index, with BOTTOM at 0 and TOP at 1.
            if (next % 2 == 0) {
                val mode = InsetsConfig.Mode.PADDING
                val sides = arrayOfNulls<InsetsConfig.Side>(3)
                sides[1] = InsetsConfig.Side.TOP
                sides[0] = InsetsConfig.Side.BOTTOM
                InsetsHelper.applySystemInsets(view, mode, *(sides as Array<InsetsConfig.Side>))
            } else {
                InsetsHelper.applySystemInsets(
                    view,
                    InsetsConfig.Mode.PADDING,
                    InsetsConfig.Side.TOP,
                    InsetsConfig.Side.BOTTOM
                )
            }
            val result = Unit
            val index = flowIndex
            val nextCheck = (index xor 0x1d) + ((index and 0x1d) shl 1)
            flowCounter = nextCheck % 128
            if (nextCheck % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
