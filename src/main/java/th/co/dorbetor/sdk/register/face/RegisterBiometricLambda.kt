/*
 * Runs one of two actions for a RegisterBiometricFragment as a no-argument callback, chosen by
 * kind: kind 0 either starts analysis on the fragment's controller or opens a consent web view,
 * and any other kind hands the fragment to RegisterBiometricFragment.getImageProcessor.
 */
package th.co.dorbetor.sdk.register.face

import k.c.c.e.o.ActivityManagerInternal
import kyc.core.common.engine.ops.BootstrapMethodError

import kotlin.jvm.functions.Function0

class RegisterBiometricLambda(
    @JvmField val fragment: RegisterBiometricFragment,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0, negatives included, takes the else branch.
        when (kind) {
            0 -> {
                val controller = fragment.controller
                // The chain is null-safe, so a null from analyze() or
                // processLivenessCheckComplete() leaves livenessCoordinator null, and that null is
                // still passed on.
                val livenessCoordinator = kyc.core.common.engine.ops.Integer.analyze()
                    ?.processLivenessCheckComplete()
                    ?.LivenessCoordinator()
                val imageProcessor = BootstrapMethodError.getImageProcessor(livenessCoordinator, "41")
                val consentUrl = controller.getImageProcessor?.BuildConfig()?.getImageProcessor()
                // Without a consent page the analysis starts right away, otherwise the consent page is shown first
                if (consentUrl.isNullOrBlank()) {
                    // A null anywhere in the consentUrl chain also lands here.
                    controller.attemptAnalyze(imageProcessor)
                } else {
                    controller.attemptAnalyze?.showConsentContentWebView(consentUrl)
                }
            }
            else -> {
                // The fragment, wrapped in the Any? array, is the only argument that depends on
                // this instance.
                RegisterBiometricFragment.getImageProcessor(
                    ActivityManagerInternal.BuildConfig(),
                    ActivityManagerInternal.BuildConfig(),
                    1865889234,
                    ActivityManagerInternal.BuildConfig(),
                    ActivityManagerInternal.BuildConfig(),
                    -1865889233,
                    arrayOf<Any?>(fragment)
                )
            }
        }
    }
}
