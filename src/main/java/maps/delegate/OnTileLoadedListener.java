package maps.delegate;

import android.os.IInterface;

/**
 * Listener passed over Binder to the map.
 */
public interface OnTileLoadedListener extends IInterface {
}
