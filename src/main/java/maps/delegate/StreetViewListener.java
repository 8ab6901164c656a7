package maps.delegate;

import android.os.IInterface;

/**
 * Callback handed to {@link StreetViewFragmentDelegate#setOnStreetViewLoadedCallback}.
 */
public interface StreetViewListener extends IInterface {
}
