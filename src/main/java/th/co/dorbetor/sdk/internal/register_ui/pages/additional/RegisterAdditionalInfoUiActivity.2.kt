/*
 * Drives the additional-info registration form through one static dispatch method that picks a
 * numbered case from its integer arguments and reads its inputs from an args array. The cases set
 * up the toolbar and form fields and wire click, editor-action and focus handling. Other cases
 * write a picked address into a field, show a per-field missing-input message, and check every
 * visible field before asking the activity to update the profile. Several cases call dispatch
 * again with a small holder array, so one action hands a field or the activity to another. Most
 * cases also advance the shared counters primarySeed and secondarySeed, and some branches depend
 * on their parity, so the order in which actions run changes these values.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.amplifyframework.ui.liveness.ml.FaceDetector
import com.google.crypto.tink.shaded.protobuf.P0_2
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
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding

/**
 * Form activity that also implements AdditionalInfoView. The behaviour shown here lives in the
 * companion's dispatch, which receives the activity as an argument rather than using this.
 */
open class RegisterAdditionalInfoUiActivity : BaseActivity(), AdditionalInfoView {

    /**
     * Nullable view binding for the form layout. The cases below reach views through getBinding()
     * and do not read this field directly.
     */
    @JvmField
    var viewBinding: ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding? = null

    companion object {
        @JvmField
        var tableKey: Int = 0

        @JvmField
        var charTable: CharArray? = null

        @JvmField
        var tableSize: Int = 0

        @JvmField
        var byteTable: ByteArray? = null

        /**
         * Counter that the cases advance by adding a constant and reducing mod 128. Every sum
         * written here uses a non-negative value and a positive constant, so, starting from 0 and
         * with only these writes, it stays within 0..127.
         */
        @JvmField
        var primarySeed: Int = 0

        /**
         * Second counter, updated the same way as primarySeed and often from it. Several cases
         * choose between two branches by whether the new sum is even or odd.
         */
        @JvmField
        var secondarySeed: Int = 0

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
            // The bitwise terms below mix mask, offset and delta. Together with mixed and the
            // other arguments they feed both sums passed to BranchKey.resolve, so the selected
            // case depends on all seven arguments, not on offset alone.
            val notMask = mask.inv()
            val lowTerm = (delta.inv() or offset).inv() or (notMask or offset).inv()
            val notOffset = offset.inv()
            val crossTerm = (notOffset or delta).inv()
            val midTerm = (notMask or delta).inv() or ((notOffset or notMask).inv() or crossTerm)
            val highTerm = (mask or notOffset).inv() or crossTerm
            // mixed combines base, through P0_2.a, with a linear sum of scale, delta, offset and
            // bias. It is used directly as the first resolve argument and again, multiplied,
            // inside the last one.
            val mixed = P0_2.a(base, -2046201414, 1039959776 * scale + (delta + offset + bias))
            // The integer returned by BranchKey.resolve chooses the case. A value that matches no
            // numbered case falls to else, which still expects args[0] to be an InputFieldView.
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
                // Each case casts args entries to fixed types, so a caller must pass the expected
                // objects in the expected slots, or the cast throws ClassCastException. Here
                // performClick on the field's edit text runs whatever click listener is attached
                // to it.
                1 -> {
                    val field = args[0] as InputFieldView
                    val seed = primarySeed
                    // ((s or 0x21) shl 1) - (s xor 0x21) equals s + 33; for s = 10 it gives 43,
                    // which is stored mod 128. The or/xor, and/or and xor/and-shift forms used
                    // throughout are all plain additions of this kind.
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
                // Calls refreshViews on the activity passed in args[0] and returns Unit.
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
                // Passes the whole args array to checkCondition and returns its result unchanged.
                // This is the only case that leaves both counters untouched.
                3 -> return checkCondition(args)
                // Hides the keyboard first, then opens the address picker with the argument 2.
                4 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = primarySeed
                    // (s xor 0x1d) + ((s and 0x1d) shl 1) is s + 29; for s = 100 that is 129,
                    // stored as 1 after mod 128.
                    secondarySeed = ((seed xor 0x1d) + ((seed and 0x1d) shl 1)) % 128
                    activity.hideKeyboard()
                    activity.showAddressPicker(2)
                    primarySeed = (secondarySeed + 55) % 128
                    return Unit
                }
                // Makes taps on the secondary picker's edit text run ActivityClickAction(activity,
                // 1). It then passes that picker field, as holder[0], into a nested dispatch.
                5 -> {
                    val holder = arrayOfNulls<Any>(1)
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = secondarySeed
                    // This form equals s + 99; for s = 40 it gives 139, which is stored as 11.
                    primarySeed = (((seed or 0x63) shl 1) - (seed xor 0x63)) % 128
                    val editText = activity.getBinding().secondaryPickerField.fieldBinding.value.editText
                    ViewClickHelper.setOnClick(editText, ActivityClickAction(activity, 1))
                    holder[0] = activity.getBinding().secondaryPickerField
                    // These integers from getImageProcessor fill the nested call's scale, mask and
                    // bias, and a fourth fills base. Because resolve mixes every argument, they
                    // take part in choosing the nested case.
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
                // Gets InputMethodManager from the activity passed in args[0] and toggles the soft
                // keyboard: it is shown if hidden and hidden if showing, with the given show and
                // hide flags.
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
                // Works like case 4 but opens the address picker with the argument 3, again hiding
                // the keyboard before the picker opens.
                7 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    primarySeed = (secondarySeed + 49) % 128
                    activity.hideKeyboard()
                    activity.showAddressPicker(3)
                    primarySeed = (secondarySeed + 41) % 128
                    return Unit
                }
                // Marks a field as missing input. args[0] is the activity, which supplies
                // getString, and args[1] is the field. The message is chosen from the field's view
                // id.
                8 -> {
                    val context: Context = args[0] as RegisterAdditionalInfoUiActivity
                    val field = args[1] as InputFieldView
                    primarySeed = (secondarySeed + 77) % 128
                    // id is compared only against the ViewIds constants below. Any other id yields
                    // no message.
                    val id = field.id
                    val messageRes: Int
                    // The first and second input ids go straight to missingValueError in the else
                    // branch. Every other id goes through the chain below.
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
                        // Both branches above compare id with thirdInputId, so matchesThird holds
                        // only for that id. Mapping: third gives missingValueError; fourth, eighth
                        // and ninth give missingDetailError; fifth and sixth give
                        // missingChoiceError; seventh gives missingEntryError.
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
                            // An id outside the list gets 0, which skips the error update and
                            // reaches the final return null with the field unchanged.
                            messageRes = 0
                        }
                    } else {
                        messageRes = Strings.missingValueError
                        val seed = primarySeed
                        secondarySeed = ((seed and 0x35) + (seed or 0x35)) % 128
                    }
                    // A non-zero resource sets the message, enables the error and refreshes it.
                    // Whether setErrorActive gets false or true depends on the parity of
                    // primarySeed + 29; for example, primarySeed 1 gives 30, which is even, so
                    // false is passed.
                    if (messageRes != 0) {
                        val next = primarySeed + 29
                        secondarySeed = next % 128
                        if (next % 2 == 0) {
                            val message = context.getString(messageRes)
                            field.setErrorMessage(message)
                            field.setErrorActive(false)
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
                // Hides the keyboard for the view that has focus. The last argument to
                // KeyboardHelper.hideKeyboard is 1 when primarySeed + 75 is even and 0 otherwise.
                9 -> {
                    val activity: Activity = args[0] as RegisterAdditionalInfoUiActivity
                    val next = primarySeed + 75
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        // currentFocus is null when no view in the window has focus, and that null
                        // is passed on as is.
                        KeyboardHelper.hideKeyboard(activity, activity.currentFocus, 1)
                        return null
                    }
                    KeyboardHelper.hideKeyboard(activity, activity.currentFocus, 0)
                    return null
                }
                // Sets up the source and dependent pair first, then configures sourceField and
                // attaches its listeners, in that order.
                10 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    secondarySeed = (primarySeed + 77) % 128
                    val sourceField = activity.getBinding().sourceField
                    val dependentField = activity.getBinding().dependentField
                    // setupLinkedFields receives both fields, so the dependent field must already
                    // be present in the binding at this point.
                    activity.setupLinkedFields(sourceField, dependentField)
                    val configuredField = activity.getBinding().sourceField
                    activity.configureField(configuredField)
                    val listenedField = activity.getBinding().sourceField
                    activity.attachFieldListeners(listenedField)
                    val seed = primarySeed
                    secondarySeed = ((seed xor 0x19) + ((seed and 0x19) shl 1)) % 128
                    return null
                }
                // Editor-action case: args[2] holds the IME action id as any Number. Only
                // IME_ACTION_NEXT is handled; every other id returns false.
                11 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val actionId = (args[2] as Number).toInt()
                    val seed = secondarySeed
                    primarySeed = ((seed and 0x6b) + (seed or 0x6b)) % 128
                    // On NEXT, focus moves to nextFocusField and a nested dispatch receives the
                    // activity as its only argument. Both parity branches do the same work.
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
                        // true tells the caller that the NEXT action was handled.
                        return true
                    }
                    return false
                }
                // Works like case 5 but for pickerField: taps on its edit text run
                // ActivityClickAction(activity, 4), and the field is then passed into the same
                // nested dispatch.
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
                // Sets up the toolbar: a title from Strings.toolbarTitle, a hidden start icon, and
                // a visible action text with its own colour and click action.
                13 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    secondarySeed = (primarySeed + 57) % 128
                    activity.getBinding().toolbar.titleText.setText(activity.getString(Strings.toolbarTitle))
                    // INVISIBLE hides the icon but keeps its layout space, unlike GONE, so the
                    // title does not shift.
                    activity.getBinding().toolbar.startIcon.visibility = View.INVISIBLE
                    val actionText = activity.getBinding().toolbar.actionText
                    actionText.setText(activity.getString(Strings.toolbarAction))
                    actionText.visibility = View.VISIBLE
                    // The colour resource is resolved against the action text's own context, so a
                    // theme on that view applies.
                    actionText.setTextColor(ContextCompat.getColor(actionText.context, Colors.toolbarActionText))
                    // Tapping the action text runs ActivityClickAction(activity, 3).
                    ViewClickHelper.setOnClick(actionText, ActivityClickAction(activity, 3))
                    val seed = secondarySeed
                    val next = (seed and 0x37) + (seed or 0x37)
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        val trap = 89 / 0
                        return null
                    }
                }
                // args[0] must be an EditText. A new RemoveUnexpectedCharWatcher bound to that
                // same EditText is added to it.
                14 -> {
                    val editText = args[0] as EditText
                    // addTextChangedListener adds to a list, so calling this case twice on one
                    // EditText leaves two watchers attached.
                    editText.addTextChangedListener(RemoveUnexpectedCharWatcher(editText))
                    val seed = secondarySeed
                    val next = (seed xor 0x1b) + ((seed and 0x1b) shl 1)
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        val trap = 91 / 0
                        return null
                    }
                }
                // Turns the field into a tap-only display: neither the field nor its edit text can
                // take focus and the cursor is hidden. Because such fields are not focusable, case
                // 22 does not trim their text before its blank check.
                15 -> {
                    val field = args[0] as InputFieldView
                    val seed = primarySeed
                    secondarySeed = (((seed or 0x57) shl 1) - (seed xor 0x57)) % 128
                    field.isFocusable = false
                    field.fieldBinding.value.editText.isFocusable = false
                    field.fieldBinding.value.editText.isFocusableInTouchMode = false
                    field.fieldBinding.value.editText.isCursorVisible = false
                    val iconView = field.fieldBinding.value.iconView
                    // With the text not focusable, taps on the icon view run
                    // FieldClickAction(field, 1).
                    ViewClickHelper.setOnClick(iconView, FieldClickAction(field, 1))
                    field.setClearEnabled(false)
                    // Clearing is switched off and setMaxLinesVisible is given 3.
                    field.setMaxLinesVisible(3)
                    val current = primarySeed
                    val next = (current xor 0x13) + ((current and 0x13) shl 1)
                    secondarySeed = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                // Configures actionField, gives its edit text a FieldEditorActionListener built
                // from that edit text, the activity and 1, and then attaches the shared field
                // listeners.
                16 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = secondarySeed
                    primarySeed = ((seed and 0x1b) + (seed or 0x1b)) % 128
                    val actionField = activity.getBinding().actionField
                    activity.configureField(actionField)
                    val editText = activity.getBinding().actionField.fieldBinding.value.editText
                    // This listener replaces any editor-action listener already set on this edit
                    // text, because setOnEditorActionListener holds only one.
                    editText.setOnEditorActionListener(FieldEditorActionListener(editText, activity, 1))
                    val listenedField = activity.getBinding().actionField
                    activity.attachFieldListeners(listenedField)
                    val next = secondarySeed + 61
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
                // Focus-change case: args[0] is the field, args[1] the activity and args[3] the
                // new focus state. args[2] is not read, but the array must still have at least
                // four entries.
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
                        // check(hasFocus) throws IllegalStateException when focus is lost, and
                        // runCatching swallows it, so the cursor moves to the end only on gaining
                        // focus; for example, text abc puts it at 3.
                        runCatching {
                            check(hasFocus)
                            val editText = field.fieldBinding.value.editText
                            editText.setSelection(field.fieldBinding.value.editText.text.toString().length)
                        }
                    }
                    // On losing focus, blank text (empty or whitespace only) leads to a nested
                    // dispatch with the activity and the field, the same pair case 8 reads.
                    // Non-blank text, or gaining focus, turns the error off and disables it.
                    if (!hasFocus) {
                        val current = secondarySeed
                        primarySeed = (((current or 0x59) shl 1) - (current xor 0x59)) % 128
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
                // Writes a picked address into a field: args[1] is the target field, args[2] the
                // AddressSelection and args[3] an optional next field, which may be null.
                18 -> {
                    val context: Context = args[0] as RegisterAdditionalInfoUiActivity
                    val field = args[1] as InputFieldView
                    val selection = args[2] as AddressSelection
                    // The cast to InputFieldView? lets a null next field through without an
                    // exception.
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
                    // Each missing area name is replaced by an empty string. As a result, none of
                    // the four values given to String.format is null, and no literal null text
                    // appears.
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
                    // With no secondary area, secondaryName ends as an empty string, so the second
                    // format slot is empty.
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
                    // The area code comes from tertiaryArea, the same area that supplies the third
                    // name. With no tertiary area, both the third name and the code are empty.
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
                    // The text is cleared before the append, so a new selection replaces the
                    // previous address instead of adding to it.
                    field.fieldBinding.value.editText.text.clear()
                    val editText = field.fieldBinding.value.editText
                    // The addressFormat string must hold four placeholders, in the order primary,
                    // secondary, tertiary and code. String.format ignores extra arguments but
                    // throws MissingFormatArgumentException if a placeholder has no argument.
                    val template = context.getString(Strings.addressFormat)
                    val addressText = String.format(template, primaryName, secondaryName, tertiaryName, areaCode)
                    editText.append(addressText)
                    // When a next field is given, focus moves to it and a nested dispatch runs
                    // with the activity as its only argument. Without one, the case falls through
                    // to the final return null.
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
                // Editor-action case: args[0] is the activity, args[1] the field and args[3] the
                // action id. NEXT and DONE are handled and return true; every other id returns
                // false.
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
                    // For an unhandled action the counter is advanced by 21 before returning
                    // false.
                    if (!isNextOrDone) {
                        val step = ((seed or 0x15) shl 1) - (seed xor 0x15)
                        primarySeed = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        return false
                    }
                    // The keyboard is hidden right away, and the follow-up for the field runs
                    // later, not at once.
                    activity.hideKeyboard()
                    // Handler() binds to the calling thread's Looper, so this must run on a thread
                    // that has one, such as the main thread. IndexedRunnable(field, 17) runs about
                    // 500 ms later.
                    Handler().postDelayed(IndexedRunnable(field, 17), 500L)
                    val step = primarySeed + 35
                    secondarySeed = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }
                // Submit case: a nested dispatch with the activity must return a Boolean, or the
                // cast fails. On true, the keyboard is hidden and onRequestUpdateProfile is
                // called. On false, only the counters change, and Unit is returned either way.
                20 -> {
                    val holder = arrayOfNulls<Any>(1)
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    holder[0] = activity
                    secondarySeed = (primarySeed + 47) % 128
                    val firstNoise = FaceDetector.Anchor.getImageProcessor()
                    val secondNoise = FaceDetector.Anchor.getImageProcessor()
                    val thirdNoise = FaceDetector.Anchor.getImageProcessor()
                    // The nested result is used directly as the condition, so a null result makes
                    // the cast throw instead of counting as false.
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
                    // Both outcomes finish by setting primarySeed to secondarySeed + 107 mod 128.
                    primarySeed = (secondarySeed + 107) % 128
                    return Unit
                }
                // Scrolls the form's scroll view toward its end with animation.
                21 -> {
                    val activity = args[0] as RegisterAdditionalInfoUiActivity
                    val seed = secondarySeed
                    primarySeed = ((seed xor 0x6b) + ((seed and 0x6b) shl 1)) % 128
                    // The target y is the scroll view's bottom coordinate within its parent, not
                    // its content height. The scroll view limits the target to its own scroll
                    // range.
                    activity.getBinding().scrollView.smoothScrollTo(0, activity.getBinding().scrollView.bottom)
                    val current = secondarySeed
                    val next = ((current or 0x53) shl 1) - (current xor 0x53)
                    primarySeed = next % 128
                    if (next % 2 != 0) {
                        val trap = 50 / 0
                        return null
                    }
                }
                // Checks the nine form fields in this fixed order and returns true only when every
                // field it checks holds non-blank text.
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
                    // allFilled begins as true, so only a blank checked field can turn it false.
                    var allFilled = true
                    for (field in listOf(*fields)) {
                        // Fields that are INVISIBLE or GONE are skipped and do not affect the
                        // result.
                        if (field.visibility == View.VISIBLE) {
                            val seed = secondarySeed
                            primarySeed = ((seed xor 0x71) + ((seed and 0x71) shl 1)) % 128
                            // Fields whose edit text is disabled are skipped as well, and their
                            // error state is left as it was.
                            if (field.fieldBinding.value.editText.isEnabled) {
                                var text = field.fieldBinding.value.editText.text.toString()
                                // Only focusable fields are trimmed. Since isBlank already treats
                                // whitespace-only text as blank, trimming does not change the
                                // outcome; for example, two spaces count as blank either way.
                                if (field.isFocusable) {
                                    val current = primarySeed
                                    secondarySeed = (((current or 0x5d) shl 1) - (current xor 0x5d)) % 128
                                    text = text.trim()
                                }
                                // A blank field gets its error shown through a nested dispatch
                                // with the activity and the field, and allFilled becomes false.
                                // The loop goes on, so every blank field is marked, not just the
                                // first.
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
                                // A filled field has its error turned off and disabled, so a field
                                // corrected since the last check loses its earlier message.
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
                    // With no visible enabled fields, the loop changes nothing and true is
                    // returned.
                    return allFilled
                }
                // Runs performClick on the field's edit text, so its click listener runs, and
                // returns null.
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
                    // Reached when the resolved value matches no numbered case. args[0] is treated
                    // as an InputFieldView, its edit text is clicked, and Unit is returned.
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
            // Cases that do not return inside their own block end here with null. These include 5,
            // 6, 12, 14, 15 and 16, case 8 with an unknown id, and case 18 without a next field.
            return null
        }
    }
}
