/*
 * Runs one of several checkout-screen actions on a CheckoutOrderFragment, chosen by the index
 * fixed at construction. The first and last cases pass the fragment to
 * CheckoutOrderFragment.observeLiveData. Cases 1 and 3 switch the adapter's loading state on and
 * off, and case 2 builds a horizontal list layout. Case 4 reads a result from the presenter's
 * imageProcessor and then either shows a dialog or launches the camera. Most branches also rewrite
 * the shared static counters flowCounter and flowSeed, and each write keeps them in 0..127 through
 * % 128.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import androidx.recyclerview.widget.LinearLayoutManager
import liveness.core.common.engine.ui.ContentProviderHolder
import k.c.c.e.o.StyleableRes
import k.c.c.e.o.UserIdInt
import app.resources3.ResourceIds3

/**
 * Because it implements () -> Any?, an instance can be passed wherever a no-argument lambda is
 * expected. Every case returns Unit except case 2, which returns the layout manager.
 */
class CheckoutOrderAction(
    val fragment: CheckoutOrderFragment,
    val caseIndex: Int,
): () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // The fragment goes to observeLiveData only inside this one-element array.
                val args = arrayOf<Any?>(fragment)
                val first = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                val second = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                val third = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                // The three saved attemptAnalyze results and a fourth fresh call are passed in the
                // order second, fresh, args, constant, third, constant, first. The cast means the
                // call must return Unit, or a ClassCastException is thrown.
                CheckoutOrderFragment.observeLiveData(
                    second,
                    ContentProviderHolder.Activity.Activity.attemptAnalyze(),
                    args,
                    -216048565,
                    third,
                    216048573,
                    first
                ) as Unit
            }
            1 -> {
                // The counter advances by a fixed step. For example, flowCounter 10 gives 61, and
                // 61 % 128 stores 61 in flowSeed.
                val counter = CheckoutOrderFragment.flowCounter + 51
                CheckoutOrderFragment.flowSeed = counter % 128
                // Turns adapter loading on. Case 3 turns it off again, so the two are meant to run
                // in pairs.
                fragment.updateAdapterLoading(true)
                val next = CheckoutOrderFragment.flowCounter + 119
                CheckoutOrderFragment.flowSeed = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                Unit
            }
            2 -> {
                // Horizontal and not reversed, built from the fragment's current context.
                val manager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
                // Derives flowCounter from flowSeed. For example, flowSeed 100 gives 179 % 128 =
                // 51.
                CheckoutOrderFragment.flowCounter = (CheckoutOrderFragment.flowSeed + 79) % 128
                manager
            }
            3 -> {
                val counter = CheckoutOrderFragment.flowCounter + 107
                CheckoutOrderFragment.flowSeed = counter % 128
                fragment.updateAdapterLoading(false)
                Unit
            }
            4 -> {
                val counter = CheckoutOrderFragment.flowCounter + 73
                CheckoutOrderFragment.flowSeed = counter % 128
                val result: StyleableRes?
                if (counter % 2 != 0) {
                    result = fragment.presenter.imageProcessor.analyze()
                    7 / 0
                } else {
                    // Both parity branches read the result through the same analyze call, so the
                    // rest of this case sees one nullable StyleableRes.
                    result = fragment.presenter.imageProcessor.analyze()
                }

                // No result: show the "no source of fund selected" dialog
                if (result == null) {
                    // The dialog needs a host activity for its fragment manager. With no activity
                    // attached, nothing is shown.
                    CheckoutOrderFragment.flowCounter = (CheckoutOrderFragment.flowSeed + 53) % 128
                    val activity = fragment.activity
                    if (activity != null) {
                        // The no-argument FrameAnalyzer call supplies the first argument of the
                        // dialog builder below.
                        val icon = UserIdInt.Activity.FrameAnalyzer()
                        // The arguments are icon, title, message, an empty fourth text, the button
                        // label and a false flag. The object returned is shown with the activity's
                        // support fragment manager under a fixed tag.
                        UserIdInt.Activity.FrameAnalyzer(
                            icon,
                            fragment.getString(ResourceIds3.noSofSelectedTitle),
                            fragment.getString(ResourceIds3.noSofSelectedMessage),
                            "",
                            fragment.getString(ResourceIds3.dialogButtonText),
                            false,
                            object : LivenessCallBack {
                                // Both callbacks are empty, so pressing either button runs no code
                                // in this class.
                                override fun primaryButton() {
                                }

                                override fun secondaryButton() {
                                }
                            }
                        ).show(activity.supportFragmentManager, "No SOF Selected Dialog")
                    } else {
                        val next = CheckoutOrderFragment.flowSeed + 119
                        CheckoutOrderFragment.flowCounter = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                    }
                    // Returning here skips launchCamera, so no camera starts without a result.
                    return Unit
                }

                // A flagged result with both texts set shows a warning instead of launching the camera
                if (result.getContext) {
                    // The warning needs LivenessCoordinator to be non-null and non-blank, and
                    // processSessionErrorliveness_release to be the same. If either check fails,
                    // control falls through to launchCamera below.
                    val liveness = result.LivenessCoordinator
                    if (liveness != null) {
                        CheckoutOrderFragment.flowSeed = (CheckoutOrderFragment.flowCounter + 125) % 128
                        if (!liveness.isBlank()) {
                            var seed = CheckoutOrderFragment.flowSeed
                            CheckoutOrderFragment.flowCounter = (seed + 113) % 128
                            val sessionError = result.processSessionErrorliveness_release
                            if (sessionError != null) {
                                seed += 85
                                CheckoutOrderFragment.flowCounter = seed % 128
                                if (!sessionError.isBlank()) {
                                    CheckoutOrderFragment.flowSeed = (CheckoutOrderFragment.flowCounter + 1) % 128
                                    val check = CheckoutOrderFragment.flowSeed + 123
                                    CheckoutOrderFragment.flowCounter = check % 128
                                    if (check % 2 == 0) {
                                        fragment.activity
                                        throw NullPointerException()
                                    }
                                    val activity = fragment.activity
                                    if (activity != null) {
                                        val icon = UserIdInt.Activity.FrameAnalyzer()
                                        // Both fields are read again here. The empty-string
                                        // fallbacks only matter if a value changed after the
                                        // checks above.
                                        val title = result.LivenessCoordinator ?: ""
                                        val message = result.processSessionErrorliveness_release ?: run {
                                            CheckoutOrderFragment.flowCounter = (CheckoutOrderFragment.flowSeed + 69) % 128
                                            ""
                                        }
                                        // Unlike the no-source dialog, this one passes true as its
                                        // sixth argument.
                                        UserIdInt.Activity.FrameAnalyzer(
                                            icon,
                                            title,
                                            message,
                                            "",
                                            fragment.getString(ResourceIds3.dialogButtonText),
                                            true,
                                            object : LivenessCallBack {
                                                override fun primaryButton() {
                                                }

                                                override fun secondaryButton() {
                                                }
                                            }
                                        ).show(activity.supportFragmentManager, "Warning Dialog")
                                        // Showing the warning ends the case, so the camera is not
                                        // launched.
                                        return Unit
                                    }
                                    // Without an activity, the case still returns before
                                    // launchCamera: neither the warning nor the camera appears.
                                    val next = CheckoutOrderFragment.flowCounter + 3
                                    CheckoutOrderFragment.flowSeed = next % 128
                                    if (next % 2 != 0) {
                                        55 / 0
                                    }
                                    return Unit
                                }
                            }
                        }
                    }
                }
                // The camera is started first, then the same result is handed to
                // showLivenessResult. Only results that reach this point, non-null and not blocked
                // by a warning, get here.
                fragment.launchCamera()
                fragment.showLivenessResult(result)
                Unit
            }
            else -> {
                // Mirrors case 0 but uses a different pair of integer constants and updates
                // flowSeed. The return value of observeLiveData is discarded here instead of being
                // cast to Unit.
                val counter = CheckoutOrderFragment.flowCounter + 39
                CheckoutOrderFragment.flowSeed = counter % 128
                val args = arrayOf<Any?>(fragment)
                val first = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                val second = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                val third = ContentProviderHolder.Activity.Activity.attemptAnalyze()
                CheckoutOrderFragment.observeLiveData(
                    second,
                    ContentProviderHolder.Activity.Activity.attemptAnalyze(),
                    args,
                    717418172,
                    third,
                    -717418166,
                    first
                )
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                Unit
            }
        }
    }
}
