package app.kyc.core.feature.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Utility class for common formatting operations.
 */
object FormatUtils {

    /**
     * Format a ID as compact format
     */
    @JvmStatic
    fun formatCompactId(id: String?): String {
        if (id == null) return ""

        val stripId = id.replace("-", "")
        val compactId = StringBuilder(stripId)

        if (compactId.length >= 10) {
            compactId.insert(10, '-')
        }

        if (compactId.length >= 3) {
            compactId.insert(3, '-')
        }

        return compactId.toString()
    }

    /**
     * Strip dashes.
     */
    @JvmStatic
    fun stripDashes(input: String?): String {
        return input?.replace("-", "") ?: ""
    }

    /**
     * Format a ID as Thai ID format
     */
    @JvmStatic
    fun formatThaiId(id: String?): String {
        if (id == null) return ""

        val stripId = id.replace("-", "")
        val thaiId = StringBuilder(stripId)

        var i = 0
        while (i < thaiId.length) {
            if (i == 1 || i == 6 || i == 12 || i == 15) {
                thaiId.insert(i, '-')
            }
            i++
        }
        return thaiId.toString()
    }

    /**
     * Remove last character from input.
     * If the last character is a space, trim input before removing the last character
     * and join two spaces to the result. Empty input, or input trimmed to nothing, has no
     * character to remove.
     */
    @JvmStatic
    fun dropLastChar(string: CharSequence?): String {
        if (string == null) return ""

        return if (string.lastOrNull() == ' ') {
            string.trim()
                .dropLast(1)
                .toString()
                .plus("  ")
        } else {
            string.dropLast(1).toString()
        }
    }

    /**
     * Setup vertical recyclerView list
     */
    @JvmStatic
    fun setupVerticalList(
            recyclerView: RecyclerView?,
            context: Context?,
            adapter: RecyclerView.Adapter<*>?
    ): LinearLayoutManager? {
        return context?.let {
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }?.also { linearLayoutManager ->
            recyclerView?.layoutManager = linearLayoutManager
            recyclerView?.adapter = adapter
        }
    }
}
