/*
 * Defers a primary or secondary action on a captured Path until invoked, returning that handler's
 * result.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class PathSupplier implements Function0 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final Path path;

    public PathSupplier(Path path, int i) {
        this.kind = i;
        this.path = path;
    }

    @Override
    public final java.lang.Object invoke() {
        // Only kind 0 runs the primary action; any other value runs the secondary one.
        switch (this.kind) {
            case 0:
                return Path.onPrimaryAction(this.path);
            default:
                return Path.onSecondaryAction(this.path);
        }
    }
}
