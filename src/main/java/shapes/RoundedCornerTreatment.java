/*
 * Draws a rounded corner by moving a ShapePath to the corner start and sweeping an arc whose
 * radius scales with interpolation, so interpolation 0 shrinks the corner to a point.
 */
package shapes;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {
    public final float angle;

    public RoundedCornerTreatment() {
        this.angle = -1.0f;
    }

    @Deprecated
    public RoundedCornerTreatment(float angle) {
        this.angle = angle;
    }

    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        // Starts at (0, radius*interpolation), e.g. (0, 10) for radius 10 and interpolation 1,
        // heading 180 degrees.
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        // Arcs along a circle of radius radius*interpolation touching both axes: angle 90, radius 10 ends at (10, 0).
        shapePath.addArc(0.0f, 0.0f, 2.0f * radius * interpolation, 2.0f * radius * interpolation, 180.0f, angle);
    }
}
