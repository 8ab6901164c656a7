/*
 * Contract for one step run against a LocationClient with a listener key, flag and task source.
 */
package app.location.client;

import app.common.api.ListenerKey;
import app.tasks.CancellableTaskSource;

public interface ClientOperation {
    void performClientOperation(LocationClient locationClient, ListenerKey listenerKey, final boolean check, CancellableTaskSource taskSource);
}
