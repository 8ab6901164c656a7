/*
 * Gson model of ID card fields read from snake_case JSON keys; only laserId is declared non-null.
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class IdCardInfo(
    @SerializedName("laser")
    val laserId: String,
    @SerializedName("first_name_th")
    val firstNameTh: String?,
    @SerializedName("last_name_th")
    val lastNameTh: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?
)
