/*
 * Reads an S3Object with three string fields, Bucket, Name and Version, each read with x() and
 * given to its own builder setter. Any other index goes to M(), and a null index ends the loop.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Object
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import com.google.crypto.tink.shaded.protobuf.P0_2
import w8.A_2
import w8.f_2
import y8.l_2

internal object S3ObjectDeserializer {
    fun deserialize(deserializer: f_2): S3Object {
        val builder = S3Object.Builder()
        val bucketDescriptor = SdkFieldDescriptor(A_2, l_2("Bucket"))
        val nameDescriptor = SdkFieldDescriptor(A_2, l_2("Name"))
        val versionDescriptor = SdkFieldDescriptor(A_2, l_2("Version"))
        // P0_2.r takes the three descriptors and the deserializer. For input holding Name then
        // Bucket, H0() yields nameDescriptor.a() first, so g() is called before f().
        val fieldIterator = P0_2.r(bucketDescriptor, nameDescriptor, versionDescriptor, deserializer)
        while(true) {
            val findNextFieldIndex = fieldIterator.H0()
            when (findNextFieldIndex) {
                bucketDescriptor.a() -> builder.f(fieldIterator.x())
                nameDescriptor.a() -> builder.g(fieldIterator.x())
                versionDescriptor.a() -> builder.h(fieldIterator.x())
                // no more fields in the struct
                null -> break
                else -> fieldIterator.M()
            }
        }
        builder.b()
        return builder.build()
    }
}
