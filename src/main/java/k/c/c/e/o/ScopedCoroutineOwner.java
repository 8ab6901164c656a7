/*
 * Wraps one of ten deferred actions as a no-argument function, with the single captured value cast
 * per kind to the object that action needs. Some branches return the handler's own result while
 * others discard it and return Unit.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ScopedCoroutineOwner implements Function0 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    /**
     * Kind 0 needs a BidirectionalTypeConverter, 1 a View, 4 a Throwable, 5 a Context, 7 an
     * OnAccountsUpdateListener, and any kind above 8 a ScatteringByteChannel.
     */
    public final java.lang.Object value;

    public ScopedCoroutineOwner(java.lang.Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 4, 7 and the default return Unit rather than a handler result.
                BidirectionalTypeConverter.Companion.startScanning((BidirectionalTypeConverter) this.value);
                return kotlin.Unit.INSTANCE;
            case 1:
                return BroadcastBehavior.handleViewAction((View) this.value);
            case 2:
                return BroadcastBehavior.handleBehaviorAction((BroadcastBehavior) this.value);
            case 3:
                return FileChannel.confirmClick((FileChannel) this.value);
            case 4:
                IllegalAccessError.INSTANCE.logErrorCallbackAlias((java.lang.Throwable) this.value);
                return kotlin.Unit.INSTANCE;
            case 5:
                return IllegalThreadStateException.getPreferences((android.content.Context) this.value);
            case 6:
                return InputConnection.handleConnectionAction((InputConnection) this.value);
            case 7:
                OnAccountsUpdateListener.Companion.startFrameAnalysis((OnAccountsUpdateListener) this.value);
                return kotlin.Unit.INSTANCE;
            case 8:
                return PrintStream.dismissFromCallback((PrintStream) this.value);
            default:
                ((ScatteringByteChannel) this.value).onRetryClicked();
                return kotlin.Unit.INSTANCE;
        }
    }
}
