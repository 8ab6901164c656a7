package tlv

/**
 * Type mappings for which type of data the block contains.
 */
internal enum class TlvType(val rawValue: UShort) {
    VERSION_CODE(0u),
    DATA(1u);

    companion object {
        /**
         * Raw values must be unique, since associateBy keeps the last entry for a duplicate key.
         */
        private val map = values().associateBy(TlvType::rawValue)

        /**
         * Returns null for any value without an entry.
         */
        fun fromRawValue(rawValue: UShort): TlvType? = map[rawValue]
    }
}
