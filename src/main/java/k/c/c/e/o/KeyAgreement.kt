/*
 * Gson-mapped holder for a single pin string, serialized under the name pin.
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName as FieldName

class KeyAgreement(
    @field:FieldName("pin")
    @get:JvmName("getImageProcessor")
    val pin: String
)
