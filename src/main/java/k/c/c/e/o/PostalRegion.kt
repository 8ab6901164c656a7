/*
 * Gson model of a postal region; postalCode accepts either the postal_code or postalCode JSON key.
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class PostalRegion(

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("postal_code", alternate = ["postalCode"])
    var postalCode: String
)
