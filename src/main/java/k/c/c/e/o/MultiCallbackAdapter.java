/*
 * Implements six callback interfaces in one class so a single object can be registered as
 * whichever listener a caller needs, with the untyped target cast per callback. The kind matters
 * only in subscribe, apply and test; onApplyWindowInsets, onComplete and onSuccess ignore it and
 * always cast the target to one fixed type. The target's real class must match both the interface
 * the instance is used through and, where a method switches, the kind.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import bk.EmissionSource;
import bk.ValueEmitter;
import ce.SuccessListener;
import hk.BiMapper;
import hk.Holder;

public final class MultiCallbackAdapter implements SuccessListener, OnCompleteListener, BiMapper, EmissionSource, Holder, OnApplyWindowInsetsListener {
    // Selects the handler that each callback forwards to.
    public final int kind;
    /**
     * Cast on each call, never at construction, so a mismatched target fails only when that
     * callback fires.
     */
    public final java.lang.Object target;

    public MultiCallbackAdapter(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The handler's result is returned as the insets this listener reports back.
        return InternalError.dispatchInsets((G3.InsetsListener) this.target, view, windowInsetsCompat);
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        // Only kind 3 subscribes through ArrayRes; every other kind treats the target as a
        // Q8.AnalysisRequest.
        switch (this.kind) {
            case 3:
                ArrayRes.subscribeEmitter((ArrayRes) this.target, emitter);
                return;
            default:
                StreamCorruptedException.start((Q8.AnalysisRequest) this.target, emitter);
                return;
        }
    }

    @Override
    public final java.lang.Object apply(java.lang.Object first, java.lang.Object second) {
        // Kinds 2, 6, 8 and 10 each pick a distinct combiner and all others merge through
        // TransitionRes; every branch casts the target to W1.PairCombiner and passes both inputs
        // in order.
        switch (this.kind) {
            case 2:
                return AnimatorRes.combineResultsPublic((W1.PairCombiner) this.target, first, second);
            case 6:
                return AssertionError.zipWith((W1.PairCombiner) this.target, first, second);
            case 8:
                return InvalidObjectException.combine((W1.PairCombiner) this.target, first, second);
            case 10:
                return Toast.toPair((W1.PairCombiner) this.target, first, second);
            default:
                return TransitionRes.mergeResults((W1.PairCombiner) this.target, first, second);
        }
    }

    @Override
    public final boolean test(java.lang.Object obj) {
        // Kind 4 uses accept; every other kind uses acceptFiltered, and both cast the target to
        // e8.ElementFormatter.
        switch (this.kind) {
            case 4:
                return AssertionError.accept((e8.ElementFormatter) this.target, obj);
            default:
                return AssertionError.acceptFiltered((e8.ElementFormatter) this.target, obj);
        }
    }

    @Override
    public final void onComplete(Task task) {
        PendingIntent$ActionBar.onTaskComplete((H.ImageCloseable) this.target, task);
    }

    @Override
    public final void onSuccess(java.lang.Object obj) {
        PendingIntent$ActionBar.dispatchResult((ResultCallback) this.target, obj);
    }
}
