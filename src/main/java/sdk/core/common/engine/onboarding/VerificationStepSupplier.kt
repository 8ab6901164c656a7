package sdk.core.common.engine.onboarding

import kotlin.jvm.internal.Lambda

internal object VerificationStepSupplier : Lambda<Step.Verification>(0), () -> Step.Verification {
    override fun invoke() = Step.Verification
}
