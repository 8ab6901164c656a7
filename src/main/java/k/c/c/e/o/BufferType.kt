/*
 * Hosts a screen fragment that binds a lazily built Toast object to itself and answers that
 * object's callbacks by navigating or by showing full-screen error dialogs. All dialog callbacks
 * go through the private attemptAnalyze builder. That builder merges the given text with default
 * strings and runs a caller-supplied action when the dialog's callbacks fire. onViewCreated first
 * touches the lazy object and then registers the back-press handler, which needs
 * viewLifecycleOwner. onDestroy calls detachView on the same object.
 */
package k.c.c.e.o

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import resources.Colors
import resources.Drawables
import resources.Layouts
import resources.Strings
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

class BufferType : SyncFailedException(Layouts.bufferTypeScreen), Toolbar.Activity {

    /**
     * Created on first access and handed this fragment through analyze(this). onViewCreated is
     * where it is first read, and onDestroy detaches it.
     */
    private val BuildConfig: Toolbar.ActionBar by lazy {
        Toast().also { it.analyze(this) }
    }
    private val attemptAnalyze: InMemoryDexClassLoader? by lazy {
        // Null when the fragment has no arguments Bundle. Otherwise it is read from the arguments
        // on first access.
        arguments?.let { TextView.Activity.attemptAnalyze(it).attemptAnalyze }
    }

    private fun analyze(group: ThreadGroup<*>?) {
        // Returns without doing anything once the fragment is no longer attached to an activity.
        val currentActivity = activity ?: return
        Byte.analyze(
            currentActivity,
            group?.status?.getImageProcessor(),
            group?.status?.analyze(),
            group?.status?.BuildConfig(),
            group?.FrameAnalyzer()?.attemptAnalyze()
        )
    }

    private fun attemptAnalyze(title: String?, message: String?, code: String?, onClick: Function0<Unit>) {
        val defaultTitle = getString(Strings.defaultErrorTitle)
        // The given title and the default string are both passed to
        // BootstrapMethodError.BuildConfig. The message also goes through Byte.BuildConfig
        // together with the code.
        val fullTitle = BootstrapMethodError.BuildConfig(title, defaultTitle)
        val defaultMessage = getString(Strings.defaultErrorMessage)
        val fullMessage = Byte.BuildConfig(BootstrapMethodError.BuildConfig(message, defaultMessage), code)
        ErrorStyleCommonCashierFullScreenDialogFragment.Params(
            fullTitle,
            fullMessage,
            false,
            true,
            true,
            false,
            getString(Strings.errorDialogButton),
            null,
            { dialog ->
                onClick()
                // Each of the two dialog callbacks runs the caller's action first and then hands
                // the dialog to ClassCastException.analyze.
                ClassCastException.analyze(dialog)
            },
            { dialog ->
                onClick()
                ClassCastException.analyze(dialog)
            },
            null,
            { onClick() },
            false,
            false,
            Drawables.errorIcon,
            null,
            Colors.errorDialogColor
        ).show(childFragmentManager)
    }

    override fun analyze(text: ExtractedText) {
        findNavController().navigate(OnEditorActionListener.StateListAnimator.BuildConfig(text))
    }

    override fun showNoInternetDialog() {
        val title = getString(Strings.noInternetTitle)
        val message = getString(Strings.noInternetMessage)
        // The same code string labels the dialog and is passed again to Byte.attemptAnalyze when
        // the action runs.
        attemptAnalyze(title, message, "SDK0002") {
            // Skipped if the fragment has lost its activity by the time the dialog action fires.
            activity?.let { Byte.attemptAnalyze(it, "SDK0002", title, message, 2) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BuildConfig.getImageProcessor(attemptAnalyze)
        getImageProcessor()
    }

    override fun showDefaultAlertDialog(titleRes: Int, messageRes: Int) {
        // Resource ids are resolved to strings, then handled by the String overload, which uses
        // code SDK0000.
        showDefaultAlertDialog(getString(titleRes), getString(messageRes))
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        attemptAnalyze(title, message, "SDK0000") {
            activity?.let { Byte.attemptAnalyze(it, "SDK0000", title, message, 2) }
        }
    }

    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        attemptAnalyze(title, message, code) {
            activity?.let { Byte.attemptAnalyze(it, code, title, message, 2) }
        }
    }

    /**
     * Title, message and code are all read from group.status. A null group or status leaves all
     * three null, and the dialog action passes the same group to the private analyze.
     */
    override fun getImageProcessor(group: ThreadGroup<*>?) {
        val title = group?.status?.BuildConfig()
        val message = group?.status?.attemptAnalyze()
        val code = group?.status?.getImageProcessor()
        attemptAnalyze(title, message, code) { analyze(group) }
    }

    /**
     * No progress indicator is shown, since both progress callbacks are empty.
     */
    override fun showProgress() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the analyze(this) call in the lazy initializer.
        BuildConfig.detachView()
    }

    override fun hideProgress() {
    }

    private fun getImageProcessor() {
        // Back presses are consumed without any action.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }
}
