package sdk.core.common.engine.onboarding

import kotlin.jvm.internal.Lambda

internal object CompletionStepSupplier : Lambda<Step.Completion>(0), () -> Step.Completion {
    override fun invoke() = Step.Completion
}
