/*
 * Writes an S3Destination as a structure with Bucket and KeyPrefix fields, each written only when
 * its value is non-null.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import com.google.crypto.tink.shaded.protobuf.P0_2
import w8.A_2
import w8.E_2
import y8.l_2

internal object S3DestinationSerializer {
    fun serialize(serializer: E_2, input: S3Destination) {
        val bucketDescriptor = SdkFieldDescriptor(A_2, l_2("Bucket"))
        val keyPrefixDescriptor = SdkFieldDescriptor(A_2, l_2("KeyPrefix"))
        val structSerializer = P0_2.x(bucketDescriptor, keyPrefixDescriptor, serializer)
        input.c()?.let { entityValue ->
            structSerializer.A0(bucketDescriptor, entityValue)
        }
        input.d()?.let { entityValue ->
            structSerializer.A0(keyPrefixDescriptor, entityValue)
        }
        // I0() is called after both fields even when both were null, so an S3Destination with no
        // values still reaches this call.
        structSerializer.I0()
    }
}
