/*
 * Shared lazy warning text for TLV headers cut short before their type or length bytes.
 */
package tlv

internal val LengthErrorMessage: () -> String = { "Failed to deserialize TLV data length" }
