/*
 * Runs a form screen for extra profile details. It keeps the view binding, wires input fields,
 * pickers, the promptpay control and a confirm button, and reacts to address picks, editor actions
 * and an occupation returned by another screen. Most view work goes through the companion's
 * dispatch, which reduces its integer arguments through BranchKey.resolve to a case number and
 * runs that case on the activity or a field taken from an argument array. Every method also
 * advances pairs of companion counters, which are static and so shared by all instances.
 * setBinding must run before anything reads views through getBinding.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.ResourceIds3
import callbacks.TapDispatcher
import com.amplifyframework.ui.liveness.ml.FaceDetector
import com.google.crypto.tink.shaded.protobuf.P0_2
import k.c.c.e.o.ClientTransactionHandler
import k.c.c.e.o.InetAddress
import k.c.c.e.o.Point
import kit.common.components.input.field.AdditionalInfoView
import kit.common.components.input.field.AddressSelection
import kit.common.components.input.field.BranchKey
import kit.common.components.input.field.InputFieldView
import kit.common.components.input.field.KeyboardHelper
import kit.common.components.input.field.ViewClickHelper
import resources.Colors
import resources.Strings
import resources.ViewIds
import runnables.IndexedRunnable
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.FocusNextEditorAction
import th.co.dorbetor.sdk.creditcard.CheckedChangeDispatcher
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding
import th.co.dorbetor.sdk.webview.WebViewActivity
import ui.core.common.element.form.AddressPickerHost
import ui.core.common.element.form.StoredValueCache
import values.Dimens
import widgets.core.common.input.field.EditTextTapBinder
import widgets.core.common.input.field.FieldTapDispatcher
import widgets.core.common.input.field.ScreenContract
import widgets.core.common.input.field.ViewClickBinder

/**
 * The only instance state is the binding. The counters, tables and dispatch routine all live in
 * the companion, so two open instances of this screen read and write the same counter values.
 */
open class RegisterAdditionalInfoUiActivity : BaseActivity(), InetAddress, AdditionalInfoView, ScreenContract,
    AddressPickerHost {


    @JvmField
    var binding: ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding? = null

    /**
     * Runs a dispatch call with the activity as its only argument, then gives initialFocusInput
     * the focus. The binding must already be set, or getBinding throws before the focus request.
     */
    fun requestInitialFocus() {
        val counter = primaryCounter
        // (a xor b) + ((a and b) shl 1) is a + b written with bit operations, so next is
        // primaryCounter + 41. From 0 it gives 41, and secondaryCounter becomes 41 % 128 = 41.
        val next = (counter xor 0x29) + ((counter and 0x29) shl 1)
        secondaryCounter = next % 128
        val args = arrayOf<Any?>(this)
        val first = FaceDetector.Anchor.getImageProcessor()
        val second = FaceDetector.Anchor.getImageProcessor()
        val third = FaceDetector.Anchor.getImageProcessor()
        dispatch(FaceDetector.Anchor.getImageProcessor(), 1345339662, args, third, first, second, -1345339653)
        getBinding().initialFocusInput.requestFocus()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Wires one input field's focus handling and then dispatches its inner EditText. A failure
     * anywhere in that setup ends the method without an error reaching the caller.
     */
    fun bindFocusListener(handler: InputFieldView) {
        secondaryCounter = (primaryCounter + 41) % 128
        try {
            // When the wrapper loses focus, its inner EditText also drops focus, so the EditText
            // does not keep the cursor after the wrapper has lost it.
            handler.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    handler.fieldBinding.value.editText.clearFocus()
                }
            }
            // The inner EditText alone is the argument layout that dispatch case 14 reads before
            // it attaches a RemoveUnexpectedCharWatcher to that EditText.
            val args = arrayOf<Any?>(handler.fieldBinding.value.editText)
            val first = FaceDetector.Anchor.getImageProcessor()
            val second = FaceDetector.Anchor.getImageProcessor()
            val third = FaceDetector.Anchor.getImageProcessor()
            dispatch(FaceDetector.Anchor.getImageProcessor(), 262101033, args, third, first, second, -262101019)
        } catch (e: Throwable) {
            return
        }
        val counter = primaryCounter
        // (a and b) + (a or b) also equals a + b, so next is primaryCounter + 29. For example, 10
        // gives 39, and secondaryCounter becomes 39.
        val next = (counter and 0x1d) + (counter or 0x1d)
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Takes text from StoredValueCache.current() and, when it is non-empty, passes it with this
     * activity to applyStoredText. A missing cache entry and null text are handled the same way:
     * both become empty text, and empty text is never applied.
     */
    fun applyStoredValue() {
        val counter = primaryCounter
        secondaryCounter = ((counter and 0x4d) + (counter or 0x4d)) % 128
        val storedValue = StoredValueCache.current()
        var text: String?
        if (storedValue != null) {
            val state = secondaryCounter
            // ((a or b) shl 1) - (a xor b) is a third spelling of a + b, so next is
            // secondaryCounter + 65. From 20 it gives 85, which becomes primaryCounter.
            val next = ((state or 0x41) shl 1) - (state xor 0x41)
            primaryCounter = next % 128
            if (next % 2 != 0) {
                storedValue.readText()
                throw NullPointerException()
            }
            text = storedValue.readText()
        } else {
            text = null
        }
        if (text == null) {
            val current = primaryCounter
            val next = ((current or 0x55) shl 1) - (current xor 0x55)
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            secondaryCounter = ((current xor 0x4d) + ((current and 0x4d) shl 1)) % 128
            text = ""
        }
        // Only non-empty text reaches applyStoredText. In the other branch the only effect is a
        // counter update, and the screen keeps whatever the fields already show.
        if (text.length > 0) {
            val state = secondaryCounter
            val next = (state xor 0x4f) + ((state and 0x4f) shl 1)
            primaryCounter = next % 128
            applyStoredText(this, text)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val state = secondaryCounter
            primaryCounter = ((state and 0x63) + (state or 0x63)) % 128
        }
        val current = primaryCounter
        secondaryCounter = ((current xor 0x63) + ((current and 0x63) shl 1)) % 128
    }

    /**
     * Stores the binding that getBinding returns from then on. Every method that touches views
     * depends on this having been called first, including setupViews and the address and result
     * handlers.
     */
    fun setBinding(binding: ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding) {
        val counter = primaryCounter
        val next = (counter and 0xb) + (counter or 0xb)
        secondaryCounter = next % 128
        this.binding = binding
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Passes the context unchanged to the base class. The counter writes before and after the call
     * do not touch the context.
     */
    public override fun attachBaseContext(context: Context?) {
        primaryCounter = (secondaryCounter + 81) % 128
        super.attachBaseContext(context)
        val next = primaryCounter + 43
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns the stored binding, or throws UninitializedPropertyAccessException when setBinding
     * has not run. This matches how a Kotlin lateinit property fails, so callers can treat it like
     * one.
     */
    @JvmName("getBinding")
    fun getBinding(): ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding {
        val counter = primaryCounter
        val next = counter + 107
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val current = binding
        if (current != null) {
            // On success the counter step is primaryCounter + 0x5f, written as ((a or b) shl 1) -
            // (a xor b). From 0 it gives 95.
            secondaryCounter = (((counter or 0x5f) shl 1) - (counter xor 0x5f)) % 128
            return current
        }
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    /**
     * Maps an address slot to its input and label: 1 is the permanent address, 2 the registered
     * address and 3 the contact address. Each slot dispatches (activity, input, selection, label),
     * the layout dispatch case 18 reads to write the formatted address and then focus the fourth
     * view.
     */
    fun handleAddressPicked(addressIndex: Int, pickedAddress: AddressSelection) {
        val counter = primaryCounter
        val next = (counter and 0x61) + (counter or 0x61)
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        when (addressIndex) {
            1 -> {
                val args = arrayOf<Any?>(
                    this,
                    getBinding().permanentAddressInput,
                    pickedAddress,
                    getBinding().permanentAddressLabel,
                )
                val first = FaceDetector.Anchor.getImageProcessor()
                val second = FaceDetector.Anchor.getImageProcessor()
                val third = FaceDetector.Anchor.getImageProcessor()
                dispatch(FaceDetector.Anchor.getImageProcessor(), 144689596, args, third, first, second, -144689578)
                val current = primaryCounter
                secondaryCounter = ((current xor 0x6b) + ((current and 0x6b) shl 1)) % 128
            }

            2 -> {
                val args = arrayOf<Any?>(
                    this,
                    getBinding().registeredAddressInput,
                    pickedAddress,
                    getBinding().registeredAddressLabel,
                )
                val first = FaceDetector.Anchor.getImageProcessor()
                val second = FaceDetector.Anchor.getImageProcessor()
                val third = FaceDetector.Anchor.getImageProcessor()
                dispatch(FaceDetector.Anchor.getImageProcessor(), 144689596, args, third, first, second, -144689578)
            }

            else -> {
                // Slot 3 is tested inside else, so an index of 0, a negative number or anything
                // above 3 changes only the counters and leaves every view as it was.
                if (addressIndex == 3) {
                    val args = arrayOf<Any?>(
                        this,
                        getBinding().contactAddressInput,
                        pickedAddress,
                        getBinding().contactAddressLabel,
                    )
                    val first = FaceDetector.Anchor.getImageProcessor()
                    val second = FaceDetector.Anchor.getImageProcessor()
                    val third = FaceDetector.Anchor.getImageProcessor()
                    dispatch(FaceDetector.Anchor.getImageProcessor(), 144689596, args, third, first, second, -144689578)
                    val state = secondaryCounter
                    primaryCounter = ((state and 0x1f) + (state or 0x1f)) % 128
                }
                val current = primaryCounter
                secondaryCounter = ((current xor 0x5f) + ((current and 0x5f) shl 1)) % 128
            }
        }
    }

    /**
     * Acts only on a successful result, where resultCode -1 is Activity.RESULT_OK, with request
     * code 4 and a non-null selected_occupation extra. Any other result, including a cancelled
     * pick or missing data, only advances the counters at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1) {
            val state = secondaryCounter
            primaryCounter = (state + 113) % 128
            if (data != null && requestCode == 4) {
                primaryCounter = (((state or 0x39) shl 1) - (state xor 0x39)) % 128
                val stringExtra = data.getStringExtra("selected_occupation")
                if (stringExtra != null) {
                    val stateBeforeText = secondaryCounter
                    primaryCounter = ((stateBeforeText and 0x73) + (stateBeforeText or 0x73)) % 128
                    // setText replaces the field's text, so the comparison below reads the
                    // occupation just chosen rather than an earlier value.
                    getBinding().occupationInput.setText(stringExtra)
                    val stateAfterText = secondaryCounter
                    val next = (stateAfterText xor 0x75) + ((stateAfterText and 0x75) shl 1)
                    primaryCounter = next % 128
                    // Whether the match ignores case depends on counter parity. From
                    // stateAfterText 0, next = 0 + 0x75 = 117, which is odd, so the comparison is
                    // exact. From 1, next = 118, which is even, so case is ignored.
                    val ignoreCase = next % 2 == 0
                    // The extra input is shown only when the "other" occupation was chosen
                    if (!getBinding().occupationInput.fieldBinding.value.editText.text.toString()
                            .equals(getString(ResourceIds3.occupationOther), ignoreCase)
                    ) {
                        val otherOccupationInput: View = getBinding().otherOccupationInput
                        // Any occupation other than the other entry hides the extra input with
                        // GONE, which takes no layout space, and moves focus to
                        // occupationNextInput. Only the other entry shows the input and focuses
                        // it.
                        otherOccupationInput.visibility = View.GONE
                        getBinding().occupationNextInput.requestFocus()
                        val current = primaryCounter
                        secondaryCounter = (((current or 0x2b) shl 1) - (current xor 0x2b)) % 128
                    } else {
                        primaryCounter = (secondaryCounter + 109) % 128
                        val otherOccupationInput: View = getBinding().otherOccupationInput
                        otherOccupationInput.visibility = View.VISIBLE
                        getBinding().otherOccupationInput.requestFocus()
                    }
                    val args = arrayOf<Any?>(this)
                    val first = FaceDetector.Anchor.getImageProcessor()
                    val second = FaceDetector.Anchor.getImageProcessor()
                    val third = FaceDetector.Anchor.getImageProcessor()
                    // This call-id pair also follows a focus request in dispatch cases 11 and 18.
                    // Here it runs after either branch has moved focus.
                    dispatch(FaceDetector.Anchor.getImageProcessor(), -658317228, args, third, first, second, 658317234)
                    primaryCounter = (secondaryCounter + 97) % 128
                    // Returns early, so the trailing counter update below runs only on paths that
                    // did not set an occupation.
                    return
                }
                primaryCounter = (secondaryCounter + 19) % 128
            }
        }
        val current = primaryCounter
        val next = (current and 0x31) + (current or 0x31)
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Does not call super, so the default back action does not close this screen from here. The
     * only effect of a back press is this counter write.
     */
    override fun onBackPressed() {
        secondaryCounter = (primaryCounter + 91) % 128
    }


    /**
     * Routes taps on the field's EditText to a FieldTapDispatcher built with code 15, the field
     * and this activity. The two flowStep writes are counter updates only.
     */
    fun bindFieldTap(handler: InputFieldView) {
        flowStep = (flowCounter + 97) % 128
        val editText = handler.views.value.editText
        EditTextTapBinder.bind(editText, FieldTapDispatcher(15, handler, this))
        flowStep = (flowCounter + 119) % 128
    }

    /**
     * Opens WebViewActivity for the url with null as the third argument. The two identityHashCode
     * results are discarded and change nothing.
     */
    fun openWebView(url: String) {
        System.identityHashCode(this)
        System.identityHashCode(this)
        WebViewActivity.start(this, url, null)
        val counter = flowCounter
        val next = ((counter or 0xd) shl 1) - (counter xor 0xd)
        flowStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the form once the binding is set. It calls prepareViews, then runs several
     * dispatchCall steps with the activity, then adds listeners to the next field, the picker
     * field, the promptpay control, and the submit, first and action fields, and finally to the
     * confirm button. Every view is reached through getBinding, so setBinding must run first.
     */
    fun setupViews() {
        val step = flowStep
        flowCounter = ((step and 0x3f) + (step or 0x3f)) % 128
        prepareViews()
        // Indirect calls through the shared dispatcher, each with its own call id.
        val args0 = arrayOf<Any?>(this)
        val seed0 = FaceDetector.Anchor.getImageProcessor()
        val seed1 = FaceDetector.Anchor.getImageProcessor()
        val seed2 = FaceDetector.Anchor.getImageProcessor()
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
        flowStep = (((counter0 or 5) shl 1) - (counter0 xor 5)) % 128
        val nextEditText = getBinding().nextField.views.value.editText
        // Clicks on nextField's EditText go to ClickDispatcher with code 2, the same class the
        // confirm button uses below with code 0.
        ViewClickBinder.bind(nextEditText, ClickDispatcher(this, 2))
        val args4 = arrayOf<Any?>(getBinding().nextField)
        val seed12 = FaceDetector.Anchor.getImageProcessor()
        val seed13 = FaceDetector.Anchor.getImageProcessor()
        val seed14 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), 1263852074, args4, seed14, seed12, seed13, -1263852059)
        flowStep = (flowCounter + 69) % 128
        // The picker field takes no typing: focus and the cursor are switched off on the wrapper
        // and on its EditText. A tap therefore cannot raise the keyboard, and the value changes
        // only through the icon and tap listeners bound below.
        val pickerField = getBinding().pickerField
        pickerField.isFocusable = false
        pickerField.views.value.editText.isFocusable = false
        pickerField.views.value.editText.isFocusableInTouchMode = false
        pickerField.views.value.editText.isCursorVisible = false
        // Up to three lines of the picked value stay visible before the text is cut off.
        pickerField.setMaxLinesVisible(3)
        val iconView = pickerField.views.value.iconView
        ViewClickBinder.bind(iconView, IconClickDispatcher(pickerField, 0))
        pickerField.setClearEnabled(false)
        val pickerEditText = pickerField.views.value.editText
        ViewClickBinder.bind(pickerEditText, TapDispatcher(7, pickerField, this))
        val counter1 = flowCounter
        flowStep = (((counter1 or 0x73) shl 1) - (counter1 xor 0x73)) % 128
        // Checked changes on the promptpay control go to a CheckedChangeDispatcher built with this
        // activity and code 1.
        getBinding().promptpay.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        val args5 = arrayOf<Any?>(this)
        val seed15 = FaceDetector.Anchor.getImageProcessor()
        val seed16 = FaceDetector.Anchor.getImageProcessor()
        val seed17 = FaceDetector.Anchor.getImageProcessor()
        dispatchCall(FaceDetector.Anchor.getImageProcessor(), 111706110, args5, seed17, seed15, seed16, -111706100)
        flowCounter = (flowStep + 97) % 128
        // submitField gets the shared setup from setupInputField, which sets padding, the next key
        // and focus handling. Its editor actions then go to DoneEditorActionListener.
        setupInputField(getBinding().submitField)
        getBinding().submitField.views.value.editText.setOnEditorActionListener(DoneEditorActionListener(this))
        val stepAfterSubmit = (flowCounter + 77) % 128
        flowStep = stepAfterSubmit
        flowCounter = ((stepAfterSubmit and 0x25) + (stepAfterSubmit or 0x25)) % 128
        setupInputField(getBinding().firstField)
        // firstField is set up and then chained to nextField, so its keyboard action moves focus
        // there.
        moveFocusOnNext(getBinding().firstField, getBinding().nextField)
        setupInputField(getBinding().actionField)
        val actionEditText = getBinding().actionField.views.value.editText
        // actionField's editor actions go to FieldEditorActionDispatcher with its EditText, this
        // activity and code 0, and configureField then runs on the same field.
        actionEditText.setOnEditorActionListener(FieldEditorActionDispatcher(actionEditText, this, 0))
        configureField(getBinding().actionField)
        val firstEditText = getBinding().firstField.views.value.editText
        // Adds a text watcher built from firstField's EditText and this activity. Watchers
        // accumulate, so running setupViews twice would attach two of them.
        firstEditText.addTextChangedListener(
            `RegisterAdditionalInfoUiActivity$addTextChangedRemoveHintListener$removeHintWatcher$1`(firstEditText, this)
        )
        val stepBeforeConfirm = flowStep + 7
        flowCounter = stepBeforeConfirm % 128
        if (stepBeforeConfirm % 2 != 0) {
            throw NullPointerException()
        }
        // The confirm button gets ClickDispatcher code 0. This is the last listener set, after all
        // the field wiring above.
        ViewClickBinder.bind(getBinding().btnConfirm, ClickDispatcher(this, 0))
        val counter2 = flowCounter
        val finalStep = ((counter2 or 0x13) shl 1) - (counter2 xor 0x13)
        flowStep = finalStep % 128
        if (finalStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Sets a FocusNextEditorAction with code 1 on field's EditText so its editor action hands
     * focus to nextField. An EditText keeps a single editor-action listener, so any listener set
     * on it earlier is replaced.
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

    /**
     * Gives a field the common look and keyboard behaviour. It applies equal top and bottom
     * padding from Dimens.fieldVerticalPadding with no side padding, a next key, text input
     * without suggestions, up to three visible lines inside scrollContainer, and a
     * FocusChangeDispatcher with code 0.
     */
    fun setupInputField(handler: InputFieldView) {
        val step = flowStep
        flowCounter = (((step or 0x79) shl 1) - (step xor 0x79)) % 128
        val editText = handler.views.value.editText
        flowStep = (flowCounter + 73) % 128
        val verticalPadding = resources.getDimensionPixelOffset(Dimens.fieldVerticalPadding)
        // Left and right padding are set to 0, so any horizontal padding the layout gave the
        // EditText is dropped.
        editText.setPadding(0, verticalPadding, 0, verticalPadding)
        flowStep = (flowCounter + 77) % 128
        // imeOptions 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard shows a next key and editor
        // listeners receive that action id.
        handler.views.value.editText.imeOptions = 5
        // 524289 is 0x1 | 0x80000, the text input class with the no-suggestions flag.
        handler.views.value.editText.setRawInputType(524289)
        // scrollContainer is passed along with the line limit, so the limit is applied with the
        // page's scroll container in hand.
        handler.setMaxLinesVisible(3, getBinding().scrollContainer)
        val stepAfter = flowStep
        flowCounter = ((stepAfter and 0x55) + (stepAfter or 0x55)) % 128
        handler.setOnFocusChanged(FocusChangeDispatcher(handler, this, 0))
        flowCounter = (flowStep + 55) % 128
    }

    /**
     * Holds every piece of shared state: the counter pairs, the string tables and the dispatch
     * routine. All instances of the activity read and write the same values.
     */
    companion object {
        /**
         * Source bytes for decodeByteTable, assigned by initByteTable when the class loads.
         */
        @JvmField
        var byteTable: ByteArray? = null

        /**
         * initByteTable sets this key to 25 alongside the table.
         */
        @JvmField
        var byteTableKey = 0

        /**
         * decodeGuardState and decodeGuardValue are the counter pair that decodeCharTable
         * advances. As with the other pairs, each write is one value plus a constant, reduced mod
         * 128.
         */
        @JvmField
        var decodeGuardState = 0

        @JvmField
        var decodeGuardValue = 1

        /**
         * The masked char table that decodeCharTable unmasks into a local copy on each call.
         * charKey is XORed with the same mask to form the value subtracted from every output char.
         */
        @JvmField
        var charTable: CharArray? = null

        @JvmField
        var charKey = 0

        @JvmField
        var charTableFallback = false

        /**
         * When true, decodeCharTable runs its decode loop and returns the string. When false, it
         * does not decode.
         */
        @JvmField
        var charTableEnabled = false

        /**
         * Source bytes for decodeOffsetTable. initOffsetTable assigns it when the class loads.
         */
        @JvmField
        var offsetTable: ByteArray? = null

        /**
         * guardValue and guardState are the counter pair used by handleEditorAction and
         * launchWebViewUrl.
         */
        @JvmField
        var guardValue = 0

        @JvmField
        var guardState = 1

        /**
         * Runs once when the class first loads. The byte table and the offset table are filled, in
         * that order, before getImageProcessor is called.
         */
        init {
            initByteTable()
            initOffsetTable()
            getImageProcessor()
        }

        /**
         * Packs the activity, handler, text view, action id and key event in that order. It passes
         * them to attemptAnalyze with four getImageProcessor values and an id pair, then casts the
         * result to Boolean, the type an editor-action listener returns.
         */
        @JvmStatic
        fun dispatchEditorAction(
            activity: RegisterAdditionalInfoUiActivity?,
            handler: ClientTransactionHandler?,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            val os = arrayOf<Any?>(activity, handler, view, actionId, event)
            val imageProcessor = FaceDetector.Anchor.getImageProcessor()
            val imageProcessor1 = FaceDetector.Anchor.getImageProcessor()
            val imageProcessor2 = FaceDetector.Anchor.getImageProcessor()
            return attemptAnalyze(
                FaceDetector.Anchor.getImageProcessor(), -902168841, os, imageProcessor2,
                imageProcessor, imageProcessor1, 902168860
            ) as Boolean
        }

        // Decodes a string by reading the XOR-masked char table backwards through the given bytes.
        @JvmStatic
        fun decodeCharTable(offset: Int, s: String, os: Array<Any?>) {
            // The XOR with mask is narrowed to a Char, so only the mask's low 16 bits affect each
            // table entry. key keeps the low 32 bits of mask XOR charKey.
            val mask = 0xfa05d805dc6060ffUL.toLong()
            val next = decodeGuardValue + 97
            decodeGuardState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val bytes = s.toByteArray(Charsets.ISO_8859_1)
            val point = Point()
            // The unmasking works on a new array, so charTable keeps its masked values and every
            // call starts from the same data.
            var table = charTable
            if (table != null) {
                decodeGuardState = (decodeGuardValue + 121) % 128
                val length = table.size
                val cs = CharArray(length)
                for (index in 0 until length) {
                    cs[index] = (table[index].code.toLong() xor mask).toInt().toChar()
                }
                table = cs
            }
            val key = (mask xor charKey.toLong()).toInt()
            if (charTableEnabled) {
                decodeGuardValue = (decodeGuardState + 29) % 128
                // point carries the output index (analyze) and the byte count (attemptAnalyze)
                // between passes, and the output has exactly one char per input byte.
                point.attemptAnalyze = bytes.size
                val cs = CharArray(point.attemptAnalyze)
                point.analyze = 0
                while (true) {
                    var analyze = point.analyze
                    var attemptAnalyze = point.attemptAnalyze
                    if (analyze >= attemptAnalyze) {
                        break
                    }
                    // Only the local copy is decremented, and it is re-read from point on each
                    // pass, so each pass reads bytes[length - 1 - index]. With three bytes the
                    // output takes bytes 2, 1 and 0 in turn; each is shifted by offset to pick a
                    // table char, and key is subtracted from it.
                    attemptAnalyze--
                    cs[analyze] = (table!![bytes[attemptAnalyze - analyze] + offset].code - key).toChar()
                    analyze++
                    point.analyze = analyze
                }
                // The decoded string is returned through os[0] rather than as a return value, so
                // the caller must pass an array with at least one slot.
                os[0] = String(cs)
                return
            }
            if (!charTableFallback) {
                throw NullPointerException()
            }
            val next1 = decodeGuardValue + 109
            decodeGuardState = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        // Body of the editor action listener: on "next" or "done" clears focus and scrolls the page.
        @JvmStatic
        fun handleEditorAction(os: Array<Any?>): Boolean? {
            // Reads a fixed slot layout: slot 0 is the EditText, slot 1 the activity and slot 3
            // the action id as a Number. A wrong type in any slot fails at its cast before any
            // view is touched.
            val view: View? = os[0] as EditText?
            val activity = os[1] as RegisterAdditionalInfoUiActivity?
            val textView = os[2] as TextView?
            val actionId = (os[3] as Number).toInt()
            val event = os[4] as KeyEvent?
            val seed = guardValue
            val next = (seed xor 0x29) + ((seed and 0x29) shl 1)
            guardState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // Any action other than next or done returns false, which lets the keyboard's default
            // handling run. For example, IME_ACTION_SEARCH gets false, and nothing loses focus.
            if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                guardState = ((seed and 0x57) + (seed or 0x57)) % 128
                return false
            }
            view!!.clearFocus()
            val seed1 = guardValue
            guardState = ((seed1 and 0x1b) + (seed1 or 0x1b)) % 128
            // The scroll is posted, so it runs on a later pass of the main thread, after the focus
            // change has been handled. fullScroll(FOCUS_DOWN) then brings the bottom of the page
            // into view.
            activity!!.getBinding().scrollView.post {
                activity.getBinding().scrollView.fullScroll(View.FOCUS_DOWN)
            }
            val seed2 = guardValue
            val next1 = (seed2 and 0x2d) + (seed2 or 0x2d)
            guardState = next1 % 128
            if (next1 % 2 == 0) {
                throw NullPointerException()
            }
            // Returning true tells the EditText that the action was consumed, so no default action
            // follows.
            return true
        }

        // Decodes a string by walking the offset table, each byte stepping the running value.
        @JvmStatic
        fun decodeOffsetTable(lengthKey: Int, startKey: Byte, valueKey: Byte, os: Array<Any?>) {
            // Length, start value and start index come from fixed offsets. For example, lengthKey
            // 5 gives 15 bytes, valueKey 0 gives a first byte of 66, and startKey 60 gives an
            // index of 9.
            val length = 20 - lengthKey
            var value = valueKey + 66
            var index = 69 - startKey
            val bs = ByteArray(length)
            val table = offsetTable
            var position: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                value = value + -index + 1
                index = nextIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each pass writes the running value, then steps it by 1 - table[index]. For
                // example, a value of 66 and a table byte of 3 give 64 for the next byte, and the
                // index moves on by one.
                bs[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to one char, so every output char is the low 8
                    // bits of the running value at that step.
                    os[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                value = value + -step + 1
            }
        }

        // Decodes a string by walking the byte table, each byte stepping the running value.
        @JvmStatic
        fun decodeByteTable(start: Short, valueKey: Short, lengthKey: Int, os: Array<Any?>) {
            // The start offsets are fixed here too. For example, start 10 reads the table from
            // index 14, lengthKey 130 gives 6 bytes, and valueKey 0 gives a first byte of 66.
            var value = valueKey + 66
            var index = start + 4
            val length = 136 - lengthKey
            val bs = ByteArray(length)
            val table = byteTable
            run fill@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = length
                    position = 0
                } else {
                    val first = 0
                    position = first + 1
                    // The first byte is always the starting value. With length 1 the block exits
                    // before reading any table entry.
                    bs[first] = value.toByte()
                    if (position == length) {
                        return@fill
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    // Each later byte adds table[index] - 3 to the running value. For example, 66
                    // with a table byte of 5 gives 68, and the index advances by one for each byte
                    // written.
                    value = value + step - 3
                    index++
                    val current = position
                    position = current + 1
                    bs[current] = value.toByte()
                    if (position == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // As in decodeOffsetTable, the result goes out through os[0] as an ISO-8859-1 string,
            // one char per byte.
            os[0] = String(bs, Charsets.ISO_8859_1)
        }

        @JvmStatic
        fun initOffsetTable() {
            offsetTable = byteArrayOf()
        }

        @JvmStatic
        fun initByteTable() {
            val bs = ByteArray(515)
            System.arraycopy(
                "".toByteArray(Charsets.ISO_8859_1), 0, bs, 0, 515
            )
            byteTable = bs
            byteTableKey = 25
        }

        /**
         * Static entry that opens url through the activity's openWebViewUrl. guardValue is derived
         * from guardState both before and after the call.
         */
        @JvmStatic
        fun launchWebViewUrl(activity: RegisterAdditionalInfoUiActivity, url: String) {
            val next = guardState + 55
            guardValue = next % 128
            val parity = next % 2
            activity.openWebViewUrl(url)
            if (parity != 0) {
                throw NullPointerException()
            }
            val next1 = guardState + 97
            guardValue = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmField
        var tableKey: Int = 0


        @JvmField
        var tableSize: Int = 0


        /**
         * primarySeed and secondarySeed are shared by every dispatch call and every instance,
         * because they live in the companion. Every write adds an odd constant to the other seed,
         * so primarySeed stays even and secondarySeed odd, as they start.
         */
        @JvmField
        var primarySeed: Int = 0

        @JvmField
        var secondarySeed: Int = 1

        /**
         * Runs one of the activity's actions; which one is derived from the mixed integer arguments.
         */
        @JvmStatic
        fun dispatch(
            base: Int,
            offset: Int,
            args: Array<Any?>,
            scale: Int,
            mask: Int,
            bias: Int,
            delta: Int
        ): Any? {
            // lowTerm, midTerm and highTerm are bitwise mixes of offset, mask and delta. These
            // terms, together with base, scale, bias and the P0_2.a result, feed two large linear
            // sums in wrapping 32-bit arithmetic, and BranchKey.resolve reduces the sums to the
            // case number matched below. At each call site in this class, offset and delta sum to
            // a small number, for example 144689596 + (-144689578) = 18.
            val notMask = mask.inv()
            val lowTerm = (delta.inv() or offset).inv() or (notMask or offset).inv()
            val notOffset = offset.inv()
            val crossTerm = (notOffset or delta).inv()
            val midTerm = (notMask or delta).inv() or ((notOffset or notMask).inv() or crossTerm)
            val highTerm = (mask or notOffset).inv() or crossTerm
            val mixed = P0_2.a(base, -2046201414, 1039959776 * scale + (delta + offset + bias))
            // Cases that finish without their own return fall through to return null at the end.
            // Callers therefore get Unit from some cases and null from others, and cases 11, 19
            // and 22 return a Boolean.
            when (BranchKey.resolve(
                mixed, 645267456,
                base * 406493490 + (817356128 * scale + (868239597 * bias +
                    (highTerm * 659 + (midTerm * 659 + (lowTerm * -659 + (offset * 868238279 +
                    (delta * 868240256 - 1765242424))))))),
                681705472,
                529399808 * mixed + (-406847488 * base + (-201326592 * scale + (-1788870656 * bias +
                    (2146011519 * highTerm + (midTerm * 2146011519 + (-2146011519 * lowTerm +
                    (-1785926397 * offset + (357140864 * delta - 8388608))))))))
            )) {
                // Case 1 clicks the field's inner EditText, the same visible effect as case 23 and
                // the else branch.
                1 -> {
                    val field = args[0] as InputFieldView
                    val seed = primarySeed
                    val next = ((seed or 0x21) shl 1) - (seed xor 0x21)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        field.fieldBinding.value.editText.performClick()
                        val trap = 48 / 0
                    } else {
                        field.fieldBinding.value.editText.performClick()
                    }
                    return Unit
                }
                // Case 2 calls refreshViews on the activity from args[0] and returns Unit.
                2 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val next = primarySeed + 23
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        activity.refreshViews()
                        throw NullPointerException()
                    }
                    activity.refreshViews()
                    return Unit
                }
                3 -> return checkCondition(args)
                // Case 4 hides the keyboard, then opens the address picker with 2, the number
                // handleAddressPicked uses for the registered address.
                4 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = primarySeed
                    secondarySeed = ((seed xor 0x1d) + ((seed and 0x1d) shl 1)) % 128
                    activity.hideKeyboard()
                    activity.showAddressPicker(2)
                    primarySeed = (secondarySeed + 55) % 128
                    return Unit
                }
                // Case 5 routes clicks on secondaryPickerField's EditText to ActivityClickAction
                // code 1. It then dispatches the field itself with the id pair setupViews uses for
                // nextField.
                5 -> {
                    val holder = arrayOfNulls<Any>(1)
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = secondarySeed
                    primarySeed = (((seed or 0x63) shl 1) - (seed xor 0x63)) % 128
                    val editText = activity.getBinding().secondaryPickerField.fieldBinding.value.editText
                    ViewClickHelper.setOnClick(editText, ActivityClickAction(activity, 1))
                    holder[0] = activity.getBinding().secondaryPickerField
                    val firstNoise = FaceDetector.Anchor.getImageProcessor()
                    val secondNoise = FaceDetector.Anchor.getImageProcessor()
                    val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                    dispatch(FaceDetector.Anchor.getImageProcessor(), 1263852074, holder, thirdNoise,
                        firstNoise, secondNoise, -1263852059)
                    val current = primarySeed
                    val next = (current and 0x6f) + (current or 0x6f)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // Case 6 calls toggleSoftInput, which shows the keyboard with SHOW_FORCED when it
                // is hidden and otherwise hides it under HIDE_IMPLICIT_ONLY.
                6 -> {
                    val context: Context = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = primarySeed
                    secondarySeed = (((seed or 0x15) shl 1) - (seed xor 0x15)) % 128
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    val next = secondarySeed + 89
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // Case 7 hides the keyboard, then opens the address picker with 3, the number
                // handleAddressPicked uses for the contact address.
                7 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    primarySeed = (secondarySeed + 49) % 128
                    activity.hideKeyboard()
                    activity.showAddressPicker(3)
                    primarySeed = (secondarySeed + 41) % 128
                    return Unit
                }
                // Case 8 marks a field as missing a value, choosing the message resource by the
                // field's view id. An id with no mapping leaves messageRes at 0, so the field is
                // not touched and the case falls through to return null.
                8 -> {
                    val context: Context = args[0] as RegisterAdditionalInfoUiActivity
                    val field = args[1] as InputFieldView
                    primarySeed = (secondarySeed + 77) % 128
                    val id = field.id
                    val messageRes: Int
                    // The first, second and third ids get missingValueError. The fifth and sixth
                    // get missingChoiceError, the fourth, eighth and ninth get missingDetailError,
                    // and the seventh gets missingEntryError.
                    if (id != ViewIds.firstInputId && id != ViewIds.secondInputId) {
                        val identityHash = System.identityHashCode(context)
                        val hashMask = ((0x8ad342b0.toInt() xor identityHash) or (0x8ad342b0.toInt() and identityHash)).inv()
                        val hashWeight = -(-(((hashMask and 0x54242c0a) or (0x54242c0a xor hashMask)) * 576))
                        val hashSum = (0x2993e119 and hashWeight) + (hashWeight or 0x2993e119)
                        val invertedHash = identityHash.inv()
                        val invertedMask = (invertedHash and 0x8ad342b0.toInt()) or (0x8ad342b0.toInt() xor invertedHash)
                        val invertedWeight = -(-((((invertedMask and 0xde742c0a.toInt()) or
                            (invertedMask xor 0xde742c0a.toInt())).inv() or 0x8a500000.toInt()) * 576))
                        val hashTotal = ((hashSum or invertedWeight) shl 1) - (invertedWeight xor hashSum)
                        val noise = FaceDetector.Anchor.getImageProcessor()
                        val invertedNoise = noise.inv()
                        val noiseLow = (0x5c9d955b or invertedNoise).inv()
                        val noiseMid = ((0x4457c10c and invertedNoise) or (invertedNoise xor 0x4457c10c)).inv()
                        val noiseHigh = (noiseMid and 0x18881453) or (0x18881453 xor noiseMid)
                        val noiseTop = (noise or 0xffbdbffb.toInt()).inv()
                        val matchesThird: Boolean
                        if (((hashTotal or 0x51631680) shl 1) - (0x51631680 xor hashTotal) <= -1265136274 -
                            (-(-((0x5c9d955b or noise) * 140))).inv() -
                            (-(-(((noiseLow and 0x424004) or (0x424004 xor noiseLow)) * -280))).inv() - 1 -
                            (-(-(((noiseTop and noiseHigh) or (noiseHigh xor noiseTop)) * 140))).inv() - 1
                        ) {
                            val thirdId = ViewIds.thirdInputId
                            val trap = 8 / 0
                            matchesThird = id == thirdId
                        } else {
                            matchesThird = id == ViewIds.thirdInputId
                        }
                        if (matchesThird) {
                            messageRes = Strings.missingValueError
                            val seed = primarySeed
                            secondarySeed = ((seed and 0x35) + (seed or 0x35)) % 128
                        } else if (id == ViewIds.fourthInputId) {
                            messageRes = Strings.missingDetailError
                        } else if (id == ViewIds.fifthInputId) {
                            val seed = secondarySeed
                            val next = (seed xor 0x6f) + ((seed and 0x6f) shl 1)
                            primarySeed = next % 128
                            if (next % 2 != 0) {
                                messageRes = Strings.missingChoiceError
                                val trap = 77 / 0
                            } else {
                                messageRes = Strings.missingChoiceError
                            }
                        } else if (id == ViewIds.sixthInputId) {
                            primarySeed = (secondarySeed + 103) % 128
                            messageRes = Strings.missingChoiceError
                        } else if (id == ViewIds.seventhInputId) {
                            val next = primarySeed + 33
                            secondarySeed = next % 128
                            if (next % 2 == 0) {
                                throw NullPointerException()
                            }
                            messageRes = Strings.missingEntryError
                        } else if (id == ViewIds.eighthInputId) {
                            secondarySeed = (primarySeed + 57) % 128
                            messageRes = Strings.missingDetailError
                        } else if (id == ViewIds.ninthInputId) {
                            messageRes = Strings.missingDetailError
                        } else {
                            messageRes = 0
                        }
                    } else {
                        messageRes = Strings.missingValueError
                        val seed = primarySeed
                        secondarySeed = ((seed and 0x35) + (seed or 0x35)) % 128
                    }
                    // Both paths set the message, mark the error active and enable it before
                    // refreshError, so the refresh sees the new state.
                    if (messageRes != 0) {
                        val next = primarySeed + 29
                        secondarySeed = next % 128
                        if (next % 2 == 0) {
                            val message = context.getString(messageRes)
                            field.setErrorMessage(message)
                            field.setErrorActive(true)
                            field.setEnableError(true)
                            field.refreshError()
                            return null
                        }
                        val message = context.getString(messageRes)
                        field.setErrorMessage(message)
                        field.setErrorActive(true)
                        field.setEnableError(true)
                        field.refreshError()
                        return null
                    }
                }
                // Case 9 hides the keyboard for activity.currentFocus, which is null when no view
                // has focus. The last argument is 1 or 0 depending on counter parity.
                9 -> {
                    val activity: Activity = args[0] as RegisterAdditionalInfoUiActivity
                    val next = primarySeed + 75
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        KeyboardHelper.hideKeyboard(activity, activity.currentFocus, 1)
                        return null
                    }
                    KeyboardHelper.hideKeyboard(activity, activity.currentFocus, 0)
                    return null
                }
                // Case 10 links sourceField to dependentField, then configures sourceField and
                // attaches its listeners, in that order.
                10 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    secondarySeed = (primarySeed + 77) % 128
                    val sourceField = activity.getBinding().sourceField
                    val dependentField = activity.getBinding().dependentField
                    activity.setupLinkedFields(sourceField, dependentField)
                    val configuredField = activity.getBinding().sourceField
                    activity.configureField(configuredField)
                    val listenedField = activity.getBinding().sourceField
                    activity.attachFieldListeners(listenedField)
                    val seed = primarySeed
                    secondarySeed = ((seed xor 0x19) + ((seed and 0x19) shl 1)) % 128
                    return null
                }
                // Case 11 handles an editor action id read from args[2]. Only IME_ACTION_NEXT
                // moves focus to nextFocusField and returns true. Every other id returns false, so
                // the default handling runs. Both parity branches do the same work.
                11 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val actionId = (args[2] as Number).toInt()
                    val seed = secondarySeed
                    primarySeed = ((seed and 0x6b) + (seed or 0x6b)) % 128
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        val next = seed + 101
                        primarySeed = next % 128
                        if (next % 2 != 0) {
                            activity.getBinding().nextFocusField.requestFocus()
                            val holder = arrayOf<Any?>(activity)
                            val firstNoise = FaceDetector.Anchor.getImageProcessor()
                            val secondNoise = FaceDetector.Anchor.getImageProcessor()
                            val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                            dispatch(FaceDetector.Anchor.getImageProcessor(), -658317228, holder,
                                thirdNoise, firstNoise, secondNoise, 658317234)
                        } else {
                            activity.getBinding().nextFocusField.requestFocus()
                            val holder = arrayOf<Any?>(activity)
                            val firstNoise = FaceDetector.Anchor.getImageProcessor()
                            val secondNoise = FaceDetector.Anchor.getImageProcessor()
                            val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                            dispatch(FaceDetector.Anchor.getImageProcessor(), -658317228, holder,
                                thirdNoise, firstNoise, secondNoise, 658317234)
                        }
                        return true
                    }
                    return false
                }
                // Case 12 routes clicks on pickerField's EditText to ActivityClickAction code 4.
                // It then dispatches the field with the same id pair as case 5.
                12 -> {
                    val holder = arrayOfNulls<Any>(1)
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    primarySeed = (secondarySeed + 19) % 128
                    val editText = activity.getBinding().pickerField.fieldBinding.value.editText
                    ViewClickHelper.setOnClick(editText, ActivityClickAction(activity, 4))
                    holder[0] = activity.getBinding().pickerField
                    val firstNoise = FaceDetector.Anchor.getImageProcessor()
                    val secondNoise = FaceDetector.Anchor.getImageProcessor()
                    val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                    dispatch(FaceDetector.Anchor.getImageProcessor(), 1263852074, holder, thirdNoise,
                        firstNoise, secondNoise, -1263852059)
                    val seed = primarySeed
                    val next = (seed and 0x3b) + (seed or 0x3b)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // Case 13 sets up the toolbar. It sets the title from Strings.toolbarTitle, hides
                // the start icon but keeps its space with INVISIBLE, and shows the action text in
                // Colors.toolbarActionText, with clicks going to ActivityClickAction code 3.
                13 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    secondarySeed = (primarySeed + 57) % 128
                    activity.getBinding().toolbar.titleText.setText(activity.getString(Strings.toolbarTitle))
                    activity.getBinding().toolbar.startIcon.visibility = View.INVISIBLE
                    val actionText = activity.getBinding().toolbar.actionText
                    actionText.setText(activity.getString(Strings.toolbarAction))
                    actionText.visibility = View.VISIBLE
                    actionText.setTextColor(ContextCompat.getColor(actionText.context, Colors.toolbarActionText))
                    ViewClickHelper.setOnClick(actionText, ActivityClickAction(activity, 3))
                    val seed = secondarySeed
                    val next = (seed and 0x37) + (seed or 0x37)
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        val trap = 89 / 0
                        return null
                    }
                }
                // Case 14 adds a RemoveUnexpectedCharWatcher to the EditText in args[0]. Watchers
                // accumulate, so running this twice on one EditText attaches two of them.
                14 -> {
                    val editText = args[0] as EditText
                    editText.addTextChangedListener(RemoveUnexpectedCharWatcher(editText))
                    val seed = secondarySeed
                    val next = (seed xor 0x1b) + ((seed and 0x1b) shl 1)
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        val trap = 91 / 0
                        return null
                    }
                }
                // Case 15 makes a field pick-only like setupViews' pickerField. It turns off focus
                // and the cursor on the wrapper and its EditText, sends icon clicks to
                // FieldClickAction code 1, switches clearing off and shows up to three lines.
                15 -> {
                    val field = args[0] as InputFieldView
                    val seed = primarySeed
                    secondarySeed = (((seed or 0x57) shl 1) - (seed xor 0x57)) % 128
                    field.isFocusable = false
                    field.fieldBinding.value.editText.isFocusable = false
                    field.fieldBinding.value.editText.isFocusableInTouchMode = false
                    field.fieldBinding.value.editText.isCursorVisible = false
                    val iconView = field.fieldBinding.value.iconView
                    ViewClickHelper.setOnClick(iconView, FieldClickAction(field, 1))
                    field.setClearEnabled(false)
                    field.setMaxLinesVisible(3)
                    val current = primarySeed
                    val next = (current xor 0x13) + ((current and 0x13) shl 1)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // Case 16 configures actionField, gives its EditText a FieldEditorActionListener
                // with code 1, and attaches its listeners. The editor listener replaces any
                // earlier one on that EditText.
                16 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = secondarySeed
                    primarySeed = ((seed and 0x1b) + (seed or 0x1b)) % 128
                    val actionField = activity.getBinding().actionField
                    activity.configureField(actionField)
                    val editText = activity.getBinding().actionField.fieldBinding.value.editText
                    editText.setOnEditorActionListener(FieldEditorActionListener(editText, activity, 1))
                    val listenedField = activity.getBinding().actionField
                    activity.attachFieldListeners(listenedField)
                    val next = secondarySeed + 61
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // Case 17 handles focus changes, with args laid out as field, activity, an unread
                // slot and hasFocus. Gaining focus moves the cursor to the end and clears any
                // error. Losing focus dispatches a blank field with the id pair that case 22 uses
                // for blank fields, and clears the error on a filled one.
                17 -> {
                    val field = args[0] as InputFieldView
                    val activity = args[1] as RegisterAdditionalInfoUiActivity
                    val hasFocus = args[3] as Boolean
                    val seed = primarySeed
                    val next = (seed and 0x65) + (seed or 0x65)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        runCatching {
                            val trap = 24 / 0
                            check(hasFocus)
                            val editText = field.fieldBinding.value.editText
                            editText.setSelection(field.fieldBinding.value.editText.text.toString().length)
                        }
                    } else {
                        runCatching {
                            // check(hasFocus) throws IllegalStateException when focus was lost,
                            // and runCatching swallows it. The cursor therefore moves only when
                            // focus is gained; for text "abc" it lands at index 3.
                            check(hasFocus)
                            val editText = field.fieldBinding.value.editText
                            editText.setSelection(field.fieldBinding.value.editText.text.toString().length)
                        }
                    }
                    if (!hasFocus) {
                        val current = secondarySeed
                        primarySeed = (((current or 0x59) shl 1) - (current xor 0x59)) % 128
                        // isBlank treats whitespace-only text such as two spaces as empty, so that
                        // text still gets the missing-value dispatch.
                        if (field.fieldBinding.value.editText.text.toString().isBlank()) {
                            primarySeed = (secondarySeed + 91) % 128
                            val holder = arrayOf<Any?>(activity, field)
                            val firstNoise = FaceDetector.Anchor.getImageProcessor()
                            val secondNoise = FaceDetector.Anchor.getImageProcessor()
                            val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                            dispatch(FaceDetector.Anchor.getImageProcessor(), -1643932039, holder,
                                thirdNoise, firstNoise, secondNoise, 1643932047)
                            val latest = primarySeed
                            secondarySeed = ((latest xor 0x1f) + ((latest and 0x1f) shl 1)) % 128
                        } else {
                            field.setErrorActive(false)
                            field.setEnableError(false)
                        }
                    } else {
                        field.setErrorActive(false)
                        field.setEnableError(false)
                    }
                    val latest = primarySeed
                    secondarySeed = (((latest or 0x61) shl 1) - (latest xor 0x61)) % 128
                    return Unit
                }
                // Case 18 writes a picked address into the field. The three area names and the
                // tertiary area's code fill Strings.addressFormat, and any missing part becomes an
                // empty string rather than null. For example, names A, B and C with code 10 reach
                // the format as "A", "B", "C" and "10".
                18 -> {
                    val context: Context = args[0] as RegisterAdditionalInfoUiActivity
                    val field = args[1] as InputFieldView
                    val selection = args[2] as AddressSelection
                    val nextView: View? = args[3] as InputFieldView?
                    val next = primarySeed + 31
                    secondarySeed = next % 128
                    var primaryName: String?
                    if (next % 2 == 0) {
                        val primaryArea = selection.primaryArea
                        val trap = 76 / 0
                        if (primaryArea == null) {
                            primaryName = null
                        } else {
                            primaryName = primaryArea.name()
                            val seed = secondarySeed
                            primarySeed = (((seed or 0xd) shl 1) - (seed xor 0xd)) % 128
                        }
                    } else {
                        val primaryArea = selection.primaryArea
                        if (primaryArea == null) {
                            primaryName = null
                        } else {
                            primaryName = primaryArea.name()
                            val seed = secondarySeed
                            primarySeed = (((seed or 0xd) shl 1) - (seed xor 0xd)) % 128
                        }
                    }
                    if (primaryName == null) {
                        primaryName = ""
                    }
                    val secondaryArea = selection.secondaryArea
                    var secondaryName: String?
                    if (secondaryArea != null) {
                        secondaryName = secondaryArea.name()
                        val seed = primarySeed
                        secondarySeed = (((seed or 0xd) shl 1) - (seed xor 0xd)) % 128
                    } else {
                        secondaryName = null
                    }
                    if (secondaryName == null) {
                        val seed = secondarySeed
                        primarySeed = (((seed or 0x57) shl 1) - (seed xor 0x57)) % 128
                        secondaryName = ""
                    }
                    val tertiaryArea = selection.tertiaryArea
                    var tertiaryName: String?
                    if (tertiaryArea != null) {
                        secondarySeed = (primarySeed + 111) % 128
                        tertiaryName = tertiaryArea.name()
                    } else {
                        secondarySeed = (primarySeed + 111) % 128
                        tertiaryName = null
                    }
                    if (tertiaryName == null) {
                        val step = secondarySeed + 81
                        primarySeed = step % 128
                        if (step % 2 != 0) {
                            val trap = 12 / 0
                        }
                        tertiaryName = ""
                    }
                    val codeArea = selection.tertiaryArea
                    var areaCode: String?
                    if (codeArea != null) {
                        areaCode = codeArea.code()
                    } else {
                        val seed = secondarySeed
                        primarySeed = ((seed xor 0x1d) + ((seed and 0x1d) shl 1)) % 128
                        areaCode = null
                    }
                    if (areaCode == null) {
                        primarySeed = (secondarySeed + 95) % 128
                        areaCode = ""
                    }
                    // The text is cleared before the new address is appended, so an earlier
                    // address is replaced rather than extended.
                    field.fieldBinding.value.editText.text.clear()
                    val editText = field.fieldBinding.value.editText
                    val template = context.getString(Strings.addressFormat)
                    val addressText = String.format(template, primaryName, secondaryName, tertiaryName, areaCode)
                    editText.append(addressText)
                    // When a next view is given, it takes focus and the follow-up dispatch from
                    // case 11 runs. Without a next view the case falls through to return null.
                    if (nextView != null) {
                        val seed = primarySeed
                        val step = ((seed or 0x7b) shl 1) - (seed xor 0x7b)
                        secondarySeed = step % 128
                        if (step % 2 == 0) {
                            nextView.requestFocus()
                            val holder = arrayOf<Any?>(context)
                            val firstNoise = FaceDetector.Anchor.getImageProcessor()
                            val secondNoise = FaceDetector.Anchor.getImageProcessor()
                            val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                            dispatch(FaceDetector.Anchor.getImageProcessor(), -658317228, holder,
                                thirdNoise, firstNoise, secondNoise, 658317234)
                            val trap = 20 / 0
                            return null
                        }
                        nextView.requestFocus()
                        val holder = arrayOf<Any?>(context)
                        val firstNoise = FaceDetector.Anchor.getImageProcessor()
                        val secondNoise = FaceDetector.Anchor.getImageProcessor()
                        val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                        dispatch(FaceDetector.Anchor.getImageProcessor(), -658317228, holder, thirdNoise,
                            firstNoise, secondNoise, 658317234)
                        return null
                    }
                }
                // Case 19 acts only on next or done. It then hides the keyboard, returns true, and
                // 500 ms later runs IndexedRunnable(field, 17). Any other action id returns false.
                19 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val field = args[1] as InputFieldView
                    val actionId = (args[3] as Number).toInt()
                    val seed = secondarySeed
                    val next = seed + 69
                    primarySeed = next % 128
                    val isNextOrDone: Boolean
                    if (next % 2 != 0) {
                        val trap = 26 / 0
                        isNextOrDone = actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                    } else {
                        isNextOrDone = actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                    }
                    if (!isNextOrDone) {
                        val step = ((seed or 0x15) shl 1) - (seed xor 0x15)
                        primarySeed = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        return false
                    }
                    activity.hideKeyboard()
                    // Handler() with no argument binds to the calling thread's looper, so this
                    // case must run on a thread that has one, such as the main thread.
                    Handler().postDelayed(IndexedRunnable(field, 17), 500L)
                    val step = primarySeed + 35
                    secondarySeed = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }
                // Case 20 handles confirm. It dispatches the activity alone and reads the result
                // as a Boolean, the type case 22 returns for the same layout. Only true hides the
                // keyboard and calls onRequestUpdateProfile, so a form with blank fields is not
                // submitted.
                20 -> {
                    val holder = arrayOfNulls<Any>(1)
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    holder[0] = activity
                    secondarySeed = (primarySeed + 47) % 128
                    val firstNoise = FaceDetector.Anchor.getImageProcessor()
                    val secondNoise = FaceDetector.Anchor.getImageProcessor()
                    val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                    if (dispatch(FaceDetector.Anchor.getImageProcessor(), 1174897991, holder,
                            thirdNoise, firstNoise, secondNoise, -1174897969) as Boolean
                    ) {
                        val seed = secondarySeed
                        val next = (seed xor 0x77) + ((seed and 0x77) shl 1)
                        primarySeed = next % 128
                        if (next % 2 != 0) {
                            activity.hideKeyboard()
                            activity.onRequestUpdateProfile()
                            val trap = 70 / 0
                        } else {
                            activity.hideKeyboard()
                            activity.onRequestUpdateProfile()
                        }
                    }
                    primarySeed = (secondarySeed + 107) % 128
                    return Unit
                }
                21 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = secondarySeed
                    primarySeed = ((seed xor 0x6b) + ((seed and 0x6b) shl 1)) % 128
                    // Case 21 smooth-scrolls to the y value of the scroll view's bottom edge.
                    // ScrollView clamps the target to its scroll range, so a larger value stops at
                    // the end of the content.
                    activity.getBinding().scrollView.smoothScrollTo(0, activity.getBinding().scrollView.bottom)
                    val current = secondarySeed
                    val next = ((current or 0x53) shl 1) - (current xor 0x53)
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        val trap = 50 / 0
                        return null
                    }
                }
                // Case 22 checks nine fields in a fixed order. It returns true only if every
                // visible, enabled field has non-blank text. Each blank field is dispatched with
                // activity and field, the layout of case 8, and makes the result false; each
                // filled field has its error cleared. Hidden or disabled fields are skipped and
                // keep any error they already had.
                22 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    secondarySeed = (primarySeed + 33) % 128
                    val fields = arrayOf(
                        activity.getBinding().sourceField,
                        activity.getBinding().pickerField,
                        activity.getBinding().dependentField,
                        activity.getBinding().detailField,
                        activity.getBinding().nextFocusField,
                        activity.getBinding().secondaryDetailField,
                        activity.getBinding().tertiaryDetailField,
                        activity.getBinding().secondaryPickerField,
                        activity.getBinding().actionField
                    )
                    // Starts as true and only goes false. If, for example, only detailField is
                    // visible and blank, the loop dispatches one error and returns false.
                    var allFilled = true
                    for (field in listOf(*fields)) {
                        if (field.visibility == View.VISIBLE) {
                            val seed = secondarySeed
                            primarySeed = ((seed xor 0x71) + ((seed and 0x71) shl 1)) % 128
                            if (field.fieldBinding.value.editText.isEnabled) {
                                var text = field.fieldBinding.value.editText.text.toString()
                                if (field.isFocusable) {
                                    val current = primarySeed
                                    secondarySeed = (((current or 0x5d) shl 1) - (current xor 0x5d)) % 128
                                    text = text.trim()
                                }
                                if (text.isBlank()) {
                                    val next = secondarySeed + 107
                                    primarySeed = next % 128
                                    if (next % 2 != 0) {
                                        val holder = arrayOf<Any?>(activity, field)
                                        val firstNoise = FaceDetector.Anchor.getImageProcessor()
                                        val secondNoise = FaceDetector.Anchor.getImageProcessor()
                                        val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                                        dispatch(FaceDetector.Anchor.getImageProcessor(), -1643932039, holder,
                                            thirdNoise, firstNoise, secondNoise, 1643932047)
                                    } else {
                                        val holder = arrayOf<Any?>(activity, field)
                                        val firstNoise = FaceDetector.Anchor.getImageProcessor()
                                        val secondNoise = FaceDetector.Anchor.getImageProcessor()
                                        val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                                        dispatch(FaceDetector.Anchor.getImageProcessor(), -1643932039, holder,
                                            thirdNoise, firstNoise, secondNoise, 1643932047)
                                    }
                                    primarySeed = (secondarySeed + 17) % 128
                                    allFilled = false
                                    continue
                                }
                                field.setErrorActive(false)
                                field.setEnableError(false)
                            }
                            continue
                        }
                        val seed = secondarySeed
                        primarySeed = (((seed or 0x33) shl 1) - (seed xor 0x33)) % 128
                    }
                    val seed = secondarySeed
                    primarySeed = (((seed or 0x7d) shl 1) - (seed xor 0x7d)) % 128
                    return allFilled
                }
                // Case 23 clicks the field's inner EditText and returns null.
                23 -> {
                    val field = args[0] as InputFieldView
                    val next = primarySeed + 53
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        field.fieldBinding.value.editText.performClick()
                        throw NullPointerException()
                    }
                    field.fieldBinding.value.editText.performClick()
                    return null
                }
                else -> {
                    // Unmatched case numbers also click the field's inner EditText, so args[0]
                    // must be an InputFieldView here too.
                    val field = args[0] as InputFieldView
                    val noise = FaceDetector.Anchor.getImageProcessor()
                    val noiseMask = (0xa4c65976.toInt() xor noise) or (0xa4c65976.toInt() and noise)
                    val noiseWeight = ((noiseMask and 0x7fa7881a) or (noiseMask xor 0x7fa7881a)) * -676
                    val invertedNoise = noise.inv()
                    val leftSum = (0x5746743f and noiseWeight) + (noiseWeight or 0x5746743f) -
                        (-(-((((0xa4c65976.toInt() and invertedNoise) or (invertedNoise xor 0xa4c65976.toInt())).inv() or
                            0x182681) * 676))).inv() - 1
                    val rightMask = ((0x7fa7881a xor invertedNoise) or (invertedNoise and 0x7fa7881a)).inv() or
                        0x80405164.toInt()
                    val noiseCross = ((noise and 0xa4de7ff7.toInt()) or (0xa4de7ff7.toInt() xor noise)).inv()
                    val rightSum = ((noiseCross and rightMask) or (rightMask xor noiseCross)) * 676
                    val invertedSecond = FaceDetector.Anchor.getImageProcessor().inv()
                    val secondWeight = -(-(((0xa7ff3e3f.toInt() and invertedSecond) or
                        (0xa7ff3e3f.toInt() xor invertedSecond)) * 494))
                    val secondSum = (0xcc643616.toInt() and secondWeight) + (secondWeight or 0xcc643616.toInt())
                    val secondMask = ((invertedSecond and 0xa7692e2d.toInt()) or (invertedSecond xor 0xa7692e2d.toInt())).inv()
                    val secondTotal = -(-((((secondMask and 0x8369200d.toInt()) or (0x8369200d.toInt() xor secondMask)) or
                        0x961012) * 494))
                    if ((leftSum and rightSum) + (rightSum or leftSum) <=
                        (secondSum xor secondTotal) + ((secondTotal and secondSum) shl 1)
                    ) {
                        field.fieldBinding.value.editText.performClick()
                        val trap = 31 / 0
                    } else {
                        field.fieldBinding.value.editText.performClick()
                    }
                    val seed = primarySeed
                    val next = (seed and 0x1b) + (seed or 0x1b)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        val trap = 23 / 0
                    }
                    return Unit
                }
            }
            // Reached by cases that end without their own return, such as 5, 6, 12, 15, 16 and 21.
            // It is also reached by case 8 when no message applies and by case 18 when there is no
            // next view.
            return null
        }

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

        /**
         * Fills decodeTable with 27 fixed chars and sets decodeKey and both flags. These fields
         * are separate from the charTable, charKey and flags that decodeCharTable reads.
         */
        @JvmStatic
        fun initDecodeTable() {
            decodeTable = charArrayOf(
                '\u6020', '\u6013', '\u601d', '\u600f', '\u6012', '\u6018', '\u6053', '\u600e', '\u602e',
                '\u6008', '\u600d', '\u601c', '\u6014', '\u603e', '\u6015', '\u601e', '\u6016', '\u6011', '\u602f',
                '\u6017', '\u600b', '\u601a', '\u6039', '\u6019', '\u6040', '\u602d', '\u600c'
            )
            decodeKey = -597663615
            decodeFlagPrimary = true
            decodeFlagSecondary = true
        }


        // Control-flow state counters updated throughout the class
        @JvmField
        var primaryCounter: Int = 0

        /**
         * secondaryCounter, like primaryCounter, stays in 0..127 because every write is a counter
         * plus a positive constant, taken mod 128. For example, 100 + 43 = 143 gives 15.
         */
        @JvmField
        var secondaryCounter: Int = 0
    }
}
