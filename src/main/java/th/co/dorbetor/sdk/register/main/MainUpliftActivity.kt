/*
 * Hosts the uplift registration flow. Before the base activity is created, onCreate runs four
 * runtime checks. Each one reads a cached result or recomputes it by reflection, compares two
 * integers from it, and on a mismatch sends a report and stops with an exception. Once the checks
 * pass, onCreate inflates the layout, takes the NavController, and builds an XmlRes presenter that
 * is given this activity. It then reads the launch extras and either hands the parsed setup data
 * to the presenter or reports an SDK error. The presenter calls back through the overridden
 * methods, which switch the navigation start page, start other activities, show dialogs or toggle
 * progress. The OCR methods register a callback on the application and unregister it.
 */
package th.co.dorbetor.sdk.register.main

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import java.io.File
import java.lang.reflect.Method
import com.google.gson.Gson
import ocr.OcrProviderApplication
import platform.core.common.engine.objects.AccountAndUser
import platform.core.common.engine.objects.AccountAuthenticatorResponse
import platform.core.common.engine.objects.ActivityManagerInternal
import platform.core.common.engine.objects.ApplicationLoaders
import platform.core.common.engine.objects.ColorLong
import platform.core.common.engine.objects.Creator
import platform.core.common.engine.objects.DHParameterSpec
import platform.core.common.engine.objects.ECParameterSpec
import platform.core.common.engine.objects.Keyframe
import platform.core.common.engine.objects.Looper
import platform.core.common.engine.objects.OfDouble
import platform.core.common.engine.objects.OfPrimitive
import platform.core.common.engine.objects.OnApplyWindowInsetsListener
import platform.core.common.engine.objects.OnDragListener
import platform.core.common.engine.objects.SearchEvent
import platform.core.common.engine.objects.SystemService
import platform.core.common.engine.objects.UiThread
import platform.core.common.engine.objects.UserIdInt
import platform.core.common.engine.objects.WorkerThread
import platform.core.common.engine.objects.XmlRes
import platform.core.common.engine.objects.`XmlRes$3`
import platform.core.common.engine.objects.`XmlRes$4`
import platform.core.common.engine.objects.`XmlRes$8`
import resources.RegisterIds
import resources.RegisterNavigation
import resources.RegisterStrings
import sdk.common.core.extensions.ui.StringDefaults
import sdk.common.core.extensions.ui.finishWithError
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftData
import th.co.dorbetor.sdk.register.additional.RegisterAdditionalInfoActivity
import th.co.dorbetor.sdk.register.databinding.ThCoTmnSdkActivityMainUpliftBinding
import th.co.dorbetor.sdk.register.edd.EDDInfoActivity
import th.co.dorbetor.sdk.register.error.RegisterBiometricWaitingActivity

/**
 * The activity implements the callback interfaces the presenter uses. The presenter receives this
 * instance in onCreate through presenter.valueOf(this), and showProgress and onSdkError are later
 * called on its valueOf property.
 */
class MainUpliftActivity : BaseActivity(), ActivityManagerInternal, SystemService.Application {
    /**
     * Inflation is deferred until binding is first read. That happens at setContentView in
     * onCreate, or earlier if showProgress or hideProgress is called first.
     */
    private val bindingLazy = lazy { ThCoTmnSdkActivityMainUpliftBinding.inflate(layoutInflater) }
    val binding: ThCoTmnSdkActivityMainUpliftBinding by bindingLazy

    /**
     * This is assigned in onCreate from the NavHostFragment. navigateToDestination, and every goto
     * method built on it, throws UninitializedPropertyAccessException if called before that.
     */
    private lateinit var navController: NavController
    /**
     * This holds the presenter from the end of onCreate. Until then it is null, so doneTandCUplift
     * and onDestroy do nothing.
     */
    private var resultHandler: SystemService.ActionBar? = null
    /**
     * Exposed through upliftData. This class never reassigns it, so every read returns the
     * instance created with the activity.
     */
    private var currentUpliftData: UiThread = UiThread()
    /**
     * Records which worker registered the OCR callback. clearOcrDataProvider only unregisters when
     * the caller is this same worker, or when none was recorded.
     */
    private var ocrWorker: WorkerThread? = null
    /**
     * Read by the OCR callback each time a result arrives, so clearing it stops delivery even if
     * the application still holds the callback.
     */
    private var ocrInterface: UserIdInt? = null

    companion object {

        /**
         * This byte table is read by decodeTableC. It starts empty here, so any decode index into
         * it needs the table to have been filled first.
         */
        private var stringTableB: ByteArray = byteArrayOf()

        private var stringTableBKey: Int = 195

        /**
         * This byte table is read by decodeTableB and, through fixed indices, by the reflective
         * lookups in onCreate.
         */
        private var cipherBytes: ByteArray = byteArrayOf()

        /**
         * Combined with a mask in instanceCode to form one decodeTableB argument.
         */
        private var cipherOffset: Int = 254

        /**
         * This byte table is read by decodeTableA. onCreate also reads it directly under the local
         * name table.
         */
        private var stringTableA: ByteArray = byteArrayOf()

        private var stringTableAKey: Int = 96

        /**
         * These three keys are each XORed with one constant inside decodeString. That makes their
         * combined term the same for every character of one call.
         */
        private var xorKeyChar: Char = '\ue7f9'
        private var xorKeyInt: Int = 755685949

        private var xorKeyLong: Long = 546555711214315513

        /**
         * Decodes a string into out[0]. It copies seed and data, XORs seedXor into seed[0] and
         * adds dataShift to data[2]. For each entropy character at index i, it mixes seed[i % 4]
         * with data[(i + 2) % 4] and rewrites slot (i + 3) % 4 of both buffers. It then XORs the
         * character with the mixed value and the key term. Seed and data must hold at least four
         * characters, or indexing fails.
         */
        @JvmStatic
        fun decodeString(
            data: String,
            seedXor: Char,
            seed: String,
            dataShift: Int,
            entropy: String,
            out: Array<Any?>,
        ) {
            val entropyChars = entropy.toCharArray()
            val seedChars = seed.toCharArray()
            val dataChars = data.toCharArray()

            val loopState = SearchEvent()
            val seedBuffer = CharArray(seedChars.size)
            val dataBuffer = CharArray(dataChars.size)

            System.arraycopy(seedChars, 0, seedBuffer, 0, seedChars.size)
            System.arraycopy(dataChars, 0, dataBuffer, 0, dataChars.size)

            // These adjustments are applied to the copies, so the caller's strings stay unchanged.
            seedBuffer[0] = (seedBuffer[0].code xor seedXor.code).toChar()
            dataBuffer[2] = (dataBuffer[2].code + dataShift.toChar().code).toChar()

            val result = CharArray(entropyChars.size)
            loopState.valueOf = 0
            // loopState carries the index and last mixed value in fields instead of locals. The
            // loop runs once per entropy character, so empty entropy yields an empty string.
            while (loopState.valueOf < entropyChars.size) {
                val index = loopState.valueOf
                val dataIndex = (index + 2) % 4
                val seedIndex = (index + 3) % 4
                val dataChar = dataBuffer[dataIndex]
                // With both char codes at most 65535, the product plus addend peaks at 65535 *
                // 32718 + 65535 = 2144239665. That fits in Int, so no overflow occurs. For
                // example, seed code 2 and data code 3 give (65436 + 3) % 65535 = 65439.
                val mixed = ((seedBuffer[index % 4].code * 32718 + dataChar.code) % 65535).toChar()
                loopState.current = mixed
                // The quotient of the same product feeds back into the data buffer, so later
                // characters depend on all earlier ones. The order of these two writes matters
                // because slot (i + 3) % 4 is read again on later iterations.
                dataBuffer[seedIndex] = ((seedBuffer[seedIndex].code * 32718 + dataChar.code) / 65535).toChar()
                seedBuffer[seedIndex] = mixed
                // The XOR is built as a Long, then narrowed with toInt and toChar. Only the low 16
                // bits survive as the output character.
                result[index] = ((entropyChars[index].code xor mixed.code).toLong() xor
                    (xorKeyLong xor 0x795c18608e3e7f9L) xor
                    (xorKeyInt.toLong() xor 0x795c18608e3e7f9L).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor 0x795c18608e3e7f9L).toInt().toChar().code.toLong()).toInt().toChar()
                loopState.valueOf = index + 1
            }
            out[0] = String(result)
        }

        /**
         * Builds a byte string from stringTableA. The first byte is 119 - valueBase, and each next
         * byte subtracts the next table entry, starting at index 25 - indexBase. The length is 11
         * - sizeBase. For valueBase 0, indexBase 0 and sizeBase 0, it emits 11 bytes, starting
         * with 119, and reads entries 25 through 34.
         */
        @JvmStatic
        fun decodeTableA(
            valueBase: Short,
            indexBase: Int,
            sizeBase: Int,
            out: Array<Any?>,
        ) {
            val table = stringTableA
            var idx = 25 - indexBase
            val outSize = 11 - sizeBase
            var value = 119 - valueBase
            val result = ByteArray(outSize)

            var i = 0
            // The loop stores before it checks the end, so at least one byte is always written. If
            // outSize is 0 or less, allocation or the first store throws.
            while (true) {
                result[i] = value.toByte()
                if (i == outSize - 1) {
                    break
                }
                value -= table[idx++]
                i++
            }
            out[0] = asciiString(result)
        }

        /**
         * Like decodeTableA, but over cipherBytes. The length is sizeBase * 7 + 16 and the first
         * byte is valueBase + 97. Each step pre-increments the index, so reads start at 41 -
         * indexBase, and subtracts an extra 4. With sizeBase 0 and indexBase 0, it emits 16 bytes
         * and reads entries 41 through 55.
         */
        @JvmStatic
        fun decodeTableB(
            valueBase: Short,
            sizeBase: Int,
            indexBase: Byte,
            out: Array<Any?>,
        ) {
            val size = sizeBase * 7 + 16
            var idx = 40 - indexBase
            val table = cipherBytes
            var value = valueBase + 97
            val result = ByteArray(size)

            var i = 0
            while (true) {
                result[i] = value.toByte()
                if (i == size - 1) {
                    break
                }
                idx++
                value = value - table[idx] - 4
                i++
            }
            out[0] = asciiString(result)
        }

        /**
         * Like decodeTableB, but over stringTableB. The length is sizeBase + 1 and the first byte
         * is 119 - valueBase. Reads start at 123 - indexBase, and each step subtracts the entry
         * plus 1. With sizeBase 0 it emits a single byte and reads nothing.
         */
        @JvmStatic
        fun decodeTableC(
            sizeBase: Int,
            valueBase: Byte,
            indexBase: Byte,
            out: Array<Any?>,
        ) {
            var idx = 122 - indexBase
            val size = sizeBase + 1
            var value = 119 - valueBase
            val table = stringTableB
            val result = ByteArray(size)

            var i = 0
            while (true) {
                // value is an Int that can drift out of byte range. toByte keeps the low 8 bits,
                // and asciiString maps those back to 0 through 255.
                result[i] = value.toByte()
                if (i == size - 1) {
                    break
                }
                idx++
                value = value - table[idx] - 1
                i++
            }
            out[0] = asciiString(result)
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Runs decodeString with only the seed XOR and data shift varying, and unwraps the
         * single-slot out array.
         */
        private fun decodeText(seedXor: Char, dataShift: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString("", seedXor, "", dataShift, "", out)
            return out[0] as String
        }

        /**
         * Bytes widen with sign extension, so a negative second byte moves the start index up. For
         * example, -3 starts decodeTableA at index 28.
         */
        private fun tableAString(first: Byte, second: Byte, third: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeTableA(first.toShort(), second.toInt(), third.toInt(), out)
            return out[0] as String
        }

        private fun tableBString(first: Byte, second: Byte, third: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeTableB(first.toShort(), second.toInt(), third, out)
            return out[0] as String
        }

        private fun tableCString(first: Byte, second: Byte, third: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeTableC(first.toInt(), second, third, out)
            return out[0] as String
        }

        /**
         * Resolves a class through OnDragListener.loadClass from two ints and a char. A result
         * that isn't a Class fails with ClassCastException.
         */
        private fun integrityClass(first: Int, second: Int, third: Char): Class<*> =
            OnDragListener.loadClass(first, second, third) as Class<*>

        /**
         * Sign of a Long: -1, 0 or 1.
         */
        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both tests here and yields -1. The same holds for the Double overload.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun compareToZero(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    override val context: Context get() = this
    override val upliftData: UiThread get() = currentUpliftData

    /**
     * Ends the activity through finishWithError without a code, title or message.
     */
    override fun onSdkError() {
        finishWithError(null, null, null)
    }

    /**
     * Reports success to the caller before closing.
     */
    override fun doneUplift() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Starts the additional-info screen tagged "uplift" and then finishes. Back navigation
     * therefore doesn't return here.
     */
    override fun openHighRiskPage(data: ColorLong) {
        RegisterAdditionalInfoActivity.start(this, data, null, "uplift")
        finish()
    }

    /**
     * Stays in this activity and rebuilds the navigation graph with the tutorial page as its
     * start.
     */
    override fun gotoScanFrontTutorialPage() {
        navigateToDestination(RegisterIds.scanFrontTutorialPage)
    }

    /**
     * Hands off to the EDD screen and closes this activity.
     */
    override fun gotoEDDPage() {
        EDDInfoActivity.start(this)
        finish()
    }

    /**
     * Hands off to the biometric waiting screen and closes this activity.
     */
    override fun gotoWaitingBiometricPage() {
        RegisterBiometricWaitingActivity.start(this)
        finish()
    }

    override fun gotoUpliftConsentPage() {
        navigateToDestination(RegisterIds.upliftConsentPage)
    }

    /**
     * The names reach the consent page as navigation arguments under the keys firstName and
     * lastName.
     */
    override fun gotoDipChipConsentPage(firstName: String, lastName: String) {
        val navArg = bundleOf(
            "firstName" to firstName,
            "lastName" to lastName
        )
        navigateToDestination(RegisterIds.dipChipConsentPage, navArg)
    }

    /**
     * Both fields are stored even when the application isn't an OcrProviderApplication. In that
     * case no callback is registered.
     */
    override fun setupOcrDataProvider(
        ocrInterface: UserIdInt,
        worker: WorkerThread,
    ) {
        this.ocrWorker = worker
        this.ocrInterface = ocrInterface

        (application as? OcrProviderApplication)?.ocrDataProvider()?.setCreator(object : Creator {
            // Reads the field at call time rather than capturing the parameter. After
            // clearOcrDataProvider nulls it, results are dropped.
            override fun processResult(base64Data: String?, callback: Looper) {
                this@MainUpliftActivity.ocrInterface?.onOcrResult(base64Data, callback)
            }

            // Creates a temp file in the scanner directory and, when data is given, passes the
            // data and path to Keyframe.valueOf. Any exception is swallowed. Because path is set
            // only after both steps, a failure in either returns null, and null input returns the
            // path of the empty file.
            fun writeToFile(base64Data: String?): String? {
                var path: String? = null
                try {
                    val file = File.createTempFile("", ".txt", this@MainUpliftActivity.getFakeScannerDir())
                    if (base64Data != null) {
                        Keyframe.valueOf(base64Data, file.path)
                    }
                    path = file.path
                } catch (e: Exception) {
                }
                return path
            }
        })
    }

    /**
     * Another worker can't clear a registration it doesn't own. For example, if A registered and B
     * calls this, it returns early. ocrWorker itself is left unchanged.
     */
    override fun clearOcrDataProvider(
        worker: WorkerThread,
    ) {
        if (worker !== ocrWorker && ocrWorker != null) {
            return
        }

        ocrInterface = null

        (application as? OcrProviderApplication)?.ocrDataProvider()?.setCreator(null)
    }

    /**
     * Resolves both resource ids to text and reuses the string overload.
     */
    override fun showDefaultAlertDialog(title: Int, message: Int) {
        showDefaultAlertDialog(getString(title), getString(message))
    }

    /**
     * Missing title or message fall back, through StringDefaults.orDefault, to the default error
     * strings. Both buttons only dismiss, so the flow continues.
     */
    override fun showDefaultAlertDialog(
        title: String?,
        message: String?,
    ) {
        val icon = DHParameterSpec.StateListAnimator.defaultIcon()
        val dialogTitle = StringDefaults.orDefault(title, getString(RegisterStrings.defaultErrorTitle))
        val dialogMessage = StringDefaults.orDefault(message, getString(RegisterStrings.defaultErrorMessage))
        val positiveText = getString(RegisterStrings.defaultErrorButton)
        val alertDialogFragment = DHParameterSpec.StateListAnimator.readObject(
            icon,
            dialogTitle,
            dialogMessage,
            "",
            positiveText,
            false,
            object : DHParameterSpec.Activity {
                override fun onNegative(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }

                // dismissAllowingStateLoss avoids an exception when the click arrives after the
                // activity state was saved.
                override fun onPositive(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }
            },
            0,
            null,
            896,
        )
        alertDialogFragment.show(supportFragmentManager, "Alert Error Dialog")
    }

    /**
     * Uses Elvis defaults, so only null falls back here, unlike the orDefault used in
     * showDefaultAlertDialog. The positive button passes the original, possibly null, code, title
     * and message to finishWithError, not the defaulted text.
     */
    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        val icon = DHParameterSpec.StateListAnimator.defaultIcon()
        val defaultTitle = getString(RegisterStrings.defaultErrorTitle)
        val dialogTitle = title ?: defaultTitle
        val defaultMessage = getString(RegisterStrings.defaultErrorMessage)
        val dialogMessage = message ?: defaultMessage
        val dialogListener = object : DHParameterSpec.Activity {
            override fun onNegative(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
            }

            override fun onPositive(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
                this@MainUpliftActivity.finishWithError(code, title, message)
            }
        }
        val positiveText = getString(RegisterStrings.defaultErrorButton)
        val alertDialogFragment = DHParameterSpec.StateListAnimator.readObject(
            icon,
            dialogTitle,
            dialogMessage,
            "",
            positiveText,
            false,
            dialogListener,
            0,
            null,
            896,
        )
        alertDialogFragment.show(supportFragmentManager, null)
    }

    /**
     * Nulls become empty strings, so the retry page always receives three string arguments.
     */
    override fun showErrorWithRetry(code: String?, title: String?, message: String?) {
        val navArg = bundleOf(
            "code" to code.orEmpty(),
            "title" to title.orEmpty(),
            "message" to message.orEmpty()
        )
        navigateToDestination(RegisterIds.errorWithRetryPage, navArg)
    }

    override fun showNoInternetDialog() {
        showDefaultAlertDialog(RegisterStrings.noInternetTitle, RegisterStrings.noInternetMessage)
    }

    /**
     * The progress view is shown over the content.
     */
    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    /**
     * GONE also removes the view from layout, not just from sight.
     */
    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Forwards to the presenter. It has no effect before onCreate has assigned resultHandler.
     */
    fun doneTandCUplift() {
        resultHandler?.writeObject()
    }

    /**
     * The four checks run before super.onCreate, so any mismatch or lookup failure aborts before
     * the layout or presenter exist. The order of the checks is fixed by their position in this
     * method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Decodes the class and method names for the time source that currentStamp calls by
        // reflection.
        val timeSourceClass = decodeText(Drawable.resolveOpacity(0, 0).toChar(), KeyEvent.keyCodeFromString(""))
        val timeSourceMethod = decodeText(
            (23395 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            -TextUtils.indexOf("", "", 0, 0) + 0x9f1295ae.toInt(),
        )
        val table = stringTableA
        val reportTable = stringTableB

        // Calls the decoded static no-argument method and casts its result to Long. Any failure
        // surfaces as a bare RuntimeException.
        fun currentStamp(): Long = try {
            Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // Calls a static method, named from cipherBytes, with this activity and returns its Int.
        // Unwrapping the cause rethrows the target's own exception instead of the reflection
        // wrapper.
        fun instanceCode(): Int = try {
            val ownerClass = Class.forName(
                tableBString((-cipherBytes[32]).toByte(), cipherBytes[25], cipherBytes[25])
            )
            ownerClass.getMethod(
                tableBString((cipherOffset and 8).toByte(), cipherBytes[25], (-cipherBytes[31]).toByte()),
                Any::class.java,
            ).invoke(null, this@MainUpliftActivity) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Runtime integrity checks: each one reuses a stored result while its time stamp is fresh,
        // otherwise recomputes and stores it, and aborts when the two values of the result differ.

        val firstIsFresh = try {
            val stamp = integrityClass(
                31 + (ViewConfiguration.getWindowTouchSlop() shr 8),
                262 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                KeyEvent.getDeadChar(0, 0).toChar(),
            ).getField(tableAString(0, table[14], 0)).getLong(null)
            // A stamp of -1 counts as never stored. For example, a stamp of 1000 stays fresh up to
            // a current value of 2854, while 2900 forces a recompute.
            stamp != -1L && stamp + 1854L >= currentStamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // This stays null when no application context can be found. The comparison below is then
        // skipped.
        var firstResult: Array<Any?>? = null
        if (firstIsFresh) {
            firstResult = integrityClass(
                TextUtils.lastIndexOf("", '0', 0) + 32,
                262 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (1 - compareToZero(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
            ).getField(tableAString((table[12] - 1).toByte(), (-table[6]).toByte(), table[26])).get(null) as Array<Any?>
        } else {
            // Prefers baseContext and only falls back to a static lookup when it is null.
            var appContext: Context? = baseContext
            if (appContext == null) {
                val contextSource = Class.forName(
                    decodeText(
                        (0x2e94 + compareToZero(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                        Color.argb(0, 0, 0, 0),
                    )
                )
                appContext = contextSource.getMethod(
                    decodeText(
                        (18918 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        TextUtils.getTrimmedLength(""),
                    )
                ).invoke(null) as Context?
            }
            appContext = appContext?.applicationContext
            if (appContext != null) {
                val code = instanceCode()
                val computed = try {
                    // The Method is cached in OnDragListener.isHasFace under a fixed key, so the
                    // reflective lookup runs only once while that cache holds it.
                    var computeMethod = OnDragListener.isHasFace[-1443640305]
                    if (computeMethod == null) {
                        computeMethod = integrityClass(
                            32 - compareToZero(AudioTrack.getMaxVolume()),
                            262 - Drawable.resolveOpacity(0, 0),
                            (1 - compareToZero(AudioTrack.getMaxVolume())).toChar(),
                        ).getMethod(
                            tableAString(table[12], table[14], (table[14].toInt() ushr 1).toByte()),
                            Context::class.java,
                            Int::class.java,
                        )
                        OnDragListener.isHasFace[-1443640305] = computeMethod
                    }
                    (computeMethod as Method).invoke(null, appContext, code) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored before its stamp, so a stamp is only refreshed after its
                // result is in place.
                integrityClass(
                    View.MeasureSpec.getMode(0) + 31,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 262,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                ).getField(tableAString((table[12] - 1).toByte(), (-table[6]).toByte(), table[26])).set(null, computed)
                val now = currentStamp()
                integrityClass(
                    KeyEvent.keyCodeFromString("") + 31,
                    Color.red(0) + 262,
                    (compareToZero(AudioTrack.getMaxVolume()) - 1).toChar(),
                ).getField(tableAString(0, table[14], 0)).set(null, now)
                firstResult = computed
            }
        }
        if (firstResult != null) {
            // Slots 0 and 1 of a result are int arrays, and the check compares their first
            // elements.
            val expected = (firstResult[1] as IntArray)[0]
            val actual = (firstResult[0] as IntArray)[0]
            if (actual != expected) {
                // The report carries both values and a per-check flag: 512 here, 4, 16 and 8 in
                // the others.
                val report = platform.core.common.engine.objects.View(actual, expected, 512)
                try {
                    // Reporter class and method names are decoded from stringTableB. The report is
                    // passed to a static method, and a failure there is rethrown before the abort.
                    val reporter = Class.forName(tableCString(reportTable[42], reportTable[5], reportTable[82]))
                    val methodSeed = (-reportTable[133]).toByte()
                    reporter.getMethod(
                        tableCString((-reportTable[10]).toByte(), methodSeed, (methodSeed.toInt() or 0x68).toByte()),
                        OnApplyWindowInsetsListener::class.java,
                    ).invoke(null, report)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw RuntimeException(actual.toString())
            }
        }

        // The second check has the same shape, with its own field names, cache key and a window of
        // 1871.
        val secondIsFresh = try {
            val stamp = integrityClass(
                31 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 262,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            ).getField(tableAString(table[4], (table[4] - 5).toByte(), (table[4] - 4).toByte())).getLong(null)
            stamp != -1L && stamp + 1871L >= currentStamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var secondResult: Array<Any?>? = null
        if (secondIsFresh) {
            secondResult = integrityClass(
                KeyEvent.keyCodeFromString("") + 31,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 262,
                View.MeasureSpec.getSize(0).toChar(),
            ).getField(tableAString((table[12] - 1).toByte(), table[4], table[4])).get(null) as Array<Any?>
        } else {
            var appContext: Context? = baseContext
            if (appContext == null) {
                val contextSource = Class.forName(
                    decodeText(
                        (0x2e95 + (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        Drawable.resolveOpacity(0, 0),
                    )
                )
                appContext = contextSource.getMethod(
                    decodeText(
                        (0x49e5 + compareToZero(SystemClock.elapsedRealtimeNanos())).toChar(),
                        Drawable.resolveOpacity(0, 0),
                    )
                ).invoke(null) as Context?
            }
            appContext = appContext?.applicationContext
            if (appContext != null) {
                val code = instanceCode()
                val computed = try {
                    var computeMethod = OnDragListener.isHasFace[238550321]
                    if (computeMethod == null) {
                        computeMethod = integrityClass(
                            TextUtils.indexOf("", '0') + 32,
                            Gravity.getAbsoluteGravity(0, 0) + 262,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        ).getMethod(
                            tableAString(table[4], (table[4] - 5).toByte(), (table[4] - 4).toByte()),
                            Context::class.java,
                            Int::class.java,
                        )
                        OnDragListener.isHasFace[238550321] = computeMethod
                    }
                    (computeMethod as Method).invoke(null, appContext, code) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                integrityClass(
                    31 - (ViewConfiguration.getScrollBarSize() shr 8),
                    compareToZero(PointF.length(0.0f, 0.0f)) + 262,
                    (compareToZero(ViewConfiguration.getScrollFriction()) - 1).toChar(),
                ).getField(tableAString((table[12] - 1).toByte(), table[4], table[4])).set(null, computed)
                val now = currentStamp()
                integrityClass(
                    30 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getTapTimeout() shr 16) + 262,
                    compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                ).getField(tableAString(table[4], (table[4] - 5).toByte(), (table[4] - 4).toByte())).set(null, now)
                secondResult = computed
            }
        }
        if (secondResult != null) {
            val expected = (secondResult[1] as IntArray)[0]
            val actual = (secondResult[0] as IntArray)[0]
            if (actual != expected) {
                val report = platform.core.common.engine.objects.View(actual, expected, 4)
                try {
                    val reporter = Class.forName(
                        tableCString((reportTable[3] + 1).toByte(), reportTable[14], 100)
                    )
                    reporter.getMethod(
                        tableCString(reportTable[60], reportTable[78], reportTable[60]),
                        OnApplyWindowInsetsListener::class.java,
                    ).invoke(null, report)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // (actual - 1) * actual is always even, so this divides by zero.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            }
        }

        // Unlike the others, the third check never looks up a context. Its result is always
        // assigned, so the comparison below always runs.
        val thirdIsFresh = try {
            val stamp = integrityClass(
                31 - ((Process.getThreadPriority(0) + 20) shr 6),
                AndroidCharacter.getMirror('0').code + 214,
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
            ).getField(tableAString(table[12], table[14], (table[14].toInt() ushr 1).toByte())).getLong(null)
            stamp != -1L && stamp + 1932L >= currentStamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val thirdResult: Array<Any?>
        if (thirdIsFresh) {
            thirdResult = integrityClass(
                compareToZero(ExpandableListView.getPackedPositionForGroup(0)) + 31,
                262 - ExpandableListView.getPackedPositionType(0L),
                Drawable.resolveOpacity(0, 0).toChar(),
            ).getField(tableAString(37, table[14], (table[14].toInt() ushr 1).toByte())).get(null) as Array<Any?>
        } else {
            val code = instanceCode()
            thirdResult = try {
                // The compute method here takes only the instance code.
                var computeMethod = OnDragListener.isHasFace[2055940283]
                if (computeMethod == null) {
                    computeMethod = integrityClass(
                        31 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                        TextUtils.getOffsetBefore("", 0) + 262,
                        (1 - compareToZero(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                    ).getMethod(
                        tableAString(table[12], table[14], (table[14].toInt() ushr 1).toByte()),
                        Int::class.java,
                    )
                    OnDragListener.isHasFace[2055940283] = computeMethod
                }
                (computeMethod as Method).invoke(null, code) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            integrityClass(
                Process.getGidForName("") + 32,
                262 - TextUtils.indexOf("", ""),
                compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(),
            ).getField(tableAString(37, table[14], (table[14].toInt() ushr 1).toByte())).set(null, thirdResult)
            val now = currentStamp()
            integrityClass(
                TextUtils.indexOf("", "", 0) + 31,
                Color.red(0) + 262,
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            ).getField(tableAString(table[12], table[14], (table[14].toInt() ushr 1).toByte())).set(null, now)
        }
        // On a mismatch, slot 2 is also read, with a cast to String.
        val thirdExpected = (thirdResult[1] as IntArray)[0]
        val thirdActual = (thirdResult[0] as IntArray)[0]
        if (thirdActual != thirdExpected) {
            ArrayList<String>().add(thirdResult[2] as String)
            val report = platform.core.common.engine.objects.View(thirdActual, thirdExpected, 16)
            try {
                val reporter = Class.forName(tableCString(reportTable[3], reportTable[14], reportTable[60]))
                reporter.getMethod(
                    tableCString(reportTable[50], reportTable[60], (reportTable[60].toInt() or 0x77).toByte()),
                    OnApplyWindowInsetsListener::class.java,
                ).invoke(null, report)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }

        // The fourth check uses a window of 2050 and its own class arguments.
        val fourthIsFresh = try {
            val stamp = integrityClass(
                37 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 293,
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            ).getField(tableAString((table[12] - 1).toByte(), (-table[6]).toByte(), table[26])).getLong(null)
            stamp != -1L && stamp + 2050L >= currentStamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var fourthResult: Array<Any?>? = null
        if (fourthIsFresh) {
            fourthResult = integrityClass(
                TextUtils.indexOf("", "", 0) + 37,
                293 - KeyEvent.keyCodeFromString(""),
                compareToZero(TypedValue.complexToFloat(0)).toChar(),
            ).getField(tableAString(table[12], table[14], (table[14].toInt() ushr 1).toByte())).get(null) as Array<Any?>
        } else {
            var appContext: Context? = baseContext
            if (appContext == null) {
                val contextSource = Class.forName(
                    decodeText(
                        (0x2e96 - compareToZero(ViewConfiguration.getScrollFriction())).toChar(),
                        -TextUtils.indexOf("", '0') - 1,
                    )
                )
                appContext = contextSource.getMethod(
                    decodeText(
                        (0x49e7 - compareToZero(SystemClock.uptimeMillis())).toChar(),
                        compareToZero(ViewConfiguration.getZoomControlsTimeout()) - 1,
                    )
                ).invoke(null) as Context?
            }
            appContext = appContext?.applicationContext
            if (appContext != null) {
                val code = instanceCode()
                // This computation is not cached. The provider class, method name and argument
                // class are decoded and looked up on every stale run. The call passes the context,
                // the code and 4.
                val computed = try {
                    val providerSeed = reportTable[38]
                    val provider = Class.forName(
                        tableCString((-providerSeed).toByte(), reportTable[17], (-providerSeed).toByte())
                    )
                    val methodSeed = reportTable[12]
                    val methodName = tableCString(
                        (-reportTable[133]).toByte(),
                        methodSeed,
                        (methodSeed.toInt() or 0x36).toByte(),
                    )
                    val argumentClass = Class.forName(
                        tableBString(cipherBytes[25], cipherBytes[9], (cipherBytes[9].toInt() or 0x24).toByte())
                    )
                    provider.getMethod(methodName, argumentClass, Int::class.java, Int::class.java)
                        .invoke(null, appContext, code, 4) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                integrityClass(
                    compareToZero(ViewConfiguration.getGlobalActionKeyTimeout()) + 36,
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 293,
                    (compareToZero(SystemClock.uptimeMillis()) - 1).toChar(),
                ).getField(tableAString(table[12], table[14], (table[14].toInt() ushr 1).toByte())).set(null, computed)
                val now = currentStamp()
                integrityClass(
                    compareToZero(AudioTrack.getMinVolume()) + 37,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 293,
                    View.MeasureSpec.getMode(0).toChar(),
                ).getField(tableAString((table[12] - 1).toByte(), (-table[6]).toByte(), table[26])).set(null, now)
                fourthResult = computed
            }
        }
        if (fourthResult != null) {
            val expected = (fourthResult[1] as IntArray)[0]
            val actual = (fourthResult[0] as IntArray)[0]
            if (actual != expected) {
                // Two further values are derived from the result by cached static methods before
                // the report. A failure in either is rethrown, and the report is then never sent.
                val collected = ArrayList<Any?>()
                val firstPart = try {
                    var partMethod = OnDragListener.isHasFace[1945980316]
                    if (partMethod == null) {
                        partMethod = integrityClass(
                            TextUtils.indexOf("", '0', 0) + 36,
                            2191 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (63964 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                        ).getMethod("readObject", Array<Any>::class.java)
                        OnDragListener.isHasFace[1945980316] = partMethod
                    }
                    (partMethod as Method).invoke(null, fourthResult)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                collected.add(firstPart)
                val secondPart = try {
                    var partMethod = OnDragListener.isHasFace[1710150524]
                    if (partMethod == null) {
                        partMethod = integrityClass(
                            35 - compareToZero(AudioTrack.getMinVolume()),
                            TextUtils.indexOf("", "", 0, 0) + 2191,
                            (63963 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        ).getMethod("", Array<Any>::class.java)
                        OnDragListener.isHasFace[1710150524] = partMethod
                    }
                    (partMethod as Method).invoke(null, fourthResult)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                collected.add(secondPart)
                val report = platform.core.common.engine.objects.View(actual, expected, 8)
                try {
                    val reporter = Class.forName(tableCString(reportTable[3], reportTable[14], reportTable[60]))
                    reporter.getMethod(
                        tableCString(reportTable[50], reportTable[60], (reportTable[60].toInt() or 0x77).toByte()),
                        OnApplyWindowInsetsListener::class.java,
                    ).invoke(null, report)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw RuntimeException(actual.toString())
            }
        }

        // Base setup happens only after every check has passed.
        super.onCreate(savedInstanceState)
        // Both static setup calls run before the layout is set. The first receives the application
        // context.
        AccountAuthenticatorResponse.readObject(applicationContext)
        AccountAndUser.readObject()
        // Reading binding here triggers the lazy inflation.
        setContentView(binding.rootView)

        // The cast throws if the layout lacks the nav host, so navController would stay
        // uninitialized.
        val navHostFragment = supportFragmentManager.findFragmentById(RegisterIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        val presenter = XmlRes()
        presenter.valueOf(this)
        val launchIntent = intent
        // Any exception during parsing or setup is routed to onSdkError instead of crashing the
        // activity.
        runCatching {
            val sdkData = launchIntent?.extras?.getParcelable<UpliftData>("th.co.dorbetor.sdk.internal.common.sdk_data")
            // Gson returns null for null input, so missing extras lead to the onSdkError branch
            // below.
            val setupData = Gson().fromJson(sdkData?.data, ColorLong::class.java)
            presenter.setupParams = setupData

            val setupToken = sdkData?.authProfileToken
            // Setup needs a non-blank token and parsed setup data. Otherwise the presenter reports
            // an SDK error.
            if (setupToken != null && !setupToken.isBlank() && setupData != null) {
                // When no profile is stored, a new one is stored with the token and two setup
                // fields, with null fields replaced by empty strings. When one exists, only its
                // token is replaced.
                if (OfDouble.readObject() == null) {
                    OfDouble.store(
                        OfPrimitive(
                            sdkData?.authProfileToken,
                            false,
                            setupData.INotProguard ?: "",
                            setupData.setBrightness ?: "",
                            "",
                        )
                    )
                } else {
                    val storedProfile = OfDouble.readObject()
                    if (storedProfile != null) {
                        storedProfile.valueOf = sdkData?.authProfileToken
                    }
                }
                ApplicationLoaders.valueOf(setupData)
                // If ECParameterSpec already holds a value, the setup data goes straight to the
                // presenter. Otherwise progress is shown and an asynchronous call runs with three
                // presenter callbacks.
                if (ECParameterSpec.readObject() != null) {
                    presenter.writeObject(setupData)
                } else {
                    presenter.valueOf?.showProgress()
                    presenter.readObject.execute(
                        presenter.writeObject.valueOf.readObject(),
                        `XmlRes$4`(presenter, setupData),
                        `XmlRes$3`(presenter),
                        `XmlRes$8`(presenter),
                    )
                }
            } else {
                presenter.valueOf?.onSdkError()
            }
        }.onFailure {
            presenter.valueOf?.onSdkError()
        }
        // Assigned even when setup failed, so onDestroy still releases the presenter.
        resultHandler = presenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs after super.onDestroy.
        resultHandler?.release()
    }

    /**
     * A plain file occupying the path is deleted so a directory can be made there. If mkdirs
     * fails, the File is still returned, and createTempFile then fails inside writeToFile.
     */
    private fun getFakeScannerDir(): File {
        val scannerDir = File(filesDir.toString() + File.separator + "fake_scanner")
        if (!scannerDir.isDirectory) {
            scannerDir.delete()
        }
        if (!scannerDir.exists()) {
            scannerDir.mkdirs()
        }
        return scannerDir
    }

    /**
     * The graph is inflated again on each call with a new start destination. setGraph then
     * replaces the current graph, and args go to that start page.
     */
    fun navigateToDestination(destinationId: Int, args: Bundle? = null) {
        val graph = navController.navInflater.inflate(RegisterNavigation.upliftGraph)
        graph.setStartDestination(destinationId)
        navController.setGraph(graph, args)
    }
}
