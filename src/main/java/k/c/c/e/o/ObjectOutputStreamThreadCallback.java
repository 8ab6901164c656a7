/*
 * Binds an ObjectInputValidation.Application so that a Thread argument goes to
 * ObjectOutputStream.handleThread when the selector is 0, or to handleThreadResult for any other
 * selector. The result of whichever method runs is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class ObjectOutputStreamThreadCallback implements Function1 {
    public final int selector;
    public final ObjectInputValidation.Application application;

    public ObjectOutputStreamThreadCallback(ObjectInputValidation.Application application, int i) {
        this.selector = i;
        this.application = application;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.selector) {
            case 0:
                return ObjectOutputStream.handleThread(this.application, (Thread) obj);
            default:
                return ObjectOutputStream.handleThreadResult(this.application, (Thread) obj);
        }
    }
}
