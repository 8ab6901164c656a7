/*
 * Defers one of two no-argument BufferType calls on a captured type until invoked.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class BufferTypeSupplierAlt implements Function0 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final BufferType type;

    public BufferTypeSupplierAlt(BufferType bufferType, int i) {
        this.kind = i;
        this.type = bufferType;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 returns the result of createToast; any other kind returns argumentsOf.
        switch (this.kind) {
            case 0:
                return BufferType.createToast(this.type);
            default:
                return BufferType.argumentsOf(this.type);
        }
    }
}
