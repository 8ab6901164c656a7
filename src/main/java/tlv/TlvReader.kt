// FileReaderWriter and the byte array helpers are internal to dd-sdk-android-core.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tlv

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.FileReaderWriter
import com.datadog.android.core.internal.utils.copyOfRangeSafe
import com.datadog.android.core.internal.utils.toInt
import com.datadog.android.core.internal.utils.toShort
import java.io.File
import java.util.Locale

/**
 * Converts TLV data to DataBlocks.
 */
internal class TlvReader(val internalLogger: InternalLogger, val fileReaderWriter: FileReaderWriter) {
    /**
     * Reads TLV data and returns a list of DataBlocks.
     */
    fun readBlocks(file: File): List<DataBlock> {
        // The whole file is read into memory before parsing starts.
        val bytes = fileReaderWriter.readData(file)
        val dataBlocks = mutableListOf<DataBlock>()
        var currentIndex = 0
        // An empty file yields an empty list. Each block moves the index by 6 plus its data
        // length: 3 data bytes move it 9.
        while (currentIndex < bytes.size) {
            val type = deserializeType(bytes, currentIndex)
            val data = type?.let {
                deserializeLength(bytes, it.newIndex)?.let { length ->
                    TLVResult(DataBlock(type = it.data, data = length.data, internalLogger = internalLogger), length.newIndex)
                }
            }?.also {
                dataBlocks.add(it.data)
            }

            // Any unreadable header ends parsing. Blocks read so far are returned and the rest of
            // the file is ignored.
            if (data == null) {
                break
            } else {
                currentIndex = data.newIndex
            }
        }
        return dataBlocks
    }

    // Deserializes type and returns a `TLVResult` object containing
    // the `TlvType` and new index which starts at length value data
    private fun deserializeType(bytes: ByteArray, index: Int): TLVResult<TlvType>? {
        // Two type bytes are needed; fewer remaining means the header is truncated.
        val newIndex = index + Short.SIZE_BYTES
        if (newIndex > bytes.size) {
            internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                LengthErrorMessage,
            )
            return null
        }

        val typeRawValue = bytes.copyOfRangeSafe(index, newIndex).toShort()
        val type = TlvType.fromRawValue(typeRawValue.toUShort())
        // An unknown type returns null, which stops readBlocks at this block.
        if (type == null) {
            internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                { String.format(Locale.US, INVALID_TYPE_MESSAGE, typeRawValue) },
            )
            return null
        }
        return TLVResult(type, newIndex)
    }

    // Deserializes data length and returns a `TLVResult` object containing
    // the data as a `ByteArray` and new index which starts at the new data point
    private fun deserializeLength(bytes: ByteArray, index: Int): TLVResult<ByteArray>? {
        // Four length bytes follow the type; fewer remaining also ends the read.
        val newIndex = index + Int.SIZE_BYTES
        if (newIndex > bytes.size) {
            internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                LengthErrorMessage,
            )
            return null
        }
        val length = bytes.copyOfRangeSafe(index, newIndex).toInt()
        // A negative or overflowing length would move the next block's start back.
        if (length < 0 || newIndex + length < 0) {
            internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                LengthErrorMessage,
            )
            return null
        }
        // Data runs from just after the length field up to dataEndIndex, which becomes the next
        // block's start.
        val dataEndIndex = newIndex + length
        val data = bytes.copyOfRangeSafe(newIndex, dataEndIndex)
        return TLVResult(data, dataEndIndex)
    }

    companion object {
        const val INVALID_TYPE_MESSAGE: String = "TLV header corrupt. Invalid type %s"
        const val INVALID_LENGTH_MESSAGE: String = "Failed to deserialize TLV data length"
    }
}
