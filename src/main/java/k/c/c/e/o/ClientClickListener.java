/*
 * Routes a view click to the show or hide password handler of a captured ClientTransactionHandler,
 * passing both the handler and the clicked view.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.view.View;

public final class ClientClickListener implements View.OnClickListener {
    // Selects the handler that onClick() forwards to.
    public final int kind;
    public final ClientTransactionHandler handler;

    public ClientClickListener(ClientTransactionHandler clientTransactionHandler, int i) {
        this.kind = i;
        this.handler = clientTransactionHandler;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 shows the password; any other kind hides it.
        switch (this.kind) {
            case 0:
                ClientTransactionHandler.onShowPasswordClick(this.handler, view);
                return;
            default:
                ClientTransactionHandler.onHidePasswordClick(this.handler, view);
                return;
        }
    }
}
