/*
 * Gets and sets a View on the marker behind the inherited handle, passing it across as a wrapped
 * object and turning each RemoteException into ApiRuntimeException.
 */
package app.map.model;

import android.os.RemoteException;
import android.view.View;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrappers;
import remote.MarkerHandle;
import remote.MarkerRemote;

/**
 * Controls the view shown for a remote marker.
 */
public class MarkerInfoWindow extends RemoteHandle {

	public MarkerInfoWindow(MarkerHandle marker) {
		super(marker);
	}

	public View getView() {
		try {
			IObjectWrapper view = ((MarkerRemote)super.handle).getView();
			// The cast throws ClassCastException if the unwrapped object is not a View.
			return (View) ObjectWrappers.unwrap(view);
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

	public void setView(View view) {
		// A null view skips the parent check and is still wrapped and sent.
		if (view != null) {
			if (view.getParent() != null) {
				throw new IllegalArgumentException("View already has a parent, can not be used as Marker");
			}
		}
		try {
			((MarkerRemote)super.handle).setView(ObjectWrappers.wrap(view));
		} catch (RemoteException e) {
			throw new ApiRuntimeException(e);
		}
	}

}
