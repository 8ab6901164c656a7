/*
 * Fetches the widget configs response as a two-state resumable suspend lambda and returns the
 * Response or null. The first call starts the request with this object as its continuation. If the
 * request suspends, a later invokeSuspend receives its outcome in o. Any exception on either path
 * is logged and becomes null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.worker

import android.util.Log
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import network.ApiClients

internal class FetchPersonaMessagesAction(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the request starts and 1 once it has started; it is set before the call so that a
     * resume takes the branch that reads the result.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchPersonaMessagesAction(2, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        return (create(value, value1 as Continuation<*>) as FetchPersonaMessagesAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        try {
            val response: Any?
            if (label == 0) {
                val widgetApi = ApiClients.widgetApiInstance
                label = 1
                response = suspend { widgetApi.getWidgetConfigs() }.startCoroutineUninterceptedOrReturn(this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // Throws here if the request failed, and the catch below logs that failure.
                response = o.getOrThrow()
            }
            return response as Response<*>?
        } catch (e: Exception) {
            Log.e("WidgetUpdateWorker.shared", "fetch persona messages error", e)
            return null
        }
    }
}
