package th.co.dorbetor.sdk.internal.style.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutKeyboardBinding

/**
 * The SDK's PIN pad: digit keys type into the input view it is given, delete removes the last digit (a long press
 * clears them all).
 */
class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the keys type; null until a screen sets it, and then the keys do nothing. */
    @JvmField
    var inputView: TextView? = null

    val viewBinding: ThCoTmnSdkLayoutKeyboardBinding =
        ThCoTmnSdkLayoutKeyboardBinding.inflate(LayoutInflater.from(context), this)

    init {
        val binding = viewBinding
        listOf(
            binding.key0Text, binding.key1Text, binding.key2Text, binding.key3Text, binding.key4Text,
            binding.key5Text, binding.key6Text, binding.key7Text, binding.key8Text, binding.key9Text,
        ).forEachIndexed { digit, key ->
            key.setOnClickListener { inputView?.append(digit.toString()) }
        }
        binding.deleteButton.setOnClickListener {
            inputView?.let { it.text = it.text.dropLast(1) }
        }
        binding.deleteButton.setOnLongClickListener(ClearTextLongClickListener(this))
    }
}
