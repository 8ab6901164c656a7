package app.runtime

import java.util.Locale

/** Spaces, colons, dots and commas in a name become underscores. */
private val NAME_SEPARATORS = Regex("[ :.,]")

class NamedRunnable(name: String, val delegate: Runnable) : Runnable {
    /**
     * Lowercasing with Locale.US keeps the result the same whatever the device's default locale
     * is.
     */
    val lowerName: String = name.replace(NAME_SEPARATORS, "_").lowercase(Locale.US)

    override fun run() {
        delegate.run()
    }
}
