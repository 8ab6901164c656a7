/*
 * Retrofit suspend GET calls that fetch remote config files as raw strings.
 */
package auth

import retrofit2.http.GET as GetRequest
import retrofit2.http.Path as PathParam

interface ConfigFileApi {
    @GetRequest("AAA_GA.json")
    suspend fun getConfigJson(): String

    @GetRequest("AAA_ERROR_CODE.json")
    suspend fun getErrorCodeJson(): String

    /**
     * The environment argument fills the first path segment.
     */
    @GetRequest("{environment}/Q1myl4xIXa.txt")
    suspend fun getEnvironmentFile(@PathParam("environment") environment: String): String
}
