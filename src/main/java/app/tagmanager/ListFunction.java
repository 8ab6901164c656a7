/*
 * Implements a conditional: args[0] selects either the then-list in args[1] or the optional
 * else-list in args[2], and the chosen statements run in the current evaluation context.
 */
package app.tagmanager;

import java.util.ArrayList;
import java.util.List;

import sd.z_2;

public final class ListFunction extends AbstractFunction {
    @Override
    public final RuntimeValue invoke(EvaluationContext evaluationContext, RuntimeValue... args) {
        z_2.a(true);
        int length = args.length;
        z_2.a(length == 2 || length == 3);
        z_2.a(args[1] instanceof ListValue);
        if (length == 3) {
            z_2.a(args[2] instanceof ListValue);
        }
        // With two arguments and a false condition, an empty list runs, so nothing happens.
        List statements = TypeConversions.asBoolean(args[0]) ? ((ListValue) args[1]).getElements() : length > 2 ? ((ListValue) args[2]).getElements() : new ArrayList();
        SpecialValue result = RuntimeHelpers.execute(evaluationContext, statements);
        // A control signal from the branch is passed up to the caller, and any other result
        // becomes UNDEFINED.
        return RuntimeHelpers.isControlSignal(result) ? result : SpecialValue.UNDEFINED;
    }
}
