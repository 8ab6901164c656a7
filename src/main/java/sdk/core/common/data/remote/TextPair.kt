/*
 * Holds two strings as fields that are visible from Java and cannot be reassigned.
 */
package sdk.core.common.data.remote

class TextPair(@JvmField internal val first: String, @JvmField internal val second: String)
