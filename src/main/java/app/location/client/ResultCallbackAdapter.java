/*
 * Routes a settings result by kind. Kind 0 treats the payload as a task source and completes it
 * with the status and a SettingsCheckResponse wrapping the result. Any other kind treats the
 * payload as a LocationSettingsOperation and passes the result to its n.
 */
package app.location.client;

import calls.TaskResults;
import location.ErrorCodeRepository;
import location.SettingsCheckResponse;
import tasks.CancellableTaskSource;

public final class ResultCallbackAdapter extends ItemBuilder {
    public final int kind;
    public final Object payload;

    public ResultCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onResult(ErrorCodeRepository result) {
        switch (this.kind) {
            case 0:
                TaskResults.complete(result.getStatus(), new SettingsCheckResponse(result), (CancellableTaskSource) this.payload);
                return;
            default:
                ((LocationSettingsOperation) this.payload).n(result);
                return;
        }
    }
}
