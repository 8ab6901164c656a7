/*
 * Holds the additional-profile registration screen: it keeps a view binding, fills address fields
 * after a pick, handles the occupation result and moves input focus between fields. Almost every
 * method adds a constant to one of two shared companion counters, modulo 128, and several throw
 * when the new value is even, so earlier calls decide whether later ones throw. Work beyond plain
 * view updates goes to dispatch with an argument array and two integer keys. setBinding must run
 * before any method that calls getBinding.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.additional

import android.content.Context
import android.content.Intent
import android.view.View
import com.amplifyframework.ui.liveness.ml.FaceDetector
import app.resources3.ResourceIds3
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding
import ui.core.common.element.form.AddressPickerHost
import ui.core.common.element.form.AddressSelection
import ui.core.common.element.form.InputFieldView
import ui.core.common.element.form.StoredValueCache

open class RegisterAdditionalInfoUiActivity : BaseActivity(), AddressPickerHost {

    /**
     * Written by setBinding and read through getBinding, which throws while it is still null.
     */
    @JvmField
    var binding: ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding? = null

    fun requestInitialFocus() {
        val counter = primaryCounter
        // This is an add written with bit operations and equals counter + 41. From 0 it gives 41,
        // which is odd, so the method does not throw. From 1 it gives 42, and the method throws
        // after focusing.
        val next = (counter xor 0x29) + ((counter and 0x29) shl 1)
        secondaryCounter = next % 128
        val args = arrayOf<Any?>(this)
        val first = FaceDetector.Anchor.getImageProcessor()
        val second = FaceDetector.Anchor.getImageProcessor()
        val third = FaceDetector.Anchor.getImageProcessor()
        // Only this activity goes in the argument array. The three processor values fetched just
        // above are passed in a different order from how they were fetched.
        dispatch(FaceDetector.Anchor.getImageProcessor(), 1345339662, args, third, first, second, -1345339653)
        // Focus is requested before the parity check, so the field is focused even when the method
        // then throws.
        getBinding().initialFocusInput.requestFocus()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun bindFocusListener(handler: InputFieldView) {
        // Adds 41 without the bit form. A throw caught below leaves this value in place.
        secondaryCounter = (primaryCounter + 41) % 128
        try {
            // The listener acts only on focus loss, when it clears focus from the field's inner
            // edit text.
            handler.setOnFocusChanged { hasFocus ->
                if (!hasFocus) {
                    handler.fieldBinding.value.editText.clearFocus()
                }
            }
            val args = arrayOf<Any?>(handler.fieldBinding.value.editText)
            val first = FaceDetector.Anchor.getImageProcessor()
            val second = FaceDetector.Anchor.getImageProcessor()
            val third = FaceDetector.Anchor.getImageProcessor()
            dispatch(FaceDetector.Anchor.getImageProcessor(), 262101033, args, third, first, second, -262101019)
        } catch (e: Throwable) {
            return
        }
        val counter = primaryCounter
        // (c and 0x1d) + (c or 0x1d) equals c + 29, so a counter of 3 gives 32, which is even and
        // throws.
        val next = (counter and 0x1d) + (counter or 0x1d)
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun applyStoredValue() {
        val counter = primaryCounter
        secondaryCounter = ((counter and 0x4d) + (counter or 0x4d)) % 128
        // A null cache result leads to the empty-string branch below.
        val storedValue = StoredValueCache.current()
        var text: String?
        if (storedValue != null) {
            val state = secondaryCounter
            val next = ((state or 0x41) shl 1) - (state xor 0x41)
            primaryCounter = next % 128
            // On an odd value the text is read and then a NullPointerException is thrown. On an
            // even value the text is read normally.
            if (next % 2 != 0) {
                storedValue.readText()
                throw NullPointerException()
            }
            text = storedValue.readText()
        } else {
            text = null
        }
        // Missing text becomes the empty string, unless the parity check here throws first.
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
        // Only non-empty text is passed to applyStoredText. Empty text changes only the counter.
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
     * The binding is stored before the parity check, so it is kept even when the method throws. A
     * counter of 0 gives 11, which is odd, and the method returns normally.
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

    public override fun attachBaseContext(context: Context?) {
        // Sets primaryCounter before the base context is attached and secondaryCounter after.
        primaryCounter = (secondaryCounter + 81) % 128
        super.attachBaseContext(context)
        val next = primaryCounter + 43
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmName("getBinding")
    fun getBinding(): ThCoTmnSdkActivityRegisterAdditionalInfoProfileBinding {
        val counter = primaryCounter
        // The parity check runs before the null check. A counter of 0 gives 107, which is odd, so
        // the binding is returned if set. A counter of 1 gives 108, which throws a
        // NullPointerException even when the binding exists.
        val next = counter + 107
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val current = binding
        if (current != null) {
            secondaryCounter = (((counter or 0x5f) shl 1) - (counter xor 0x5f)) % 128
            return current
        }
        // The message names no property, so it does not say which field was missing.
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    /**
     * Index 1 fills the permanent address, 2 the registered address and 3 the contact address.
     * Every other index only updates the counter. All three cases call dispatch with the same keys
     * and with the activity, the input, the selection and the label, in that order.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Any other result skips straight to the final parity check.
        if (resultCode == -1) {
            val state = secondaryCounter
            primaryCounter = (state + 113) % 128
            // Only request code 4 with non-null data is handled here.
            if (data != null && requestCode == 4) {
                primaryCounter = (((state or 0x39) shl 1) - (state xor 0x39)) % 128
                val stringExtra = data.getStringExtra("selected_occupation")
                if (stringExtra != null) {
                    val stateBeforeText = secondaryCounter
                    primaryCounter = ((stateBeforeText and 0x73) + (stateBeforeText or 0x73)) % 128
                    getBinding().occupationInput.setText(stringExtra)
                    val stateAfterText = secondaryCounter
                    val next = (stateAfterText xor 0x75) + ((stateAfterText and 0x75) shl 1)
                    primaryCounter = next % 128
                    // Case sensitivity depends on the counter. A state of 0 gives 117, which is
                    // odd, so the compare is case-sensitive. A state of 1 gives 118, which is
                    // even, so case is ignored.
                    val ignoreCase = next % 2 == 0
                    // The extra input is shown only when the "other" occupation was chosen
                    if (!getBinding().occupationInput.fieldBinding.value.editText.text.toString()
                            .equals(getString(ResourceIds3.occupationOther), ignoreCase)
                    ) {
                        // For any occupation other than the resource string, the extra input is
                        // hidden and focus moves to the next field.
                        val otherOccupationInput: View = getBinding().otherOccupationInput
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
                    // Runs after either branch. The return skips the final parity check at the end
                    // of the method.
                    dispatch(FaceDetector.Anchor.getImageProcessor(), -658317228, args, third, first, second, 658317234)
                    primaryCounter = (secondaryCounter + 97) % 128
                    return
                }
                // A result without the selected_occupation extra leaves the field unchanged.
                primaryCounter = (secondaryCounter + 19) % 128
            }
        }
        val current = primaryCounter
        // Equals current + 49. The method throws when that sum is even.
        val next = (current and 0x31) + (current or 0x31)
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onBackPressed() {
        // Only updates the counter and does not call the base implementation.
        secondaryCounter = (primaryCounter + 91) % 128
    }

    companion object {
        @JvmField
        var charTable: CharArray? = null

        // Control-flow state counters updated throughout the class
        @JvmField
        var primaryCounter: Int = 0

        /**
         * Each update stores its value modulo 128 and starts from a non-negative value, so the
         * counter stays within 0 to 127.
         */
        @JvmField
        var secondaryCounter: Int = 0
    }
}
