package app.article

import io.reactivex.functions.Consumer

/**
 * RxJava consumer over a one-argument handler, as the SDK facades subscribe their result and error
 * handlers (FragmentTransitionManager, NaviExt, ResourceUtil). index tells the wrapped handlers
 * apart; every value is handed to handler as it comes.
 */
class IndexedConsumer(
    @JvmField val handler: Function1<Any?, *>,
    @JvmField val index: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler.invoke(value)
    }
}
