// asJsonDecoder, asJsonEncoder and JsonDecodingException are internal to kotlinx-serialization-json.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization.json

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Serializer for [JsonPrimitive] class.
 */
public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val value = decoder.asJsonDecoder().decodeJsonElement()
        // Objects, arrays or any other non-primitive element are rejected, and the message names
        // the element's runtime class.
        if (value !is JsonPrimitive) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had " + value::class, value.toString())
        return value
    }
    
    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        val jsonEncoder = encoder.asJsonEncoder()
        // JsonNull goes through its own serializer; every other primitive is written as a JSON
        // element, which the library writes as a literal.
        if (value is JsonNull) encoder.encodeSerializableValue(JsonNull.serializer(), JsonNull)
        else jsonEncoder.encodeJsonElement(value)
    }
}
