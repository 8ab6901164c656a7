package app.common

import android.content.Context
import res.Strings
import com.google.gson.JsonObject
import sdk.common.core.extensions.ui.StringDefaults
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/** Turns a result JSON (see [ResultUtils]) into the TMNAuthResult handed to the caller's callback. */
object AuthResultMapper {

    /**
     * Without a status object the result is SDK0003 with the raw response as its message. Otherwise the status's
     * code, message, title and description are taken, a missing title or description falling back to the SDK's
     * own texts (the description naming the code).
     */
    @JvmStatic
    fun toAuthResult(response: JsonObject?, context: Context): TMNAuthResult {
        val status = response?.get("status")?.takeIf { it.isJsonObject }?.asJsonObject
        if (status == null) {
            return TMNAuthResult(
                "SDK0003",
                response?.toString().orEmpty(),
                context.getString(Strings.defaultErrorTitle),
                context.getString(Strings.errorMessage, "SDK0003"),
            )
        }
        val code = ResultUtils.readString(status, "code")
        return TMNAuthResult(
            code,
            ResultUtils.readString(status, "message"),
            StringDefaults.orDefault(ResultUtils.readString(status, "title"), context.getString(Strings.defaultErrorTitle)),
            StringDefaults.orDefault(
                ResultUtils.readString(status, "description"),
                context.getString(Strings.errorMessage, code.orEmpty()),
            ),
        )
    }
}
