/*
 * Evaluates, with no arguments, to true when the stored opt-out flag is clear and false when it is
 * set.
 */
package app.tagmanager;

import android.content.Context;

import app.common.Preconditions;

public final class OptOutFunction implements Evaluator {
    public final LogoutRepository optOutStore;

    public OptOutFunction(Context context) {
        // The store is obtained once per instance and queried on each evaluation.
        this.optOutStore = LogoutRepository.create(context);
    }

    @Override
    public final Value evaluate(EvaluationContext ctx, Value... args) {
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return new BooleanValue(!optOutStore.isOptedOut());
    }
}
