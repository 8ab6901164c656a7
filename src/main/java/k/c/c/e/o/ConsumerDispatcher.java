/*
 * Feeds each accepted value into one of five static handlers along with a captured Function1,
 * casting that function to the concrete callback class the handler needs.
 */
package k.c.c.e.o;

import java.lang.Override;

import hk.ValueConsumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements ValueConsumer {
    // Selects the handler that accept() forwards to.
    public final int kind;
    /**
     * Cast per kind: 0 needs a G3.DispatchingCallback, 1 an OutputStreamCallback, 2 a
     * PermissionCallback, and 3 or any other value a MultiTargetCallback.
     */
    public final Function1 function;

    public ConsumerDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Kind 3 and the default share the MultiTargetCallback cast but reach different handlers.
        switch (this.kind) {
            case 0:
                OutputStream.invokeFunction((G3.DispatchingCallback) this.function, obj);
                return;
            case 1:
                OutputStream.handleCallback((OutputStreamCallback) this.function, obj);
                return;
            case 2:
                Permission.invokeConsumer((PermissionCallback) this.function, obj);
                return;
            case 3:
                TimeInterpolator.accept((MultiTargetCallback) this.function, obj);
                return;
            default:
                Type.callWithValue((MultiTargetCallback) this.function, obj);
                return;
        }
    }
}
