/*
 * Drives the login and profile screens: each public action shows progress, reads the access token
 * from SessionStore (an empty string when there is no session) and hands a request to the
 * TaskRunner with three callbacks. The first callback takes the ApiResponse, the second takes an
 * m_2 value that ApiErrorHandler turns into error details, and the third takes a Throwable. Every
 * callback does nothing when view is null and otherwise hides progress before updating the view.
 */
package app.core.common.presentation.auth

import sdk.core.common.entity.model.ApiResponse

import com.google.gson.m_2
import io.reactivex.Single

class AuthPresenter private constructor(
    private val repository: AuthRepository,
    private val task: TaskRunner
) : AuthContract.Presenter() {

    /**
     * The no-argument constructor wires a fresh AuthRepository and DefaultTaskRunner; the private
     * one takes both explicitly.
     */
    constructor() : this(
        repository = AuthRepository(), task = DefaultTaskRunner()
    )

    override fun clear() {
        super.clear()
        // The runner's run is called only after the base class has cleared its own state.
        task.run()
    }

    fun login(password: String, userId: String) {
        view?.showProgress()
        val token = SessionStore.getSession()?.accessToken ?: ""
        task.execute(
            repository.api.login(token, LoginRequest(password, userId)),
            { completeGroupProgress(it) },
            { completeWithResult(it) },
            { handleError(it) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun start() {
        view?.showProgress()
        val token = SessionStore.getSession()?.accessToken ?: ""
        val userId = SessionStore.getSession()?.userId ?: ""
        // The dispatcher gets the API instance, the token and the request in this order, and the
        // cast below assumes its result is a Single of the profile response.
        val arguments = arrayOf<Any?>(repository.api, token, ProfileRequest(userId))
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        val thirdKey = DispatchKeys.next()
        // The profile request is resolved through the dispatcher rather than a direct API call
        task.execute(
            CallDispatcher.dispatch(
                secondKey, 2040787813, DispatchKeys.next(), -2040787811, thirdKey, arguments, firstKey
            ) as Single<ApiResponse<ProfileData>>,
            { applyGroupOutput(it) },
            { onResult(it) },
            { reportError(it) }
        )
    }

    private fun completeWithResult(m: m_2) {
        view?.let { description ->
            description.hideProgress()
            ApiErrorHandler.handleWithDetails(m, description) { thread -> finishTaskEntry(description, thread) }
        }
    }

    private fun onResult(m: m_2) {
        view?.let { description ->
            description.hideProgress()
            ApiErrorHandler.handleWithDetails(m, description) { thread -> completeTaskEntry(description, thread) }
        }
    }

    private fun handleError(e: Throwable) {
        view?.let { description ->
            description.hideProgress()
            ErrorHandler.handle(e, description)
            // After the generic error handling, the login error element is hidden rather than
            // shown with a message.
            description.showLoginError(isVisible = false)
        }
    }

    private fun completeTaskEntry(description: AuthContract.View, thread: ErrorDetail) {
        description.showProfileError(thread.getMessage(), thread.getFieldErrors())
    }

    private fun finishTaskEntry(description: AuthContract.View, thread: ErrorDetail) {
        description.showLoginError(thread.getMessage(), thread.getFieldErrors())
    }

    private fun completeGroupProgress(group: ApiResponse<*>) {
        view?.let { description ->
            description.hideProgress()
            description.onLoginSuccess()
        }
    }

    private fun applyGroupOutput(group: ApiResponse<ProfileData>) {
        view?.let { description ->
            description.hideProgress()
            // A missing data object or display name falls back to an empty string.
            description.showDisplayName(group.getData()?.getDisplayName() ?: "")
        }
    }

    private fun reportError(e: Throwable) {
        view?.let { description ->
            description.hideProgress()
            ErrorHandler.handle(e, description)
            description.showProfileError(isVisible = false)
        }
    }
}
