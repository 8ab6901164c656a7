/*
 * Wraps an ECPrivateKeySpec as a Function0. When invoked it returns
 * ECPrivateKeySpec.masterKeyOf(spec) for kind 0, or preferencesOf(spec) for any other kind.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class Function0SpecAdapter implements Function0 {
    public final int kind;
    public final ECPrivateKeySpec spec;

    public Function0SpecAdapter(ECPrivateKeySpec spec, int kind) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                return ECPrivateKeySpec.masterKeyOf(this.spec);
            default:
                return ECPrivateKeySpec.preferencesOf(this.spec);
        }
    }
}
