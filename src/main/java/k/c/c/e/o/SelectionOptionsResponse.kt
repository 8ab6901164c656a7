/*
 * Holds selection options that Gson reads from any of three alternative JSON keys.
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName
import kotlin.collections.List

class SelectionOptionsResponse(
    @SerializedName(value = "income_range", alternate = ["source_of_income","purpose_of_transaction"])
    val data: List<SelectionOption>? = null,
)
