/*
 * Keeps one process-wide, mutable list of persona messages, empty until a caller assigns it.
 */
package app.billing

import android.content.Context

class MessageCache private constructor(context: Context) {
    var messages: List<PersonaMessageData> = emptyList()

    companion object {
        @Volatile
        private var INSTANCE: MessageCache? = null

        fun getInstance(context: Context): MessageCache {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MessageCache(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
}
