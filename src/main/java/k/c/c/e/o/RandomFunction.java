/*
 * Adapts one FlowViewModel to a Kotlin one-argument function, with kind choosing which of six
 * static flow handlers receives the argument. Kinds 0 and 3 expect a FlowResult, 1 and 4 a
 * Throwable, and 2 and the default a JsonObject. Whatever the handler returns goes back to the
 * caller unchanged.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class RandomFunction implements Function1 {
    /**
     * Fixed at construction, so an instance always calls the same handler.
     */
    public final int kind;
    public final FlowViewModel target;

    public RandomFunction(FlowViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return FlowViewModel.onSuccessFlow(this.target, (FlowResult) value);
            case 1:
                return FlowViewModel.onErrorFlow(this.target, (java.lang.Throwable) value);
            case 2:
                return FlowViewModel.onFailureFlow(this.target, (com.google.gson.JsonObject) value);
            case 3:
                return FlowViewModel.onCancelFlow(this.target, (FlowResult) value);
            case 4:
                return FlowViewModel.onLoadFailed(this.target, (java.lang.Throwable) value);
            // Any kind above 4 or below 0 reaches onLoadSuccessForUser, so the value must be a
            // JsonObject.
            default:
                return FlowViewModel.onLoadSuccessForUser(this.target, (com.google.gson.JsonObject) value);
        }
    }
}
