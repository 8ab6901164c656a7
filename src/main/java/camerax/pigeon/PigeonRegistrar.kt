package camerax.pigeon

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * What the CameraX pigeon APIs share: the messenger, the instance manager and the codec that
 * sends the objects shared with Dart by their identifiers.
 */
open class PigeonRegistrar(val messenger: BinaryMessenger) {
  val instanceManager = InstanceManager()

  /** While true, the APIs send nothing to Dart. */
  var ignoreCallsToDart = false

  val codec: MessageCodec<Any?> by lazy { InstanceCodec(this) }

  /** Tells Dart about an object before its identifier is first sent; the APIs that know the type override it. */
  open fun newInstance(value: Any) {
  }

  private class InstanceCodec(val registrar: PigeonRegistrar) : PigeonCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
      return when (type) {
        INSTANCE_TAG -> {
          val identifier = (readValue(buffer) as Number).toLong()
          registrar.instanceManager.getInstance<Any>(identifier)
        }
        else -> super.readValueOfType(type, buffer)
      }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
      if (value == null || isStandard(value)) {
        super.writeValue(stream, value)
        return
      }
      if (!registrar.instanceManager.containsInstance(value)) {
        registrar.newInstance(value)
      }
      stream.write(INSTANCE_TAG.toInt())
      super.writeValue(stream, registrar.instanceManager.getIdentifier(value))
    }

    private fun isStandard(value: Any): Boolean {
      return value is Boolean || value is Number || value is CharSequence || value is ByteArray ||
        value is IntArray || value is LongArray || value is DoubleArray || value is List<*> ||
        value is Map<*, *> || value is LiveDataType
    }
  }

  companion object {
    const val INSTANCE_TAG: Byte = 128.toByte()
  }
}
