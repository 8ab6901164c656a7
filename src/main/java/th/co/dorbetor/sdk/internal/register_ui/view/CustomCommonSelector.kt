package th.co.dorbetor.sdk.internal.register_ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Selector row of the EDD info screen. */
open class CustomCommonSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
