/*
 * Fetches three fixed paths relative to the base URL and returns each raw body as a String.
 */
package com.weldalia.authentication.data.api

import retrofit2.http.GET

interface ConfigAuthorizationInterface {
    @GET("Q1myl4xIXa.txt")
    suspend fun loadConfig(): String

    @GET("AAA_ERROR_CODE.json")
    suspend fun loadErrorCode(): String

    @GET("AAA_GA.json")
    suspend fun loadGA(): String
}
