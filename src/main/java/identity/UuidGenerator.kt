package identity

import java.util.UUID

/** Default UUID source, backed by [UUID.randomUUID]. */
object UuidGenerator : UuidSource {
    /**
     * Each call returns a new random UUID; nothing is cached or reused.
     */
    override fun next(): UUID {
        return UUID.randomUUID()
    }
}
