package app.map.model;

import androidx.annotation.NonNull;

/**
 * Implementations map three integers to a Dimensions; DEFAULT is one instance shared by all users.
 */
public interface ValueFactory {

	/**
	 * Shared instance holding -1 for its first two values and null for the third.
	 */
	@NonNull
    Dimensions DEFAULT = new Dimensions(-1, -1, null);

    /**
	 * Creates the value for the given three integers.
	 */
	Dimensions create(int top, int left, int right);
}
