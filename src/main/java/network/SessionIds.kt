package network

import java.util.UUID
import kotlin.random.Random

object SessionIds {
    /**
     * Generates a 32-character session ID by picking random characters
     * of a UUID with its dashes removed.
     */
    fun generateSessionId(): String {
        val uuid = UUID.randomUUID().toString()
        val cleanUuid = uuid.replace("-", "")
        val chars = cleanUuid.toCharArray()
        
        val random = Random.Default
        // Characters are drawn with replacement, so repeats are possible. The result is always 32
        // lowercase hex characters.
        return (0 until 32)
            .map { chars[random.nextInt(chars.size)] }
            .joinToString("")
    }
}
