/*
 * Wraps a captured CharArrayWriter in a no-argument function that, when invoked, runs either its
 * OTP check or its field setup and returns that result.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class CharArrayWriterSupplier implements Function0 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final CharArrayWriter writer;

    public CharArrayWriterSupplier(CharArrayWriter charArrayWriter, int i) {
        this.kind = i;
        this.writer = charArrayWriter;
    }

    @Override
    public final java.lang.Object invoke() {
        // Only kind 0 verifies; every other value, negatives included, sets up fields.
        switch (this.kind) {
            case 0:
                return CharArrayWriter.verifyOtp(this.writer);
            default:
                return CharArrayWriter.setupFields(this.writer);
        }
    }
}
