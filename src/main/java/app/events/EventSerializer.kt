/*
 * Serializes a model by mapping it to an event, then delegating; null mapping yields null.
 */
package app.events

import serialization.Serializer

class EventSerializer(private val eventMapper: EventMapper, private val serializer: Serializer) : Serializer {
    override fun serialize(model: Any): String? {
        val event = eventMapper.map(model) ?: return null
        return serializer.serialize(event)
    }
}
