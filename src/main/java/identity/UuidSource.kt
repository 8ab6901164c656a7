package identity

import java.util.UUID

/** Hands out UUIDs. */
interface UuidSource {
    fun next(): UUID
}
