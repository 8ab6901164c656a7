/*
 * Holds two strings exposed to Java as public fields.
 */
package app.core.common.base.util

class StringPair(
    @JvmField val callbacks: String,
    @JvmField val dispatchResponse: String
)
