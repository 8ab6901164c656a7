package sdk.core.common.entity.model

import android.content.Context

class ContextHolder {

    /**
     * Stays null until someone assigns it.
     */
    @JvmField
    var context: Context? = null

    companion object {
        // Shared instance, created on first access
        @JvmStatic
        val lazyHolder by lazy { ContextHolder() }
    }
}
