/*
 * Converts a JsonObject by first passing the decoder or encoder to k_2 and then running a
 * serializer built by Vk.a_2.l from String's serializer and i_2.a; decoding wraps that
 * serializer's result in a new JsonObject.
 */
package serialization.json

import Xk.j_2
import Xk.l_2
import Zk.i_2
import Zk.k_2
import Zk.u_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

/**
 * Serializer for [JsonObject].
 */
public object JsonObjectSerializer: KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = u_2.b

    override fun deserialize(decoder: j_2): JsonObject {
        k_2.b(decoder)
        return JsonObject(Vk.a_2.l(Vk.a_2.K(String.Companion), i_2.a).deserialize(decoder))
    }
    
    override fun serialize(encoder: l_2, value: JsonObject) {
        k_2.c(encoder)
        Vk.a_2.l(Vk.a_2.K(String.Companion), i_2.a).serialize(encoder, value)
    }
}
