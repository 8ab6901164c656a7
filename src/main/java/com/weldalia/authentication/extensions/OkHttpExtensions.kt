/*
 * Extension helpers for Retrofit and OkHttp: one turns a failed Response into an exception
 * carrying a JSON ErrorMappingModel, and the other wraps a String as a plain-text request body.
 * The error path builds the model from the HTTP code and message, and adds server error details
 * only for a 400 that has an error body.
 */
package com.weldalia.authentication.extensions

import com.google.gson.Gson
import com.weldalia.authentication.data.model.response.ErrorResponse
import com.weldalia.authentication.domain.model.ErrorMappingModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Despite the String return type, every branch ends in error(), so a caller always gets an
 * IllegalStateException whose message is the JSON.
 */
fun <T> Response<T>.toCustomErrorMessage(): String = when {
    this.code() == 400 -> {
        if (this.errorBody() != null) {
            val gson = Gson()
            // string() consumes the one-shot body, and a missing error code or message becomes an
            // empty string.
            val message = gson.fromJson(
                this.errorBody()!!.string(),
                ErrorResponse::class.java
            ) as ErrorResponse
            val errorMapping = ErrorMappingModel(
                this.code(),
                this.message(),
                message.error?.code ?: "",
                message.error?.message ?: ""
            )
            val jsonData = gson.toJson(errorMapping)
            error(jsonData)
        } else {
            val errorMapping = ErrorMappingModel(this.code(), this.message(), "", "")
            val jsonData = Gson().toJson(errorMapping)
            error(jsonData)
        }
    }
    else -> {
        val errorMapping = ErrorMappingModel(this.code(), this.message(), "", "")
        val jsonData = Gson().toJson(errorMapping)
        error(jsonData)
    }
}

fun String.toRequestBodyDataForm(): RequestBody {
   return this.toRequestBody("text/plain".toMediaTypeOrNull())
}
