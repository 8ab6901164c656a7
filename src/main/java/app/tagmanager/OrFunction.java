package app.tagmanager;

import app.common.Preconditions;

import java.util.List;

/**
 * Resolves the elements of the single list argument in order and returns the first one that
 * resolves to undefined, false or a special value that is true; returns null if none does.
 */
public final class OrFunction extends AbstractFunction {
    @Override
    public final Value doEvaluate(EvaluationContext ctx, Value... args) {
        Preconditions.checkArgument(true);
        // Exactly one argument, and it must be a list.
        Preconditions.checkArgument(args.length == 1);
        Preconditions.checkArgument(args[0] instanceof ListValue);
        for (Value arg : (List<Value>) ((ListValue) args[0]).getElements()) {
            Value resolved = ValueUtils.resolve(ctx, arg);
            // Non-special results such as strings or numbers are never returned; they fall through
            // to the next element.
            if (resolved instanceof SpecialValue
                    && (resolved == SpecialValue.UNDEFINED || resolved == SpecialValue.FALSE || ((SpecialValue) resolved).toBoolean())) {
                return resolved;
            }
        }
        // Also the result for an empty list.
        return SpecialValue.NULL;
    }
}
