package app.map.model;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.Tile;

/**
 * Implementations map three integers to a Tile; DEFAULT is one instance shared by all users.
 */
public interface ValueFactory {

	/**
	 * Shared instance holding -1 for its first two values and null for the third.
	 */
	@NonNull
    Tile DEFAULT = new Tile(-1, -1, null);

    /**
	 * Creates the value for the given three integers.
	 */
	Tile create(int top, int left, int right);
}
