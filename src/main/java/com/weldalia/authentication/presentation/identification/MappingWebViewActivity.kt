/*
 * Runs an account mapping flow inside a web view and reports its outcome to a listener kept in the
 * companion object. launch stores that listener and starts the activity. Once the base class
 * reports the web view ready, the screen subscribes to the view model's LiveData and checks
 * connectivity. Page protocol events and view model results then end the screen, mostly through a
 * listener callback followed by finish. URL changes go to the view model, which answers with a
 * request to load or a visibility change.
 */
package com.weldalia.authentication.presentation.identification

import auth.manager.AuthAction
import auth.manager.AuthAction.MAPPING_ALREADY as IDENTI_BROADCAST
import auth.manager.AuthAction.MAPPING_CANCEL as IDENTI_BROADCAST_CANCEL
import auth.manager.AuthAction.MAPPING_FAIL as IDENTI_BROADCAST_FAIL
import auth.manager.AuthAction.MAPPING_SUCCESS as IDENTI_BROADCAST_SUCCESS
import com.weldalia.authentication.presentation.IdentificationListener
import auth.ErrorReporter2 as AuthLogger
import auth.BroadcastViewModel
import auth.ViewModelFactoryProvider
import auth.ViewModelProviders
import auth.ViewModelStoreProvider
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import com.weldalia.authentication.presentation.BaseAuthWebView
import logging.Logger2 as Logger

class MappingWebViewActivity : BaseAuthWebView() {

    private val viewModel: BroadcastViewModel by ViewModelLazy(
        BroadcastViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider { ViewModelProviders.createHomeViewModel() }
    )

    /**
     * Captures the companion listener when this instance is constructed, so onDestroy can tell
     * whether a later launch has replaced it.
     */
    private val launchedListener = listener

    override fun onDestroy() {
        // Reference equality with isFinishing means a configuration-change recreation keeps the
        // listener. A finishing screen whose listener was already replaced by a newer launch
        // leaves the newer one alone.
        if (isFinishing && listener === launchedListener) listener = null
        super.onDestroy()
    }

    override fun onWebViewReady(webView: WebView) {
        // Observers are attached before the connectivity check, so its result has a subscriber to
        // reach.
        observeViewModel()
        viewModel.verifyInternetConnection()
    }

    override fun onProtocolEvent(protocol: String, queryString: String, action: AuthAction?) {
        when (action) {
            // Unlike the other outcomes, this does not finish. It asks the view model for a token,
            // and the answer arrives through the observers below.
            IDENTI_BROADCAST -> viewModel.loadAuthToken()
            IDENTI_BROADCAST_SUCCESS -> {
                listener?.onMappingSuccess()
                finish()
            }
            IDENTI_BROADCAST_FAIL -> {
                listener?.onMappingFailed("failed")
                finish()
            }
            IDENTI_BROADCAST_CANCEL -> {
                listener?.onMappingCancel()
                finish()
            }
            else -> {
                // ignore
            }
        }
    }

    override fun trackEvent(url: String, screen: String, event: String) {
        viewModel.logLoadingEvent(url, screen, event)
    }

    override fun trackScreenEvent(event: String, isSuccess: Boolean) {
        viewModel.trackEvent(event, isSuccess)
    }

    override fun onLoadError(errorCode: Int, errorMessage: String) {
        AuthLogger.report(Exception("Mapping WebView error."), "onWebViewError", "$errorCode : $errorMessage")
    }

    override fun onSslErrorHandled(handler: SslErrorHandler?, error: SslError?) {
        AuthLogger.report(Exception("Mapping WebView error."), "onWebViewSslError", error?.primaryError.toString())
    }

    override fun finishFlow() {
        // Reports a cancel without calling finish itself.
        listener?.onMappingCancel()
    }

    override fun trackScreen(screen: String) {
        viewModel.trackScreen(screen)
    }

    override fun onUrlChanged(url: String?) {
        // Hides the progress bar on every URL change, before the view model inspects the URL.
        binding?.progressBar?.visibility = View.INVISIBLE
        viewModel.handleAuthResult(url)
    }

    private fun observeViewModel() {
        viewModel.noInternetLiveData.observe(this) { errorMessage ->
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            finish()
        }

        viewModel.authResultLiveData.observe(this) { request ->
            Logger.i("(AuthModule) request : $request")
            // Loads the view model's URL together with its header map into the same web view.
            binding?.webView?.loadUrl(request.url, request.header)
        }

        viewModel.resultLiveData.observe(this) { visibility ->
            binding?.registerButton?.visibility = visibility
        }

        viewModel.progressLiveData.observe(this) { visibility ->
            binding?.progressBar?.visibility = visibility
        }

        viewModel.successLiveData.observe(this) {
            // An already-mapped result from the view model maps to onMappingAlready, not
            // onMappingSuccess.
            listener?.onMappingAlready()
            finish()
        }

        viewModel.errorLiveData.observe(this) { message ->
            listener?.onMappingFailed(message ?: "failed")
            finish()
        }
    }

    companion object {
        /**
         * Held in the companion object rather than the activity, so it survives a recreated
         * instance; launch stores it before starting the activity, and each launch replaces the
         * previous listener. The screen it was launched for clears it when that screen finishes,
         * unless a later launch has already replaced it.
         */
        var listener: IdentificationListener? = null

        fun launch(context: Context?, identificationListener: IdentificationListener) {
            // With a null context nothing happens, and the previous listener stays in place.
            context ?: return
            // Set before startActivity so the new instance's launchedListener captures this
            // listener.
            listener = identificationListener
            context.startActivity(Intent(context, MappingWebViewActivity::class.java))
        }
    }
}
