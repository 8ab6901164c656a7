package sdk.core.ui.feature.screens

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response

/** Runs a request and reports its error body, its successful reply, or its failure. */
internal interface RequestExecutor {
    fun <T> request(
        request: Single<Response<T>>,
        onApiError: (JsonObject?) -> Unit,
        onSuccess: (Response<T>) -> Unit,
        onThrowable: (Throwable) -> Unit,
    )

    fun dispose()
}
