package app.map.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.Cap;

/* A cap style for an open line end. */
public final class ButtCap extends Cap {

	public ButtCap() {
		// Passes type 0 to the Cap constructor; this class holds no other state.
		super(0);
	}

	@Override
	@NonNull
	public String toString() {
		return "[ButtCap]";
	}
}
