package sdk.core.common.feature.shared

import sdk.core.common.error.shared.ErrorDialogView

/**
 * Presenter base: holds the attached [view] until it is detached.
 */
abstract class BasePresenter<V> {
    var view: V? = null

    open fun attachView(view: V) {
        this.view = view
    }

    /** Drops the view and the request in flight. */
    open fun detachView() {
        dispose()
        view = null
    }

    /** Drops the request in flight, if any ([SdkServerPresenter] sends them). */
    open fun dispose() {}

    /** What every SDK screen can show: its progress and the error dialogs. */
    interface View : ErrorDialogView {
        fun showProgress()
        fun hideProgress()
    }
}
