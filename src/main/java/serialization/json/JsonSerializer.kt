package serialization.json

import kotlinx.serialization.json.Json

/**
 * Returns the [al.s_2] instance held by this [Json].
 */
public fun Json.serializersModule(): al.s_2 = h()

/**
 * No-op.
 */
public fun Json.configure() {
}
