/*
 * Adapts an Android Context to ResourceProvider, delegating each lookup directly to that context.
 */
package auth

import android.content.Context
import android.content.res.AssetManager

class AndroidResourceProvider(
    private val context: Context
) : auth.ResourceProvider {

    override fun getContext(): Context = context

    override fun getString(resId: Int): String {
        // Throws Resources.NotFoundException when resId names no string resource.
        return context.getString(resId)
    }

    override fun getAssets(): AssetManager {
        return context.assets
    }

    // Returns the absolute path of the app's files directory.
    override fun getPackageName(): String {
        return context.filesDir.absolutePath
    }
}
