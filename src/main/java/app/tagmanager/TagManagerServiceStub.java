/*
 * Server side of the same binder interface. asInterface gives callers either the in-process object
 * or a proxy. onTransact decodes each incoming parcel by code into a call on one of the abstract
 * methods that subclasses implement. Each case reads its fields in the order the proxy writes
 * them, runs the ParcelUtil leftover-data check, makes the call, and then writes a no-exception
 * reply.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.ParcelUtil;
import ipc.RemoteStub;

public abstract class TagManagerServiceStub extends RemoteStub implements TagManagerService {

    public TagManagerServiceStub() {
        super("com.google.android.gms.tagmanager.internal.ITagManagerService");
    }

    /**
     * A null binder gives null. A binder living in this process answers queryLocalInterface with
     * the object itself, so calls skip parceling, and any other binder is wrapped in a
     * TagManagerServiceProxy.
     */
    public static TagManagerService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerService");
        if (iInterface instanceof TagManagerService) {
            return (TagManagerService) iInterface;
        }
        return new TagManagerServiceProxy(binder);
    }

    @Override
    public final boolean onTransact(int opcode, Parcel data, Parcel reply) {
        // Codes 1, 2, 3, 101 and 102 are handled, and any other code returns false with no reply
        // written.
        switch (opcode) {
            case 1: {
                String statusContainerId = data.readString();
                String statusContainerVersion = data.readString();
                String status = data.readString();
                ParcelUtil.enforceNoDataAvail(data);
                notifyStatus(statusContainerId, statusContainerVersion, status);
                break;
            }
            case 2:
                String containerId = data.readString();
                String containerVersion = data.readString();
                String defaultContainerFilePath = data.readString();
                ResultCallback resultCallback = null;
                // A null binder leaves the callback null. Otherwise a local callback object is
                // used directly and a remote one is wrapped in a ResultCallbackProxy with the
                // callback descriptor.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    if (iInterface instanceof ResultCallback) {
                        resultCallback = (ResultCallback) iInterface;
                    } else {
                        resultCallback = new ResultCallbackProxy(binder, "com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                loadContainer(containerId, containerVersion, defaultContainerFilePath, resultCallback);
                break;
            case 3:
                dispatch();
                break;
            case 101: {
                String eventName = data.readString();
                // The bundle pairs with writeParcelable on the proxy side and is rebuilt through
                // Bundle.CREATOR.
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
                String eventType = data.readString();
                long timestampMillis = data.readLong();
                boolean isPreview = ParcelUtil.readBoolean(data);
                ParcelUtil.enforceNoDataAvail(data);
                sendEvent(eventName, bundle, eventType, timestampMillis, isPreview);
                break;
            }
            case 102:
                flush();
                break;
            default:
                return false;
        }
        // Every handled code reaches this point, so the reply always carries the no-exception
        // marker and no other data.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void sendEvent(String eventName, Bundle bundle, String eventType, long timestampMillis, boolean isPreview);

    @Override
    public abstract void notifyStatus(String containerId, String containerVersion, String status);

    @Override
    public abstract void flush();

    @Override
    public abstract void dispatch();

    @Override
    public abstract void loadContainer(String containerId, String containerVersion, String defaultContainerFilePath, ResultCallback resultCallback);
}
