/*
 * Gson wrapper whose status and data fields fill from the "status" and "data" JSON keys; the
 * no-argument constructor starts both as null.
 */
package k.c.c.e.o

import app.core.data.network.api.ErrorInfo
import com.google.gson.annotations.SerializedName

open class HalfFloat<T> private constructor(
    @field:SerializedName("status") @get:JvmName("analyze") val status: ErrorInfo?,
    @field:SerializedName("data") @get:JvmName("attemptAnalyze") val data: T?
) {
    constructor() : this(null, null)

    override fun toString(): String {
        return "CommonResponse(status=$status, data=$data)"
    }
}
