package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the argument together with both captured objects. Kind 0 expects a ThreadGroup; every
 * other kind, not just 1, expects an JsonObject.
 */
public final class AccountsPairCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final OnAccountsUpdateListener listener;
    public final ScopedCoroutineOwner owner;

    public AccountsPairCallback(OnAccountsUpdateListener onAccountsUpdateListener, ScopedCoroutineOwner owner, int i) {
        this.kind = i;
        this.listener = onAccountsUpdateListener;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return OnAccountsUpdateListener.scheduleGroupAnalysis(this.listener, this.owner, (ThreadGroup) obj);
            default:
                return OnAccountsUpdateListener.scheduleFrameAnalysis(this.listener, this.owner, (com.google.gson.JsonObject) obj);
        }
    }
}
