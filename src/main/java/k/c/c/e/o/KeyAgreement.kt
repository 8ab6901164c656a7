/*
 * Holds one pin string, which Gson reads and writes under the JSON key "pin".
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class KeyAgreement(
    @field:SerializedName("pin")
    @get:JvmName("getImageProcessor")
    val pin: String
)
