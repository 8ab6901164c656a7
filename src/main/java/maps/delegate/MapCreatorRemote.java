/*
 * Declares the remote entry point for creating and setting up map and street-view delegates. Every
 * method can throw RemoteException, so callers must handle a failure on every call. The factory
 * methods each take a wrapped object, and two of them also take an options object:
 * GoogleMapOptions yields a MapViewDelegate and StreetViewPanoramaOptions yields a
 * StreetViewFragmentRemote.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import ipc.ClickableNode;
import wrapper.IObjectWrapper;

public interface MapCreatorRemote extends IInterface {
    BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;

    int getRendererVersion() throws RemoteException;

    MapFragmentDelegate newLiteDelegate(IObjectWrapper objectWrapper) throws RemoteException;

    void setMapId(IObjectWrapper objectWrapper, String mapId) throws RemoteException;

    ClickableNode getMapCreatorDelegate() throws RemoteException;

    /**
     * This method and initializeWithRenderer take identical parameters, so an implementation can
     * tell them apart only by which one is called.
     */
    void initialize(IObjectWrapper objectWrapper, int mapsRenderer) throws RemoteException;
    void initializeWithRenderer(IObjectWrapper objectWrapper, int mapsRenderer) throws RemoteException;
    StreetViewFragmentDelegate newStreetViewFragmentDelegate(IObjectWrapper objectWrapper) throws RemoteException;

    MapViewDelegate newMapFragmentDelegate(IObjectWrapper objectWrapper, GoogleMapOptions mapOptions) throws RemoteException;

    StreetViewFragmentRemote newStreetViewViewDelegate(IObjectWrapper objectWrapper, StreetViewPanoramaOptions mapOptions) throws RemoteException;

    void onCreate(IObjectWrapper objectWrapper) throws RemoteException;
}
