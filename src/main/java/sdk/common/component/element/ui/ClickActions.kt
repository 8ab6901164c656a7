package sdk.common.component.element.ui

import android.view.View
import k.c.c.e.o.ViewUtils

/** The card form's click: k's ViewUtils.setOnClickAction, which drops the taps of the next 900 ms. */
fun View.setOnClickAction(action: () -> Unit) = ViewUtils.setOnClickAction(this, action)
