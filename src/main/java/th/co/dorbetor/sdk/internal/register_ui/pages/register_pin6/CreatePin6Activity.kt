/*
 * A PIN-creation screen that runs four cached runtime checks in onCreate before building its UI,
 * then drives a two-step new-PIN and confirm-PIN flow from PinVerificationView callbacks. Each
 * check goes through runCheck, which reads a timestamp and a result array from static fields of a
 * reflectively loaded holder class. It recomputes the result through a reflective call when the
 * stored one is too old, and calls a mismatch handler when the result's two int values differ.
 * Each mismatch handler passes a violation object to a reflectively resolved reporter and then
 * throws. Class, method and field names come from the companion decoders, which read the static
 * byte tables.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.register_pin6

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Method
import kotlin.Lazy
import androidx.fragment.app.DialogFragment
import app.client.common.feature.screen.ClickGuard
import platform.core.common.engine.objects.OnApplyWindowInsetsListener
import platform.core.common.engine.objects.OnDragListener
import resources.Strings
import sdk.core.common.extension.ui.DecodeState
import sdk.core.common.ui.base.DefaultAlertDialog
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.pin.PinVerificationView
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityCreatePin6Binding

open class CreatePin6Activity : BaseActivity(), PinVerificationView.Listener {

    @JvmField
    val bindingLazy: Lazy<ThCoTmnSdkActivityCreatePin6Binding> = lazy {
        ThCoTmnSdkActivityCreatePin6Binding.inflate(
            layoutInflater
        )
    }

    /**
     * Every access returns the same inflated instance. It is first read in onCreate, after
     * super.onCreate.
     */
    val binding: ThCoTmnSdkActivityCreatePin6Binding
        get() = bindingLazy.value


    /**
     * All four checks run before super.onCreate, so a check that throws ends creation before any
     * content view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both names are decoded once and shared by all four runCheck calls. They name the static
        // no-argument method that readClock calls for the current time, in the same units as each
        // check's maxAge.
        val clockClassName = decodeString("", 26987)
        val clockMethodName = decodeString("", 62533)

        // First check: holder (31, 262), reusable for 1891 clock units, needs the application
        // context. Its compute calls a static (Context, int) method with the activity code.
        runCheck(
            31, 262,
            { decodeFromTableA((keyBytesA[6] - 1).toByte().toInt(), (-keyBytesA[14]).toByte().toInt(), 37) },
            { decodeFromTableA(6, keyBytesA[6].toInt(), 36) },
            1891L, clockClassName, clockMethodName, true,
            { context ->
                val activityCode = readActivityCode()
                rethrowingCause {
                    // OnDragListener.isHasFace is a shared Method cache. Each lookup uses its own
                    // constant key, so a later recomputation skips getMethod.
                    var method: Any? = OnDragListener.isHasFace[-1443640305]
                    if (method == null) {
                        method = resolveHolder(31, 262).getMethod(
                            decodeFromTableA(0, (-keyBytesA[14]).toByte().toInt(), 35),
                            Context::class.java, Int::class.javaPrimitiveType
                        )
                        OnDragListener.isHasFace[-1443640305] = method
                    }
                    (method as Method).invoke(null, context, activityCode) as Array<*>?
                }
            }
        ) { _, actual, expected ->
            val violation = platform.core.common.engine.objects.View(actual, expected, 512)
            reportViolation(
                violation,
                {
                    decodeFromTableD(
                        keyBytesD[14].toInt(), keyBytesD[14].toInt() or 0x20,
                        (-keyBytesD[62]).toByte().toInt()
                    )
                },
                { decodeFromTableD(keyBytesD[71].toInt(), keyBytesD[109].toInt(), 33) }
            )
            // Throwing here ends onCreate. The exception message is the actual value.
            throw RuntimeException(actual.toString())
        }

        // Second check: same holder as the first, reusable for 1874 units, with the same (Context,
        // int) call shape but a different cache key.
        runCheck(
            31, 262,
            { decodeFromTableA(keyBytesA[16].toInt(), 0, 32) },
            { decodeFromTableA((-keyBytesA[4]).toByte().toInt(), (-keyBytesA[4]).toByte().toInt(), 36) },
            1874L, clockClassName, clockMethodName, true,
            { context ->
                val activityCode = readActivityCode()
                rethrowingCause {
                    var method: Any? = OnDragListener.isHasFace[238550321]
                    if (method == null) {
                        method = resolveHolder(31, 262).getMethod(
                            decodeFromTableA(keyBytesA[16].toInt(), 0, 32),
                            Context::class.java, Int::class.javaPrimitiveType
                        )
                        OnDragListener.isHasFace[238550321] = method
                    }
                    (method as Method).invoke(null, context, activityCode) as Array<*>?
                }
            }
        ) { _, actual, expected ->
            val violation = platform.core.common.engine.objects.View(actual, expected, 4)
            reportViolation(
                violation,
                { decodeFromTableD(keyBytesD[5].toInt(), keyBytesD[105].toInt(), (-keyBytesD[77]).toByte().toInt()) },
                {
                    // One derived seed serves as both the index seed and, masked with 0xbb, the
                    // length seed. If it were 10, then 10 and 0xbb is 10, giving 43 - 10 = 33
                    // characters.
                    val lengthSeed = (keyBytesD[3] + 1).toByte().toInt()
                    decodeFromTableD(keyBytesD[105].toInt(), lengthSeed, (lengthSeed and 0xbb).toByte().toInt())
                }
            )
            // (actual - 1) * actual is always even, so this division always fails
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
        }

        // Third check: needsContext is false, so compute gets null and ignores it. The resolved
        // method takes only the int activity code. Reusable for 2037 units.
        runCheck(
            31, 262,
            { decodeFromTableA(0, (-keyBytesA[14]).toByte().toInt(), 35) },
            { decodeFromTableA(0, (-keyBytesA[14]).toByte().toInt(), 0) },
            2037L, clockClassName, clockMethodName, false,
            {
                val activityCode = readActivityCode()
                rethrowingCause {
                    var method: Any? = OnDragListener.isHasFace[2055940283]
                    if (method == null) {
                        method = resolveHolder(31, 262).getMethod(
                            decodeFromTableA(0, (-keyBytesA[14]).toByte().toInt(), 35),
                            Int::class.javaPrimitiveType
                        )
                        OnDragListener.isHasFace[2055940283] = method
                    }
                    (method as Method).invoke(null, activityCode) as Array<*>?
                }
            }
        ) { result, actual, expected ->
            ArrayList<String>().add(result[2] as String)
            val violation = platform.core.common.engine.objects.View(actual, expected, 16)
            reportViolation(
                violation,
                {
                    decodeFromTableD(
                        keyBytesD[5].toInt(), keyBytesD[5].toInt() or 0x66,
                        (-keyBytesD[1]).toByte().toInt()
                    )
                },
                {
                    decodeFromTableD(
                        keyBytesD[17].toInt(), keyBytesD[48].toInt(),
                        keyBytesD[48].toInt() and 0x20
                    )
                }
            )
            // After reporting, this mismatch ends onCreate with a NullPointerException.
            throw NullPointerException()
        }

        // Fourth check: a different holder (37, 293), reusable for 1973 units. Its class, method
        // and parameter type are resolved afresh on each recomputation, with no cache.
        runCheck(
            37, 293,
            { decodeFromTableA(6, keyBytesA[6].toInt(), 36) },
            { decodeFromTableA(0, (-keyBytesA[14]).toByte().toInt(), 35) },
            1973L, clockClassName, clockMethodName, true,
            { context ->
                val activityCode = readActivityCode()
                rethrowingCause {
                    val holderClass = Class.forName(
                        decodeFromTableD(
                            keyBytesD[60].toInt(), keyBytesD[60].toInt() or 0x44,
                            keyBytesD[60].toInt()
                        )
                    )
                    val methodName = decodeFromTableD(
                        keyBytesD[42].toInt(), keyBytesD[42].toInt() or 0x2c,
                        keyBytesD[136].toInt()
                    )
                    // The first parameter type comes from a decoded class name, not
                    // Context::class. The context is still passed as the first argument, with the
                    // activity code and the constant 4 after it.
                    val firstParameterType = Class.forName(
                        decodeFromTableW(keyBytesW[9].toInt(), keyBytesW[7].toInt(), keyBytesW[25].toInt())
                    )
                    holderClass.getMethod(
                        methodName, firstParameterType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).invoke(null, context, activityCode, 4) as Array<*>?
                }
            }
        ) { result, actual, expected ->
            val details = ArrayList<Any?>()
            // Each of the two lookups passes the whole result array to a static method on a class
            // from OnDragListener.loadClass, and caches that Method under its own key.
            val first: Any? = rethrowingCause {
                var method: Any? = OnDragListener.isHasFace[1945980316]
                if (method == null) {
                    method = (OnDragListener.loadClass(36, 2191, Char(63964)) as Class<*>)
                        .getMethod("", Array<Any>::class.java)
                    OnDragListener.isHasFace[1945980316] = method
                }
                (method as Method).invoke(null, result)
            }
            details.add(first)
            val second: Any? = rethrowingCause {
                var method: Any? = OnDragListener.isHasFace[1710150524]
                if (method == null) {
                    method = (OnDragListener.loadClass(35, 2191, Char(63964)) as Class<*>)
                        .getMethod("", Array<Any>::class.java)
                    OnDragListener.isHasFace[1710150524] = method
                }
                (method as Method).invoke(null, result)
            }
            details.add(second)
            // Code 8 marks this check's violation, followed by the same report-then-throw path as
            // the first check.
            val violation = platform.core.common.engine.objects.View(actual, expected, 8)
            reportViolation(
                violation,
                {
                    decodeFromTableD(
                        keyBytesD[5].toInt(), keyBytesD[5].toInt() or 0x66,
                        (-keyBytesD[1]).toByte().toInt()
                    )
                },
                {
                    decodeFromTableD(
                        keyBytesD[17].toInt(), keyBytesD[48].toInt(),
                        keyBytesD[48].toInt() and 0x20
                    )
                }
            )
            throw RuntimeException(actual.toString())
        }

        // Reached only when no check has thrown.
        super.onCreate(savedInstanceState)
        with(binding) {
            setContentView(root)

            // The PIN view reports each setup step to the callbacks below.
            pinView.setListener(this@CreatePin6Activity)

            toolbar.titleText.text = getString(Strings.createPinToolbarTitle)
            // The back icon routes to onBackPressed, which never calls super. Back therefore never
            // closes this activity by itself.
            ClickGuard.setGuardedClickListener(toolbar.leftIcon) { onBackPressed() }
        }
    }

    // Reuses a stored check result while it is younger than maxAge, otherwise recomputes and stores it,
    // then hands a result whose two values differ to onMismatch.
    private fun runCheck(
        holderIndex: Int,
        holderOffset: Int,
        timeFieldName: () -> String,
        resultFieldName: () -> String,
        maxAge: Long,
        clockClassName: String,
        clockMethodName: String,
        needsContext: Boolean,
        compute: (Context?) -> Array<*>?,
        onMismatch: (Array<*>, Int, Int) -> Unit
    ) {
        // A stored time of -1 means never checked. The result is fresh when checkedAt + maxAge >=
        // now: with checkedAt 10000 and maxAge 1891, a clock of 11891 reuses the result, while
        // 11892 recomputes it. Any failure reading the field or the clock becomes a bare
        // RuntimeException without the original cause.
        val isFresh = try {
            val checkedAt = resolveHolder(holderIndex, holderOffset).getField(timeFieldName()).getLong(null)
            checkedAt != -1L && checkedAt + maxAge >= readClock(clockClassName, clockMethodName)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val result: Array<*>?
        if (isFresh) {
            result = resolveHolder(holderIndex, holderOffset).getField(resultFieldName()).get(null) as Array<*>?
        } else {
            var context: Context? = null
            // If a context is needed and none can be resolved, the check returns quietly, storing
            // nothing and running no comparison.
            if (needsContext) {
                context = resolveApplicationContext() ?: return
            }
            result = compute(context)
            // The result is stored before the timestamp. If the clock read then fails, the new
            // result is kept beside the old timestamp.
            resolveHolder(holderIndex, holderOffset).getField(resultFieldName()).set(null, result)
            val checkedAt = try {
                readClock(clockClassName, clockMethodName)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            resolveHolder(holderIndex, holderOffset).getField(timeFieldName()).set(null, checkedAt)
        }
        // Result layout: slot 0 is an IntArray whose first value is actual, and slot 1 holds
        // expected. A null result, cached or fresh, throws at the !! here.
        val expected = (result!![1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        if (actual != expected) {
            onMismatch(result, actual, expected)
        }
    }

    /**
     * Each field access reloads the holder through this call rather than reusing one Class.
     */
    private fun resolveHolder(holderIndex: Int, holderOffset: Int): Class<*> =
        OnDragListener.loadClass(holderIndex, holderOffset, Char(0)) as Class<*>

    /**
     * The method must be static, take no parameters and return a boxed Long. Otherwise the invoke
     * or the cast throws.
     */
    private fun readClock(clockClassName: String, clockMethodName: String): Long =
        Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long

    /**
     * Prefers baseContext. If that is null, it falls back to a static no-argument getter on a
     * decoded class name. It returns the application context of whichever was found, or null.
     */
    private fun resolveApplicationContext(): Context? {
        var context: Context? = baseContext
        if (context == null) {
            val holderClass = Class.forName(decodeString("", 38783))
            context = holderClass.getMethod(decodeString("", 42737)).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        return context
    }

    /**
     * Calls a static one-argument method with this activity. The Int it returns is the activity
     * code passed to every compute.
     */
    private fun readActivityCode(): Int = rethrowingCause {
        val firstSeed = keyBytesW[25].toInt()
        val holderClass = Class.forName(
            decodeFromTableW(firstSeed, firstSeed or 0x24, (-keyBytesW[32]).toByte().toInt())
        )
        val secondSeed = keyBytesW[25].toInt()
        // While cipherKey keeps its initial 28, the value seed is 28 and 0x2a = 8.
        val methodName = decodeFromTableW(secondSeed, secondSeed or 0x15, (cipherKey and 0x2a).toByte().toInt())
        holderClass.getMethod(methodName, Any::class.java).invoke(null, this) as Int
    }

    /**
     * The reporter is a static method taking one OnApplyWindowInsetsListener parameter. Both the
     * class name and the method name are decoded only when reporting.
     */
    private fun reportViolation(
        violation: platform.core.common.engine.objects.View,
        className: () -> String,
        methodName: () -> String
    ) {
        rethrowingCause {
            val reporter = Class.forName(className())
            reporter.getMethod(methodName(), OnApplyWindowInsetsListener::class.java).invoke(null, violation)
        }
    }

    // Throws the cause of a reflective failure when there is one
    private inline fun <T> rethrowingCause(block: () -> T): T =
        try {
            // Method.invoke wraps a target's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the target's own exception.
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    override fun onBackPressed() {
        with(binding) {
            // Back is ignored while the loading view is visible. Otherwise it only resets the PIN
            // view, and only when readObject is non-null.
            if (loadingView.isVisible) return
            if (pinView.readObject != null) {
                pinView.reset()
            }
        }

    }

    /**
     * New-PIN step: the back icon is hidden, so there is no earlier step to return to.
     */
    final override fun onSetupNewPin() {
        with(binding) {
            pinView.clearPin()
            toolbar.leftIcon.visibility = View.INVISIBLE
            description.text = getString(Strings.newPinInstruction)
        }
    }

    /**
     * Confirm step: the back icon is shown, so onBackPressed can reset the flow.
     */
    final override fun onSetupConfirmPin() {
        with(binding) {
            pinView.clearPin()
            toolbar.leftIcon.visibility = View.VISIBLE
            description.text = getString(Strings.confirmPinInstruction)
        }

    }

    final override fun onNotMatchConfirmPin6(errorMessage: String) {
    }

    override fun onVerified(validPin: String) {
    }

    /**
     * Each button dismisses the dialog with state loss allowed, then runs its callback. Negative
     * runs onChange and positive runs onConfirm.
     */
    final override fun onPinUnsecured(onConfirm: () -> Unit, onChange: () -> Unit) {
        val dialog: DefaultAlertDialog = DefaultAlertDialog.newInstance(
            DefaultAlertDialog.defaultImage(),
            getString(Strings.unsecuredPinTitle),
            getString(Strings.unsecuredPinMessage),
            getString(Strings.unsecuredPinChangeLabel),
            getString(Strings.unsecuredPinConfirmLabel),
            false,
            object : DefaultAlertDialog.Listener {
                override fun onNegative(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                    onChange.invoke()
                }

                override fun onPositive(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                    onConfirm.invoke()
                }
            }
        )
        // If no fragment manager is available, the dialog is never shown, and neither callback
        // runs.
        val fragmentManager: FragmentManager? = supportFragmentManager
        if (fragmentManager != null) {
            dialog.show(fragmentManager, null)
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    /**
     * These overrides only delegate, but they declare nullable returns. resolveApplicationContext
     * relies on getBaseContext being allowed to return null.
     */
    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * All three tables start empty. A table decoder asked for more than one character indexes
         * into its table and throws until the table holds enough bytes.
         */
        @JvmField
        var keyBytesD: ByteArray = byteArrayOf()

        @JvmField
        var keyBytesA: ByteArray = byteArrayOf()

        @JvmField
        var keyBytesW: ByteArray = byteArrayOf()

        /**
         * Used only by decodeString, combined with a fixed constant into one mask for every
         * character.
         */
        @JvmField
        var xorKey: Long = 1628233568533735521L

        @JvmField
        var cipherKey: Int = 28

        /**
         * Each output character is the input character XOR (position × key) XOR the mask. At
         * position 0 the position term is zero, so only the mask changes the first character.
         */
        @JvmStatic
        fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            // DecodeState serves only as counter storage: count holds the key and index holds the
            // loop position for both passes.
            val state = DecodeState()
            state.count = key
            val mixed = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                mixed[index] = chars[index].code.toLong() xor (index.toLong() * state.count) xor
                    (xorKey xor 0x5d5cfd9a5ce8a26aL)
                state.index = index + 1
            }
            val decoded = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt().toChar() keeps the low 16 bits of the mixed value.
                decoded[index] = mixed[index].toInt().toChar()
                state.index = index + 1
            }
            return String(decoded)
        }

        @JvmStatic
        fun decodeFromTableA(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            var index = 25 - indexSeed
            val length = lengthSeed + 1
            var value = valueSeed + 82
            val table = keyBytesA
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                position++
                value += table[index]
                index++
            }
        }

        @JvmStatic
        fun decodeFromTableW(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            var value = valueSeed + 97
            var index = indexSeed + 4
            val length = lengthSeed * 7 + 16
            val table = keyBytesW
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                position++
                value = value - table[index] - 4
            }
        }

        @JvmStatic
        fun decodeFromTableD(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
            val length = 43 - lengthSeed
            val table = keyBytesD
            var value = valueSeed + 99
            var index = indexSeed + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value = value - table[index] - 1
                position++
            }
        }
    }
}
