/*
 * Resolves string resources through an optional Context, returning an empty string when the
 * context is null.
 */
package app.features.bank.fundin.ui

import android.content.Context

internal open class ResourceProvider constructor(
    var context: Context? = ContextProvider.newInstance().context
){

    fun getString(resId: Int, vararg formatArgs: Any): String {
        return context?.getString(resId, *formatArgs).orEmpty()
    }
}
