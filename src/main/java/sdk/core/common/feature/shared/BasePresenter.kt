package sdk.core.common.feature.shared

/**
 * Presenter base: holds the attached [view] until it is detached.
 */
abstract class BasePresenter<V> {
    var view: V? = null
        private set

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }
}
