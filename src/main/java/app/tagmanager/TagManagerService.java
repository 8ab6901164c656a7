/*
 * Binder interface for the service. It covers loading a container with a callback for the result,
 * sending timestamped events with a Bundle, status notifications, flushing and dispatching.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TagManagerService extends IInterface {

    void loadContainer(String containerId, String containerVersion, String defaultContainerFilePath, ResultCallback resultCallback)
            throws RemoteException;

    void sendEvent(String eventName, Bundle bundle, String eventType, long timestampMillis, boolean isPreview)
            throws RemoteException;

    void notifyStatus(String status, String containerId, String containerVersion);

    void flush() throws RemoteException;

    void dispatch() throws RemoteException;
}
