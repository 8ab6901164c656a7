/*
 * Each model passes through the event mapper before serialization, so a mapper that returns null
 * drops the event and yields null.
 */
package app.events

import com.datadog.android.core.persistence.Serializer
import com.datadog.android.event.EventMapper

class EventSerializer(private val eventMapper: EventMapper<Any>, private val serializer: Serializer<Any>) : Serializer<Any> {
    override fun serialize(model: Any): String? {
        val event = eventMapper.map(model) ?: return null
        return serializer.serialize(event)
    }
}
