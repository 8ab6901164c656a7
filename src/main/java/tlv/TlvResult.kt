package tlv

// Wrapper to return results from TlvType and TlvData deserializers
internal data class TLVResult<T : Any>(val data: T, val newIndex: Int)
