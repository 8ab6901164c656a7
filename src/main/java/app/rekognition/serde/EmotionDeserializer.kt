/*
 * Reads an Emotion by matching each field index against the Confidence and Type descriptors until
 * the index is null. The Type string is converted through e0_2.a before it reaches the builder.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Emotion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import com.google.crypto.tink.shaded.protobuf.P0_2
import t7.e0_2
import w8.f_2
import w8.u_2
import w8.v_2
import y8.l_2

internal object EmotionDeserializer {
    fun deserialize(deserializer: f_2): Emotion {
        val builder = Emotion.Builder()
        val confidenceDescriptor = SdkFieldDescriptor(v_2, l_2("Confidence"))
        val typeDescriptor = SdkFieldDescriptor(u_2, l_2("Type"))
        // With only two descriptors, P0_2.t takes both of them and the deserializer in one call,
        // instead of the descriptor-list building used for larger structs.
        val fieldIterator = P0_2.t(confidenceDescriptor, typeDescriptor, deserializer)
        while(true) {
            val findNextFieldIndex = fieldIterator.H0()
            when (findNextFieldIndex) {
                confidenceDescriptor.a() -> builder.e(fieldIterator.A())
                typeDescriptor.a() -> builder.f(e0_2.a(fieldIterator.x()))
                // no more fields in the struct
                null -> break
                else -> fieldIterator.M()
            }
        }
        builder.b()
        return builder.build()
    }
}
