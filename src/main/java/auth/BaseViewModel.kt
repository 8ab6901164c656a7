package auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Base of the web-view screens' view models: the analytics hooks each screen reports through,
 * and a launcher that runs work in the view model's scope.
 */
abstract class BaseViewModel : ScopedViewModel() {
    abstract fun trackScreen(screenName: String)
    abstract fun logLoadingEvent(url: String, screen: String, event: String)
    abstract fun trackEvent(eventName: String, value: Boolean)

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}

/**
 * Collects this flow in [scope]; the collection ends when the scope is cancelled.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launchIn(scope)
