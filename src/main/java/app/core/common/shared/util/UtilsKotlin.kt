/*
 * Small helpers for strings and views: null and blank fallbacks, a Bearer header value, margin
 * updates, hiding the soft keyboard, and lambda-based text watching. The two addTextWatcher
 * overloads funnel into TextChangeWatcher, which adapts the three TextWatcher callbacks to Kotlin
 * lambdas that receive the text as a String. JvmName exposes these top-level functions to Java as
 * static methods of UtilsKotlin.
 */
@file:JvmName("UtilsKotlin")

package app.core.common.shared.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.marginEnd
import androidx.core.view.marginStart

/**
 * For example, "abc" gives "Bearer abc", and an empty token still yields "Bearer " with a trailing
 * space.
 */
fun bearerToken(token: String) = "Bearer $token"
/**
 * Only null or "" fall back to the default; "  " is returned unchanged, unlike in
 * orDefaultIfBlank.
 */
fun String?.orDefaultIfEmpty(default: String) =
    if (isNullOrEmpty()) default else this

/**
 * Whitespace-only text also falls back, so " " with default "-" gives "-".
 */
fun String?.orDefaultIfBlank(default: String) =
    if (isNullOrBlank()) default else this

/**
 * The check is blank-based, so " " returns null; any other string is returned as is.
 */
fun String?.nonEmptyOrNull() =
    if (isNullOrBlank()) null else this

// Left and right default to the current start and end margins
fun View.setMargins(
    left: Int = marginStart,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = marginEnd,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Layout params of any other type are left untouched, so the call then does nothing.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.leftMargin = left
        p.topMargin = top
        p.rightMargin = right
        p.bottomMargin = bottom
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = p
    }
}

// flags is not passed on; the keyboard is always hidden with no flags
fun Activity.hideKeyboard(view: View?, flags: Int) {
    val imm: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // A null view hides nothing; the window token is taken from the given view.
    view?.let {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun EditText.addTextWatcher(afterChanged: (String) -> Unit) {
    // Empty lambdas fill the before and during callbacks, so only the final text reaches the
    // caller.
    addTextWatcher(afterChanged = afterChanged, beforeChanged = { _, _, _, _ -> }, onChanged = { _, _, _, _ -> })
}

fun EditText.addTextWatcher(
    afterChanged: (String) -> Unit,
    beforeChanged: (String, Int, Int, Int) -> Unit,
    onChanged: (String, Int, Int, Int) -> Unit
) {
    // Each call adds another watcher and earlier ones stay attached, so repeated calls fire every
    // registered callback.
    addTextChangedListener(
        TextChangeWatcher(
            afterChanged = afterChanged,
            beforeChanged = beforeChanged,
            onChanged = onChanged
        )
    )
}

class TextChangeWatcher(
    private val afterChanged: (String) -> Unit,
    private val beforeChanged: (String, Int, Int, Int) -> Unit,
    private val onChanged: (String, Int, Int, Int) -> Unit,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // toString on a null Editable yields the string "null" rather than "".
        afterChanged.invoke(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Here s is the text before the edit, in which count characters from start are about to be
        // replaced by after new ones.
        beforeChanged.invoke(s.toString(), start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Here s already holds the new text, in which count characters from start replaced before
        // old ones.
        onChanged.invoke(s.toString(), start, before, count)
    }
}
