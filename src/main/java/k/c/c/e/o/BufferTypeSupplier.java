/*
 * Defers a BufferType message call until invoked, capturing the type and two strings so the call
 * needs no arguments later.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class BufferTypeSupplier implements Function0 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    /**
     * Passed to either handler as the second argument, ahead of second, in the same order the
     * constructor takes them.
     */
    public final java.lang.String first;
    public final java.lang.String second;
    public final BufferType type;

    public BufferTypeSupplier(BufferType bufferType, java.lang.String first, java.lang.String second, int i) {
        this.kind = i;
        this.type = bufferType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 calls showMessage; every other kind calls showSdkMessage.
        switch (this.kind) {
            case 0:
                return BufferType.showMessage(this.type, this.first, this.second);
            default:
                return BufferType.showSdkMessage(this.type, this.first, this.second);
        }
    }
}
