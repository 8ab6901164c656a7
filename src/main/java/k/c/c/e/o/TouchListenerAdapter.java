/*
 * Routes view touch events to one of two handlers on a captured ClientTransactionHandler, passing
 * the view and event through.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerAdapter implements View.OnTouchListener {
    // Selects the handler that onTouch() forwards to.
    public final int kind;
    public final ClientTransactionHandler handler;

    public TouchListenerAdapter(ClientTransactionHandler clientTransactionHandler, int i) {
        this.kind = i;
        this.handler = clientTransactionHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean becomes onTouch's result, telling Android whether the event was
        // consumed; kind 0 uses the field handler and any other kind the scrollable one.
        switch (this.kind) {
            case 0:
                return ClientTransactionHandler.onFieldTouch(this.handler, view, motionEvent);
            default:
                return ClientTransactionHandler.onScrollableTouch(this.handler, view, motionEvent);
        }
    }
}
