/*
 * Base edge treatment that draws a straight line along the edge. The legacy entry point sets the
 * centre at half the length, so 10 gives 5, and then passes on to getEdgePath.
 */
package shapes;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    @Deprecated
    public void getLegacyEdgePath(float length, float interpolation, @NonNull ShapePath shapePath) {
        getEdgePath(length, length / 2.0f, interpolation, shapePath);
    }

    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

}
