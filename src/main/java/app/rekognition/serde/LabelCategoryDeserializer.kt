/*
 * Reads a LabelCategory with a single Name descriptor. The loop feeds each Name value to the
 * builder, hands unmatched indices to M(), and ends at a null index.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LabelCategory
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import com.google.crypto.tink.shaded.protobuf.P0_2
import w8.A_2
import w8.f_2
import y8.l_2

internal object LabelCategoryDeserializer {
    fun deserialize(deserializer: f_2): LabelCategory {
        val builder = LabelCategory.Builder()
        val nameDescriptor = SdkFieldDescriptor(A_2, l_2("Name"))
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
        // If Name never appears, the loop still ends at null, and the builder is finished without
        // any d() call.
        builder.b()
        return builder.build()
    }
}
