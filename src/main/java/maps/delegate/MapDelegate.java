/*
 * Declares what a map object offers across a binder boundary. It covers reading and moving the
 * camera, adding and removing overlays, switching display layers such as traffic, indoor and
 * buildings, and registering listeners for camera, click, drag, info window, location and indoor
 * events. It also carries the host view's lifecycle calls. Every method throws RemoteException, so
 * any call can fail if the binder link breaks, and callers must handle that. Camera updates,
 * location sources, adapters and snapshot bitmaps travel as IObjectWrapper handles rather than
 * typed values. Both MapFragmentDelegate.getMap and MapViewDelegate.getMap return one.
 */
package maps.delegate;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.map.model.CircleOptions;
import app.map.model.CircleOptions2;
import app.map.model.MarkerOptionsBase;
import app.map.model.MarkerOptionsSpec;
import app.map.model.MarkerRef;
import app.map.model.PolygonOptions;
import app.map.model.PolylineOptions;
import app.map.model.TileOverlayOptions;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import core.Circle;
import core.CircleHandle;
import core.IndoorBuilding;
import core.Marker;
import core.MarkerHandle;
import core.Polygon;
import core.Polyline;
import core.TileOverlay;
import core.UiSettings;
import wrapper.IObjectWrapper;

/**
 * Binder interface of the map itself: camera, overlays, listeners and lifecycle.
 */
public interface MapDelegate extends IInterface {
    @NonNull CameraPosition getCameraPosition() throws RemoteException;
    /**
     * Each add method takes the options value for one overlay and returns the overlay object the
     * implementation created from it.
     */
    Marker addMarker(MarkerOptionsSpec markerOptions) throws RemoteException;
    Polygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;
    Polyline addPolyline(PolylineOptions polylineOptions) throws RemoteException;
    Circle addCircle(CircleOptions2 circleOptions) throws RemoteException;
    CircleHandle addGroundOverlay(CircleOptions groundOverlayOptions) throws RemoteException;
    TileOverlay addTileOverlayOptions(TileOverlayOptions tileOverlayOptions) throws RemoteException;
    MarkerHandle addTileOverlay(MarkerOptionsBase tileOverlayOptions) throws RemoteException;

    /**
     * The camera update arrives as an IObjectWrapper handle, not a typed value, so both sides must
     * agree on what it wraps; animateCameraWithCallback also takes an int duration.
     */
    void moveCamera(IObjectWrapper cameraUpdate, CancelableCallbackDelegate callback) throws RemoteException;
    void animateCameraWithCallback(IObjectWrapper cameraUpdate, int duration, CancelableCallbackDelegate callback) throws RemoteException;
    void stopAnimation() throws RemoteException;


    void setMapStyle(String mapStyle) throws RemoteException;
    @NonNull String resolveMapStyle(@NonNull String mapStyle) throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;
    float getMinZoomLevel() throws RemoteException;

    void setMinZoomPreference(float zoomPreference) throws RemoteException;
    void setMaxZoomPreference(float zoomPreference) throws RemoteException;

    /**
     * resetMinMaxZoomPreference takes no arguments, so it acts on the min and max preferences
     * together, not one at a time.
     */
    void resetMinMaxZoomPreference() throws RemoteException;

    void setCameraBounds(LatLngBounds bounds) throws RemoteException;

    /**
     * The location source must be non-null and crosses as a wrapped object handle.
     */
    void setLocationSource(@NonNull IObjectWrapper locationSource) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;
    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    @NonNull Location getMyLocation() throws RemoteException;

    /**
     * The map type is a plain int and this interface defines no constants for it, so caller and
     * implementation must agree on the values.
     */
    int getMapType() throws RemoteException;
    void setMapType(int mapType) throws RemoteException;
    boolean isTrafficEnabled() throws RemoteException;
    void setTrafficEnabled(boolean enabled) throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;
    void setIndoorEnabled(boolean enabled) throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;
    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setOnCameraMoveStartedListener(IndoorStateChangeListenerDelegate listener) throws RemoteException;
    void setOnCameraStopListener(OnCameraStopListener listener) throws RemoteException;

    void setOnCameraChangeListener(OnCameraChangeListener listener) throws RemoteException;

    void setOnCameraMoveListener(OnCameraMoveListener listener) throws RemoteException;
    void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) throws RemoteException;
    void setOnCameraIdleListener(OnCameraIdleListener listener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener markerClickListener) throws RemoteException;

    void setOnMarkerDragListener(OnMarkerDragListener listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(OnInfoWindowClickListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) throws RemoteException;

    void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) throws RemoteException;

    void setInfoWindowAdapter(@NonNull IObjectWrapper adapter) throws RemoteException;

    void setOnMapClickListener(InfoWindowClickListenerDelegate listener) throws RemoteException;
    void setOnMapLongClickListener(OnMapLongClickListener listener) throws RemoteException;
    void setOnPolylineClickListener(OnPolylineClickListener listener) throws RemoteException;
    void setOnPolygonClickListener(OnPolygonClickListener listener) throws RemoteException;
    void setOnPoiClickListener(OnPoiClickListener listener) throws RemoteException;
    void setOnGroundOverlayClickListener(OnGroundOverlayClickListener groundOverlayClickListener) throws RemoteException;

    void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) throws RemoteException;

    void setOnMarkerInfoWindowListener(OnMarkerInfoWindowClickListener listener) throws RemoteException;

    /**
     * Results come back through SnapshotReadyCallback, whose stub accepts either a Bitmap or a
     * wrapped object; snapshotWithBitmap also hands over a wrapped bitmap.
     */
    void snapshot(SnapshotReadyCallback callback) throws RemoteException;
    void snapshotWithBitmap(SnapshotReadyCallback callback, IObjectWrapper bitmap) throws RemoteException;
    UiSettings getUiSettings() throws RemoteException;
    @NonNull UiSettingsRemote getMapSettings() throws RemoteException;
    /**
     * The four padding values are ints in the order left, top, right, bottom.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;
    boolean isMyLocationButtonEnabled() throws RemoteException;

    @NonNull ProjectionDelegate getProjection() throws RemoteException;
    void setOnMapTouchListener(OnMarkerInfoWindowListener listener) throws RemoteException;
    void clear() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;
    void setCompassEnabled(boolean compass) throws RemoteException;
    void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) throws RemoteException;

    boolean removeMarker(MarkerRef markerOptions) throws RemoteException;
    void setOnMapLoadedCallback(OverlayDelegate callback) throws RemoteException;
    /**
     * The colour scheme is an int with no constants defined here; getMapColorScheme returns it as
     * an int too.
     */
    void setMapColorScheme(int colorScheme) throws RemoteException;
    int getMapColorScheme() throws RemoteException;
    void setOnMapCameraListener(OnMapCameraListener onMapCameraListener) throws RemoteException;
    /**
     * Among the setters only setAllGesturesEnabled returns a boolean.
     */
    boolean setAllGesturesEnabled(boolean enable) throws RemoteException;
    void setOnPolylineLongClickListener(OnPolylineLongClickListener listener) throws RemoteException;
    void setOnPolygonLongClickListener(OnPolygonLongClickListener listener) throws RemoteException;
    IndoorBuilding getIndoorBuilding() throws RemoteException;
    void setOnMyLocationClickListener(OnMapIdleListener listener) throws RemoteException;

    // lifecycle callbacks of the hosting view
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;
    /**
     * Every lifecycle method that takes a Bundle requires it non-null, so a caller with no saved
     * state must still pass a Bundle.
     */
    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;
    void onResume() throws RemoteException;
    void onPause() throws RemoteException;
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
    void onRestoreState(@NonNull Bundle state) throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;
    void onDetach() throws RemoteException;
}
