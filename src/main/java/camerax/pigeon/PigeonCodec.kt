/*
 * Extends the standard Flutter message codec with one tagged type. LiveDataType values cross the
 * channel as a tag byte followed by their raw integer.
 */
package camerax.pigeon

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Message codec of the CameraX pigeon channels: the standard values plus [LiveDataType]. */
open class PigeonCodec : StandardMessageCodec() {
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      // A null integer or a raw value that matches no entry reads back as null rather than
      // failing.
      LIVE_DATA_TYPE -> (readValue(buffer) as Int?)?.let { LiveDataType.ofRaw(it) }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    if (value is LiveDataType) {
      stream.write(LIVE_DATA_TYPE.toInt())
      // Goes through writeValue so the integer carries the standard codec's own tag, which
      // readValue above expects.
      writeValue(stream, value.raw)
    } else {
      super.writeValue(stream, value)
    }
  }

  companion object {
    const val LIVE_DATA_TYPE: Byte = 129.toByte()
  }
}
