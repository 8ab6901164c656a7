package sdk.core.common.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text field with an error line under it and a clear button beside it. The error line shows only
 * while the error is both active and enabled; refreshError re-applies the current message.
 */
open class ErrorInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The field's own views. */
    class Views(val editText: EditText, val clearButton: ImageView, val errorText: TextView)

    val binding: Lazy<Views> = lazy {
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        val editText = EditText(context).apply { layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) }
        val clearButton = ImageView(context).apply {
            contentDescription = "clear"
            setOnClickListener { editText.setText("") }
        }
        row.addView(editText)
        row.addView(clearButton)
        val errorText = TextView(context).apply { visibility = View.GONE }
        addView(row)
        addView(errorText)
        editText.setOnFocusChangeListener { view, hasFocus -> onFocusChanged?.invoke(view, hasFocus) }
        Views(editText, clearButton, errorText)
    }

    /** Told when the field gains or loses focus. */
    var onFocusChanged: ((View, Boolean) -> Unit)? = null

    private var errorMessage: String? = null
    private var errorActive = false
    private var errorEnabled = false

    init {
        orientation = VERTICAL
        binding.value
    }

    fun setErrorMessage(message: String?) {
        errorMessage = message
    }

    fun setErrorActive(active: Boolean) {
        errorActive = active
        refreshError()
    }

    fun setEnableError(enabled: Boolean) {
        errorEnabled = enabled
        refreshError()
    }

    fun refreshError() {
        val views = binding.value
        views.errorText.text = errorMessage
        views.errorText.visibility = if (errorActive && errorEnabled) View.VISIBLE else View.GONE
    }

    fun setClearEnabled(enabled: Boolean) {
        binding.value.clearButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
