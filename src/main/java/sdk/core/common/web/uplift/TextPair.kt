/*
 * Immutable holder for two strings, read through first and second.
 */
package sdk.core.common.web.uplift

class TextPair(val first: String, val second: String)
