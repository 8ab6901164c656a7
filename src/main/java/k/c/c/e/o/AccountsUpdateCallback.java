package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Seven-way Function1 over one listener. The argument's runtime type must match the case: 0 and 4
 * take an JsonObject, 1 and 3 a Throwable, 2 a ClipData, 5 a ThreadGroup.
 */
public final class AccountsUpdateCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final OnAccountsUpdateListener listener;

    public AccountsUpdateCallback(OnAccountsUpdateListener onAccountsUpdateListener, int i) {
        this.kind = i;
        this.listener = onAccountsUpdateListener;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return OnAccountsUpdateListener.handleFrame(this.listener, (com.google.gson.JsonObject) obj);
            case 1:
                return OnAccountsUpdateListener.attemptErrorAnalysis(this.listener, (java.lang.Throwable) obj);
            case 2:
                return OnAccountsUpdateListener.processClip(this.listener, (ClipData) obj);
            case 3:
                return OnAccountsUpdateListener.reportAnalysisError(this.listener, (java.lang.Throwable) obj);
            case 4:
                return OnAccountsUpdateListener.processFrame(this.listener, (com.google.gson.JsonObject) obj);
            case 5:
                return OnAccountsUpdateListener.startGroupAnalysis(this.listener, (ThreadGroup) obj);
            // Every kind outside 0 to 5, including negatives, lands here and expects a Throwable.
            default:
                return OnAccountsUpdateListener.handleFrameError(this.listener, (java.lang.Throwable) obj);
        }
    }
}
