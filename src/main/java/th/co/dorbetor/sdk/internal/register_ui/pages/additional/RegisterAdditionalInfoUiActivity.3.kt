/*
 * Sets up the additional-info registration screen by wiring its input fields, picker field,
 * promptpay checkbox and confirm button to tap, editor-action, focus and text listeners.
 * setupViews is the main path: it calls prepareViews, passes the activity through several
 * dispatchCall calls, then configures each field, using setupInputField and moveFocusOnNext as
 * helpers. Every method reads and rewrites the shared companion counters flowCounter and flowStep,
 * and several throw NullPointerException depending on whether a derived counter value is odd or
 * even.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import callbacks.TapDispatcher
import com.amplifyframework.ui.liveness.ml.FaceDetector
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.FocusNextEditorAction
import th.co.dorbetor.sdk.creditcard.CheckedChangeDispatcher
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding
import th.co.dorbetor.sdk.webview.WebViewActivity
import values.Dimens
import widgets.core.common.input.field.EditTextTapBinder
import widgets.core.common.input.field.FieldTapDispatcher
import widgets.core.common.input.field.InputFieldView
import widgets.core.common.input.field.ScreenContract
import widgets.core.common.input.field.ViewClickBinder

open class RegisterAdditionalInfoUiActivity : BaseActivity(), ScreenContract {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        @JvmField
        var decodeKey = 0

        @JvmField
        var decodeFlagPrimary = false

        @JvmField
        var decodeFlagSecondary = false

        // Branch counters; an odd/even result decides whether a call goes on or throws.
        @JvmField
        var flowCounter = 0

        @JvmField
        var flowStep = 0

        @JvmStatic
        fun initDecodeTable() {
            // Fills the shared table, key and both flags in one call; none of the methods here
            // read them.
            decodeTable = charArrayOf(
                '\u6020', '\u6013', '\u601d', '\u600f', '\u6012', '\u6018', '\u6053', '\u600e', '\u602e',
                '\u6008', '\u600d', '\u601c', '\u6014', '\u603e', '\u6015', '\u601e', '\u6016', '\u6011', '\u602f',
                '\u6017', '\u600b', '\u601a', '\u6039', '\u6019', '\u6040', '\u602d', '\u600c'
            )
            decodeKey = -597663615
            decodeFlagPrimary = true
            decodeFlagSecondary = true
        }
    }

    fun bindFieldTap(handler: InputFieldView) {
        // Always in 0..127; for example flowCounter 40 gives (40 + 97) % 128 = 9.
        flowStep = (flowCounter + 97) % 128
        val editText = handler.views.value.editText
        EditTextTapBinder.bind(editText, FieldTapDispatcher(15, handler, this))
        flowStep = (flowCounter + 119) % 128
    }

    fun openWebView(url: String) {
        System.identityHashCode(this)
        System.identityHashCode(this)
        WebViewActivity.start(this, url, null)
        val counter = flowCounter
        // Equals counter + 13, because (a or b) * 2 - (a xor b) = a + b. Counter 0 gives 13, which
        // is odd, so the method returns; counter 1 gives 14, which is even, so it throws after the
        // web view has already been started.
        val next = ((counter or 0xd) shl 1) - (counter xor 0xd)
        flowStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun setupViews() {
        val step = flowStep
        // (a and 63) + (a or 63) equals a + 63, so flowStep 9 gives 72.
        flowCounter = ((step and 0x3f) + (step or 0x3f)) % 128
        prepareViews()
        // Indirect calls through the shared dispatcher, each with its own call id.
        val args0 = arrayOf<Any?>(this)
        val seed0 = FaceDetector.Anchor.getImageProcessor()
        val seed1 = FaceDetector.Anchor.getImageProcessor()
        val seed2 = FaceDetector.Anchor.getImageProcessor()
        // Each call passes a one-element args array and two call ids, plus four values from
        // getImageProcessor. The seeds go in the order third, first, second, and a fourth fetch is
        // passed as the first argument.
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), 1026397403, args0, seed2, seed0, seed1, -1026397390)
        val args1 = arrayOf<Any?>(this)
        val seed3 = FaceDetector.Anchor.getImageProcessor()
        val seed4 = FaceDetector.Anchor.getImageProcessor()
        val seed5 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), 2116467403, args1, seed5, seed3, seed4, -2116467387)
        val args2 = arrayOf<Any?>(this)
        val seed6 = FaceDetector.Anchor.getImageProcessor()
        val seed7 = FaceDetector.Anchor.getImageProcessor()
        val seed8 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), -1132128856, args2, seed8, seed6, seed7, 1132128861)
        val args3 = arrayOf<Any?>(this)
        val seed9 = FaceDetector.Anchor.getImageProcessor()
        val seed10 = FaceDetector.Anchor.getImageProcessor()
        val seed11 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), -772104535, args3, seed11, seed9, seed10, 772104547)
        val counter0 = flowCounter
        // Same sum identity as above: counter0 + 5, taken mod 128.
        flowStep = (((counter0 or 5) shl 1) - (counter0 xor 5)) % 128
        val nextEditText = binding.nextField.views.value.editText
        // Taps on the next field's text are handled by ClickDispatcher with id 2; the confirm
        // button uses id 0.
        ViewClickBinder.bind(nextEditText, ClickDispatcher(this, 2))
        val args4 = arrayOf<Any?>(binding.nextField)
        val seed12 = FaceDetector.Anchor.getImageProcessor()
        val seed13 = FaceDetector.Anchor.getImageProcessor()
        val seed14 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), 1263852074, args4, seed14, seed12, seed13, -1263852059)
        flowStep = (flowCounter + 69) % 128
        val pickerField = binding.pickerField
        // Making the picker and its text unfocusable keeps the keyboard and cursor away, so input
        // comes only through the icon and tap handlers bound below.
        pickerField.isFocusable = false
        pickerField.views.value.editText.isFocusable = false
        pickerField.views.value.editText.isFocusableInTouchMode = false
        pickerField.views.value.editText.isCursorVisible = false
        pickerField.setMaxLinesVisible(3)
        val iconView = pickerField.views.value.iconView
        ViewClickBinder.bind(iconView, IconClickDispatcher(pickerField, 0))
        pickerField.setClearEnabled(false)
        val pickerEditText = pickerField.views.value.editText
        ViewClickBinder.bind(pickerEditText, TapDispatcher(7, pickerField, this))
        val counter1 = flowCounter
        flowStep = (((counter1 or 0x73) shl 1) - (counter1 xor 0x73)) % 128
        binding.promptpay.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        val args5 = arrayOf<Any?>(this)
        val seed15 = FaceDetector.Anchor.getImageProcessor()
        val seed16 = FaceDetector.Anchor.getImageProcessor()
        val seed17 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), 111706110, args5, seed17, seed15, seed16, -111706100)
        flowCounter = (flowStep + 97) % 128
        // setupInputField sets the next-action IME option; the listener on the following line then
        // handles that field's editor actions.
        setupInputField(binding.submitField)
        binding.submitField.views.value.editText.setOnEditorActionListener(DoneEditorActionListener(this))
        val stepAfterSubmit = (flowCounter + 77) % 128
        flowStep = stepAfterSubmit
        // Equals stepAfterSubmit + 37, taken mod 128.
        flowCounter = ((stepAfterSubmit and 0x25) + (stepAfterSubmit or 0x25)) % 128
        setupInputField(binding.firstField)
        moveFocusOnNext(binding.firstField, binding.nextField)
        setupInputField(binding.actionField)
        val actionEditText = binding.actionField.views.value.editText
        actionEditText.setOnEditorActionListener(FieldEditorActionDispatcher(actionEditText, this, 0))
        configureField(binding.actionField)
        val firstEditText = binding.firstField.views.value.editText
        firstEditText.addTextChangedListener(
            `RegisterAdditionalInfoUiActivity$addTextChangedRemoveHintListener$removeHintWatcher$1`(firstEditText, this)
        )
        val stepBeforeConfirm = flowStep + 7
        flowCounter = stepBeforeConfirm % 128
        // Both parity checks pass only when flowStep is odd here. For example, flowStep 3 gives
        // 10, which is even, so there is no throw; flowCounter is then 10, and 10 + 19 = 29 is
        // odd, so the second check does not throw either.
        if (stepBeforeConfirm % 2 != 0) {
            throw NullPointerException()
        }
        ViewClickBinder.bind(binding.btnConfirm, ClickDispatcher(this, 0))
        val counter2 = flowCounter
        val finalStep = ((counter2 or 0x13) shl 1) - (counter2 xor 0x13)
        flowStep = finalStep % 128
        if (finalStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets the editor-action listener that moves focus to nextField on both paths. It returns
     * normally only when flowStep is odd: flowStep 1 gives step 10, which is even, and next = 10 +
     * 51 = 61, which is odd.
     */
    fun moveFocusOnNext(field: InputFieldView, nextField: InputFieldView) {
        val step = flowStep + 9
        flowCounter = step % 128
        if (step % 2 != 0) {
            field.views.value.editText.setOnEditorActionListener(FocusNextEditorAction(1, this, nextField))
            throw NullPointerException()
        }
        field.views.value.editText.setOnEditorActionListener(FocusNextEditorAction(1, this, nextField))
        val counter = flowCounter
        val next = (counter and 0x33) + (counter or 0x33)
        flowStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun setupInputField(handler: InputFieldView) {
        val step = flowStep
        // Equals flowStep + 121, taken mod 128.
        flowCounter = (((step or 0x79) shl 1) - (step xor 0x79)) % 128
        val editText = handler.views.value.editText
        flowStep = (flowCounter + 73) % 128
        val verticalPadding = resources.getDimensionPixelOffset(Dimens.fieldVerticalPadding)
        // Adds equal top and bottom padding and clears left and right padding.
        editText.setPadding(0, verticalPadding, 0, verticalPadding)
        // Overwrites the value set two lines earlier.
        flowStep = (flowCounter + 77) % 128
        // 5 is EditorInfo.IME_ACTION_NEXT. The raw input type combines the multi-line and
        // no-suggestions text flags without replacing the key listener.
        handler.views.value.editText.imeOptions = 5
        handler.views.value.editText.setRawInputType(655360)
        // Limits the visible lines to 3, passing the screen's scroll container along.
        handler.setMaxLinesVisible(3, binding.scrollContainer)
        val stepAfter = flowStep
        flowCounter = ((stepAfter and 0x55) + (stepAfter or 0x55)) % 128
        handler.setOnFocusChanged(FocusChangeDispatcher(handler, this, 0))
        // Replaces the flowCounter value computed a few lines earlier.
        flowCounter = (flowStep + 55) % 128
    }
}
