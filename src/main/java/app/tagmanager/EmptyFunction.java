package app.tagmanager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A function that takes no arguments and always returns undefined.
 */
public final class EmptyFunction implements Evaluator {
    @Override
    public final Value evaluate(EvaluationContext ctx, Value... args) {
        // Rejects a null or non-empty argument array before returning undefined.
        Preconditions.checkArgument(args != null);
        Preconditions.checkArgument(args.length == 0);
        return SpecialValue.UNDEFINED;
    }
}
