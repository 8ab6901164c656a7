/*
 * Contract for working out a corner size, in float units, from a given bounding rectangle.
 */
package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface CornerSize {
    float getCornerSize(@NonNull RectF bounds);
}
