package serialization.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Returns the [SerializersModule] instance held by this [Json].
 */
public fun Json.serializersModule(): SerializersModule = this.serializersModule

/**
 * No-op.
 */
public fun Json.configure() {
}
