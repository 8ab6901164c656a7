/*
 * Runs the delegate unchanged; lowerName replaces ItemBuilder.namePattern() matches with
 * underscores, then lowercases with Locale.US, so the result does not depend on the device locale.
 */
package app.runtime

import java.util.Locale

class NamedRunnable(name: String, val delegate: Runnable) : Runnable {
    val lowerName: String = name.replace(ItemBuilder.namePattern(), "_").lowercase(Locale.US)

    override fun run() {
        delegate.run()
    }
}
