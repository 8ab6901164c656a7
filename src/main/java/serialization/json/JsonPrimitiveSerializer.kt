/*
 * Reads and writes JsonPrimitive values: decoding takes the element from k_2.d(decoder).J() and
 * returns it only if it is a JsonPrimitive, while encoding passes the encoder to k_2.c and then
 * writes through t_2.a or o_2.a.
 */
package serialization.json

import Xk.j_2
import Xk.l_2
import Zk.k_2
import Zk.n_2
import Zk.o_2
import Zk.t_2
import al.B_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Serializer for [JsonPrimitive] class.
 */
public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor = Wk.u_2.f("kotlinx.serialization.json.JsonPrimitive", Wk.n_2.a, emptyArray())

    override fun deserialize(decoder: j_2): JsonPrimitive {
        val value = k_2.d(decoder).J()
        // Any other element fails with offset -1 and the element's text in the error.
        if (value !is JsonPrimitive) throw B_2.f(-1, "Unexpected JSON element, expected JsonPrimitive, had " + value::class, value.toString())
        return value
    }
    
    override fun serialize(encoder: l_2, value: JsonPrimitive) {
        k_2.c(encoder)
        // JsonNull takes the t_2.a path, and every other primitive is cast to n_2.
        if (value is JsonNull) encoder.j(t_2.a, JsonNull)
        else encoder.j(o_2.a, value as n_2)
    }
}
