/*
 * Adapts a Function0 into another Function0 by passing the wrapped source to one of several static
 * helpers, chosen by a fixed kind, and returning that helper's result.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function0;

public final class Function0Adapter implements Function0 {
    public final int kind;
    public final Function0 source;

    public Function0Adapter(Function0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 goes to SecureRandomSpi and kinds 1 to 3 go to UnicodeScript. Any other value
        // uses runCancelAction.
        switch (this.kind) {
            case 0:
                return SecureRandomSpi.runMethodCallReference(source);
            case 1:
                return UnicodeScript.runDismissAction(source);
            case 2:
                return UnicodeScript.runConfirmAction(source);
            case 3:
                return UnicodeScript.runClickAction(source);
            default:
                return UnicodeScript.runCancelAction(source);
        }
    }
}
