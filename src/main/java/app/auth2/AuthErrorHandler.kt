/*
 * Converts a failure into a TMNAuthResult and delivers it through the callback's onError, choosing
 * the branch by the mode fixed at construction. Mode 0 takes a Throwable and converts it with
 * ResultUtils.toError before mapping. Every other mode takes an error JsonObject and maps it
 * directly with AuthResultMapper. Both branches rewrite the shared FragmentTransitionManager
 * cursors before and after reporting.
 */
package app.auth2

import android.content.Context
import app.common.AuthResultMapper
import app.common.ResultUtils
import com.google.gson.JsonObject
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback
import th.co.dorbetor.sdk.tmnauthpin.utils.FragmentTransitionManager

/** Mode 0 reports a thrown error, any other mode reports an error response. */
class AuthErrorHandler(
    val callback: TMNAuthCallback,
    val context: Context,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 must be wired only where failures arrive as exceptions; any other type
                // throws ClassCastException before onError runs.
                val throwable = o as Throwable
                FragmentTransitionManager.cursorA = (FragmentTransitionManager.cursorB + 5) % 128
                val result = AuthResultMapper.toAuthResult(
                    ResultUtils.toError(
                        throwable
                    ),
                    context
                )
                callback.onError(result)
                val step = FragmentTransitionManager.cursorB + 41
                FragmentTransitionManager.cursorA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            else -> {
                // Every non-zero mode expects a JsonObject response here, which is mapped without
                // going through ResultUtils.
                val response = o as JsonObject
                FragmentTransitionManager.cursorA = (FragmentTransitionManager.cursorB + 27) % 128
                val result = AuthResultMapper.toAuthResult(response, context)
                callback.onError(result)
                FragmentTransitionManager.cursorA = (FragmentTransitionManager.cursorB + 19) % 128
            }
        }
    }
}
