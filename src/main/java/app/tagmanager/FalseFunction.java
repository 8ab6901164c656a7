package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A function that takes no arguments and always returns false.
 */
public final class FalseFunction implements Evaluator {
    @Override
    public final Value evaluate(EvaluationContext ctx, Value... args) {
        // Rejects null or any arguments; the result never depends on input.
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return SpecialValue.FALSE;
    }
}
