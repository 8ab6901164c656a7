/*
 * Declares Retrofit suspend GET calls that fetch remote files, relative to the base URL, as String
 * bodies.
 */
package auth

import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigFileApi {
    @GET("AAA_GA.json")
    suspend fun getConfigJson(): String

    @GET("AAA_ERROR_CODE.json")
    suspend fun getErrorCodeJson(): String

    /**
     * Retrofit URL-encodes environment as the folder segment before the fixed file name.
     */
    @GET("{environment}/Q1myl4xIXa.txt")
    suspend fun getEnvironmentFile(@Path("environment") environment: String): String
}
