package maps.delegate;

import android.os.IInterface;

/**
 * Listener passed over Binder to the street view panorama.
 */
public interface StreetViewClickListener extends IInterface {
}
