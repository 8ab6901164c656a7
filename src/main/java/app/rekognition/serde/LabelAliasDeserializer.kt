/*
 * Reads a LabelAlias whose only field is Name. The loop gives each Name value read with x() to the
 * builder, sends any other field index to M(), and stops when the index is null.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LabelAlias
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import com.google.crypto.tink.shaded.protobuf.P0_2
import w8.A_2
import w8.f_2
import y8.l_2

internal object LabelAliasDeserializer {
    fun deserialize(deserializer: f_2): LabelAlias {
        val builder = LabelAlias.Builder()
        val nameDescriptor = SdkFieldDescriptor(A_2, l_2("Name"))
        // The Name descriptor is the only one handed to P0_2.u, matching the single branch in the
        // loop below.
        val fieldIterator = P0_2.u(nameDescriptor, deserializer)
        while(true) {
            val findNextFieldIndex = fieldIterator.H0()
            when (findNextFieldIndex) {
                nameDescriptor.a() -> builder.d(fieldIterator.x())
                // no more fields in the struct
                null -> break
                else -> fieldIterator.M()
            }
        }
        builder.b()
        return builder.build()
    }
}
