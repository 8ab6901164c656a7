/*
 * Declares a listener that is told when an indoor building gains focus and when indoor state
 * changes.
 */
package maps.delegate;

import android.os.IInterface;

import ipc.UiSettings;

public interface IndoorStateChangeListenerDelegate extends IInterface {
    void onIndoorBuildingFocused();

    void onIndoorStateChange(UiSettings uiSettings);
}
