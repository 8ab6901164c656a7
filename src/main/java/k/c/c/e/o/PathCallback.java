/*
 * Forwards a String argument, together with the captured Path, to one of five text handlers chosen
 * by the kind.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class PathCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final Path path;

    public PathCallback(Path path, int i) {
        this.kind = i;
        this.path = path;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Every branch casts to String, so a non-String argument throws ClassCastException
        // whatever the kind; kinds 4 and above, and negative kinds, reach onTextUpdated.
        switch (this.kind) {
            case 0:
                return Path.onTextEntered(this.path, (java.lang.String) obj);
            case 1:
                return Path.onTextChanged(this.path, (java.lang.String) obj);
            case 2:
                return Path.onTextSubmitted(this.path, (java.lang.String) obj);
            case 3:
                return Path.onTextValidated(this.path, (java.lang.String) obj);
            default:
                return Path.onTextUpdated(this.path, (java.lang.String) obj);
        }
    }
}
