package app.map.model;

import androidx.annotation.NonNull;

/* A cap style for an open line end. */
public final class ButtCap extends Cap {

	public ButtCap() {
		// Passes 0 and two nulls to the Cap constructor; this class holds no other state.
		super(0, null, null);
	}

	@Override
	@NonNull
	public String toString() {
		return "[ButtCap]";
	}
}
