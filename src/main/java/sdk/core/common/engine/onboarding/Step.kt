package sdk.core.common.engine.onboarding

/**
 * The onboarding steps that the *StepSupplier lambdas hand out.
 */
internal sealed class Step {
    object Introduction : Step()
    object Verification : Step()
    object Completion : Step()
}
