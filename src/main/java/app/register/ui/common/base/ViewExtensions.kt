package app.register.ui.common.base

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener { action() }
}
