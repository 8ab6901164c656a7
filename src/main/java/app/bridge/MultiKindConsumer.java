/*
 * Runs one of three per-element actions chosen by kind, using a source and an action fixed at
 * construction. Kind 0 passes each accepted File, the shared ArrayList, true and the filter to
 * FileUtil.collectFiles. The other kinds map each element to a spliterator through the source's
 * function c and drain every remaining value into the action.
 */
package app.bridge;

import app.filter.IOFileFilter;

import com.google.common.collect.X_2;
import com.google.common.collect.c0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class MultiKindConsumer implements Consumer {
    public final Object action;
    public final Object source;
    // selects which of the behaviours below this instance performs
    public final int kind;

    public MultiKindConsumer(int kind, Object source, Object action) {
        this.kind = kind;
        this.source = source;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FileUtil.collectFiles((File) obj, (ArrayList) this.source, true, (IOFileFilter) this.action);
                return;
            case 1:
                Spliterator spliterator = (Spliterator) ((X_2) this.source).c.apply(obj);
                // A null spliterator means the element yields nothing, so it is skipped and
                // forEachRemaining is never called on null.
                if (spliterator != null) {
                    spliterator.forEachRemaining((Consumer) this.action);
                    return;
                }
                return;
            default:
                // The default branch uses Spliterator.OfPrimitive so the action can be a primitive
                // consumer matching the spliterator's element type.
                Spliterator.OfPrimitive spliterator1 = (Spliterator.OfPrimitive) ((c0_2) this.source).c.apply(obj);
                if (spliterator1 != null) {
                    spliterator1.forEachRemaining(this.action);
                    return;
                }
                return;
        }
    }
}
