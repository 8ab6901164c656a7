package tlv

import com.datadog.android.api.InternalLogger
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Represents a block of raw data encoded with TLV format. TlvType specifies data type. Raw data a
 * basically wrapped with data length information.
 */
internal class DataBlock(
    val type: TlvType,
    val data: ByteArray,
    val internalLogger: InternalLogger,
) {
    // Default limit is 10 MiB
    internal fun serialize(maxLength: Int = 10485760): ByteArray? {
        // Empty data yields null, so an empty block is never serialized.
        if (data.isEmpty()) {
            return null
        }

        val dataLength: Int = data.size
        // 2-byte type plus 4-byte length header
        val entryLength: Int = 6 + dataLength

        // The limit covers the whole entry, header included. With 10485760, data may be at most
        // 10485754 bytes.
        if (entryLength > maxLength) {
            internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                { String.format(Locale.US, LENGTH_ERROR_MESSAGE, maxLength, entryLength) },
            )
            return null
        }

        // Raw values above 32767 become negative shorts, but the 16 bits written are unchanged.
        val type: Short = this.type.rawValue.toShort()

        // ByteBuffer writes big-endian by default, in the order type, length, data.
        return ByteBuffer.allocate(entryLength).putShort(type).putInt(dataLength).put(data).array()
    }

    companion object {
        const val LENGTH_ERROR_MESSAGE: String =
            "DataBlock length exceeds limit of %s bytes, was %s"
    }
}
