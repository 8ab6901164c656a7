/*
 * Wraps ImageSerializer.serializeImageDocument as a Function2 object, so it can be passed wherever
 * an (E_2, Image) -> Unit function is expected.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Image
import w8.E_2

object ImageDocumentSerializerRef : Function2<E_2, Image, Unit> {
    override operator fun invoke(serializer: E_2, value: Image) {
        ImageSerializer.serializeImageDocument(serializer, value)
    }
}
