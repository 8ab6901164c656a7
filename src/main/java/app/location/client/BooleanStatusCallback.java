/*
 * Binder interface for a reply that carries a Status and a boolean flag.
 */
package app.location.client;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface BooleanStatusCallback extends IInterface {
    void onResult(Status status, boolean z);
}
