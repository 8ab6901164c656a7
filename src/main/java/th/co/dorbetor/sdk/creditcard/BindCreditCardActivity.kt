package th.co.dorbetor.sdk.creditcard

import android.view.View
import android.widget.CompoundButton
import resources.StringRes
import sdk.common.component.element.ui.BindCreditCardContract
import sdk.common.component.element.ui.BindCreditCardPresenter
import sdk.common.component.element.ui.CardFormModel
import sdk.common.component.element.ui.IndexHolder
import sdk.common.component.element.ui.InputFieldView
import sdk.common.component.element.ui.setOnClickAction
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

class BindCreditCardActivity : BaseActivity(), BindCreditCardContract.View {

  private lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding
  private var month: Int? = null
  private var year: Int? = null
  private val presenter = BindCreditCardPresenter()
  private val cardFormModel = CardFormModel()
  private val partnerName by lazy { "" }

  private fun setUpToolbar() {
    val t = binding.toolbar
    with(t.titleText) {
      text = getString(StringRes.bindCreditCardTitle)
    }

    val img = t.backButton
    img.visibility = View.VISIBLE
    img.setOnClickAction {
        onBackPressed()
    }
  }

  companion object {
    @JvmField
    val mapSlice: ByteArray? = null
    @JvmField
    val conf = 0
    @JvmField
    val byteKeys: ByteArray? = null
    @JvmField
    val feat = 0
    @JvmField
    var charKeys: CharArray? = null
    @JvmField
    var byteTable: ByteArray? = null
    const val DEFAULT_VALUE = 0
    @JvmField
    var primaryCounter = 0
    @JvmField
    var secondaryCounter = 0

    init {
      initKeysB()
      initKeysA()
      primaryCounter = 0
      secondaryCounter = 1
      initTablesB()
      initTablesA()
    }

    // Formats the expiry date as MM/YY, the year taken as an offset from 2000.
    private fun formatCardExpDate(m: Int, y: Int) = "${m.toString().padStart(2, '0')}/${y - 2000}"

    /**
     * Makes the field read-only: no focus, cursor or clear button.
     */
    private fun InputFieldView.lockInputFields() {
        setFocusable(false)
        with(binding.editText) {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
        }
        setClearEnabled(false)
    }

    /**
     * Removes any shown error once the field gains focus.
     */
    private fun InputFieldView.hideErrorOnFocus() {
      setOnFocusChanged { _, hasFocus ->
        if (hasFocus) {
          setErrorActive(false)
          setEnableError(false)
        }
      }
    }

    // Decodes a string from the char key table; the result is written to out[0].
    @JvmStatic
    fun decryptString(
      lengths: IntArray,
      isEncrypted: Boolean,
      encodedString: String?,
      out: Array<Any?>
    ) {
      val encodedBytes = encodedString?.toByteArray(charset("ISO-8859-1"))
      val i = IndexHolder()
      val offset = lengths[0]
      val length = lengths[1]
      val unicodeDiff = lengths[2]
      val rot = lengths[3]
      // Each key char is XORed with the long constant, and only the low 16 bits survive toChar.
      val charKeyLocal = charKeys?.let { keys ->
        CharArray(keys.size) { j ->
          (keys[j].code.toLong() xor 0x230613c71d966f54L).toInt().toChar()
        }
      }
      val buffer = CharArray(length)

      // charKeys must be set, and offset + length must fit inside it, or arraycopy throws.
      System.arraycopy(charKeyLocal, offset, buffer, 0, length)

      // With no encoded string, the key slice is used unchanged.
      val xorDecoded = encodedBytes?.let { b ->
        val r = CharArray(length)
        var t = '\u0000'
        i.index = 0
        // Each char depends on the one decoded before it, so the loop must run in order. Char = 2
        // * key − previous, plus 1 where the byte is 1, so encodedBytes needs at least length
        // bytes.
        while (i.index < length) {
          r[i.index] = if (b[i.index].toInt() == 1) {
            (2 * buffer[i.index].code + 1 - t.code).toChar()
          } else {
            (2 * buffer[i.index].code - t.code).toChar()
          }
          t = r[i.index]

          i.index++
        }
        r
      } ?: buffer

      // Rotates left by rot in place, working from a copy; rot must not exceed length. Example:
      // "abcde" with rot 2 gives "cdeab".
      val rotated = if (rot > 0) {
        CharArray(length).apply {
          System.arraycopy(xorDecoded, 0, this, 0, length)
          System.arraycopy(this, 0, xorDecoded, length - rot, rot)
          System.arraycopy(this, rot, xorDecoded, 0, length - rot)
        }
        xorDecoded
      } else {
        xorDecoded
      }

      val reversed = if (isEncrypted) {
        CharArray(length).apply {
          i.index = 0
          while (i.index < length) {
            this[i.index] = rotated[length - i.index - 1]
            i.index++
          }
        }
      } else {
        rotated
      }

      // Shifts every char code down by unicodeDiff after the reverse.
      return (if (unicodeDiff > 0) {
        CharArray(reversed.size).apply {
          i.index = 0
          while (i.index < size) {
            this[i.index] = (reversed[i.index].code - unicodeDiff).toChar()
            i.index++
          }
        }
      } else {
        reversed
      }).let {
        out[0] = String(it)
      }
    }

    private fun handleCheckChanged(binding: BindCreditCardActivity, button: CompoundButton, isChecked: Boolean) {
        binding.onCheckboxToggled()
    }
  }
}
