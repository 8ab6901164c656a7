/*
 * Builds socket-monitoring log lines for one connection on demand, picked by messageId. Ids 0 to 6
 * each give a specific message, with id 3 delegated to CoroutineLauncher.describe, and any other
 * id falls to the "closed remotely" text. The connection is inserted by string concatenation, so a
 * null connection prints as "null".
 */
package app.dispatch2;

import app.network.Connection;

import kotlin.jvm.functions.Function0;

public final class SocketMonitorLogSupplier implements Function0 {
    public final int messageId;
    public final Connection connection;

    public SocketMonitorLogSupplier(Connection connection, int messageId) {
        this.messageId = messageId;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        int i = this.messageId;
        Connection connection = this.connection;
        switch (i) {
            case 0:
                return "Cancel monitoring for " + connection;
            case 1:
                return "Failed to poll " + connection + ". Ending polling loop. Connection may be unstable now.";
            case 2:
                return "Socket for " + connection + " closed before monitoring started. Skipping polling loop.";
            case 3:
                return CoroutineLauncher.describe(connection);
            case 4:
                return "Commence socket monitoring for " + connection;
            case 5:
                return "Polling socket for " + connection;
            case 6:
                return "Socket still alive for " + connection;
            // Any id outside 0 to 6, negative ones included, lands here.
            default:
                return "Socket closed remotely for " + connection;
        }
    }
}
