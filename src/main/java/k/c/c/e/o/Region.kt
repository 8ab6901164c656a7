/*
 * Gson model of a region with a mutable id and name.
 */
package k.c.c.e.o

import com.google.gson.annotations.SerializedName

class Region(

    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String
)
