package maps.delegate;

import android.os.IInterface;

/**
 * Binder interface passed to {@link MapDelegate#setOnMapLoadedCallback}.
 */
public interface OverlayDelegate extends IInterface {
    /**
     * Unlike the other interfaces here, these methods declare no RemoteException.
     */
    void setOnTileLoadedListener(OnTileLoadedListener listener);
    void deactivate();
}
