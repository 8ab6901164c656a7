// asJsonDecoder and asJsonEncoder are internal to kotlinx-serialization-json.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder

/**
 * Serializer for [JsonObject].
 */
public object JsonObjectSerializer: KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        // The returned decoder is discarded; the call only makes decoding fail unless the decoder
        // is a JSON decoder.
        decoder.asJsonDecoder()
        // The object is read as a map from string keys to elements, then wrapped.
        return JsonObject(MapSerializer(String.serializer(), JsonElement.serializer()).deserialize(decoder))
    }
    
    override fun serialize(encoder: Encoder, value: JsonObject) {
        // The same check runs for encoders, before anything is written.
        encoder.asJsonEncoder()
        // A JsonObject is itself a Map<String, JsonElement>, so the map serializer can write it as
        // it stands.
        MapSerializer(String.serializer(), JsonElement.serializer()).serialize(encoder, value)
    }
}
