/*
 * Bundles one target object with an integer kind so that a single Mapper class can stand in for
 * many different mapping callbacks. apply uses kind to pick a static helper, casts the stored
 * target to the type that helper expects, and passes the incoming value straight through. Both
 * fields are final and set only in the constructor, so each instance routes to the same helper for
 * its whole life.
 */
package k.c.c.e.o;

import java.lang.Override;

import format.ElementFormatter;
import function.Mapper;
import app.ui.interop.MultiCallback;
import app.lifecycle.DispatchingCallback;

public final class FunctionAdapter2 implements Mapper {
    /**
     * Selects the branch in apply: 0 to 9 pick a named helper, and every other value falls to the
     * error handler.
     */
    public final int kind;
    public final Object target;

    public FunctionAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // The constructor accepts any Object. A target or value whose runtime type does not match
        // the cast for its kind therefore fails with ClassCastException when apply runs, not when
        // the adapter is built.
        switch (this.kind) {
            case 0:
                return CallbackMappers.applyFunction((MultiTargetCallback) this.target, value);
            case 1:
                return CallbackMappers.applyMapper((ElementFormatter) this.target, value);
            case 2:
                return CallbackResolver.resolveCallback((DispatchingCallback) this.target, value);
            case 3:
                return MenuMapper.mapMenu((MenuSource) this.target, value);
            case 4:
                return InteropMappers.applyMapper((MultiCallback) this.target, value);
            case 5:
                return ResultMappers.mapResult((MultiTargetCallback) this.target, value);
            case 6:
                return FlowViewModel.mapResponse((MultiCallback) this.target, value);
            case 7:
                return DispatchMappers.applyFunction((DispatchLambda) this.target, value);
            case 8:
                return DispatchMappers.applyMapper((DispatchingCallback) this.target, value);
            case 9:
                return ElementMappers.applyMapper((ElementFormatter) this.target, value);
            // Every kind outside 0 to 9, negative ones included, lands here, and the value must
            // then be a Throwable.
            default:
                return ErrorHandlers.ignoreError((ErrorTarget) this.target, (java.lang.Throwable) value);
        }
    }
}
