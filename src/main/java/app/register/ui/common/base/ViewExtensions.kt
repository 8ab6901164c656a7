package app.register.ui.common.base

import android.view.View
import k.c.c.e.o.ViewUtils

/** Runs [action] when the view is clicked: k's ViewUtils.setOnClickAction, which drops the taps of the next 900 ms. */
fun View.setOnClick(action: () -> Unit) = ViewUtils.setOnClickAction(this, action)
