package utils

import android.os.Bundle

/** Builds navigation arguments from key/value pairs. */
object BundleMapper {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
