package sdk.core.common.engine.onboarding

import kotlin.jvm.internal.Lambda

internal object IntroductionStepSupplier : Lambda<Step.Introduction>(0), () -> Step.Introduction {
    override fun invoke() = Step.Introduction
}
