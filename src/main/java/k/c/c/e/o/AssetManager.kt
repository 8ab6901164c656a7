/*
 * Builds an HTTP 400 HttpError by serializing the payload's analyze() value to JSON with Gson and
 * using that JSON as an application/json error response body.
 */
package k.c.c.e.o

import com.google.gson.Gson
import network.HttpError
import network.HttpResponse
import okhttp3.MediaType
import okhttp3.v_2

class AssetManager {
    companion object {
        @JvmStatic
        fun <T> FrameAnalyzer(data: ClipData<out T>): HttpError {
            val gson = Gson()
            val gsonString = gson.toJson(data.analyze())

            val errorMediaType: MediaType? = MediaType.c("application/json")
            val errorResponseBody: v_2 = v_2.a(gsonString, errorMediaType)

            val errorResponse = HttpResponse.error(400, errorResponseBody)

            return HttpError(errorResponse)
        }
    }
}
