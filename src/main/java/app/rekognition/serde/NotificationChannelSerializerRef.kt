/*
 * Exposes NotificationChannelSerializer.serializeNotificationChannelDocument as a Function2
 * object, so it can be passed as an (E_2, NotificationChannel) -> Unit value.
 */
package app.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.NotificationChannel
import w8.E_2

object NotificationChannelSerializerRef : Function2<E_2, NotificationChannel, Unit> {
    override operator fun invoke(serializer: E_2, value: NotificationChannel) {
        NotificationChannelSerializer.serializeNotificationChannelDocument(serializer, value)
    }
}
