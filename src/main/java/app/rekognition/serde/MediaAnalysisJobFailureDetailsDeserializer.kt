/*
 * Reads MediaAnalysisJobFailureDetails from a deserializer. The Code field is read as a string and
 * converted with o1_2.a, Message is passed through as read, unmatched indices go to M(), and a
 * null index ends the loop.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobFailureDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import com.google.crypto.tink.shaded.protobuf.P0_2
import t7.o1_2
import w8.A_2
import w8.f_2
import w8.u_2
import y8.l_2

internal object MediaAnalysisJobFailureDetailsDeserializer {
    fun deserialize(deserializer: f_2): MediaAnalysisJobFailureDetails {
        val builder = MediaAnalysisJobFailureDetails.Builder()
        val codeDescriptor = SdkFieldDescriptor(u_2, l_2("Code"))
        val messageDescriptor = SdkFieldDescriptor(A_2, l_2("Message"))
        // P0_2.t receives both descriptors, Code then Message, in the same order as the when
        // branches, along with the deserializer.
        val fieldIterator = P0_2.t(codeDescriptor, messageDescriptor, deserializer)
        while(true) {
            val findNextFieldIndex = fieldIterator.H0()
            when (findNextFieldIndex) {
                codeDescriptor.a() -> builder.e(o1_2.a(fieldIterator.x()))
                messageDescriptor.a() -> builder.f(fieldIterator.x())
                // no more fields in the struct
                null -> break
                else -> fieldIterator.M()
            }
        }
        builder.b()
        return builder.build()
    }
}
