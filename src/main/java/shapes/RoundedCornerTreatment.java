/*
 * Corner treatment that draws a rounded corner whose radius is the given radius scaled by
 * interpolation; the angle field is -1 unless the deprecated constructor sets it.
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
        // Starts the path at distance radius times interpolation along y, at 180 degrees, with a
        // sweep of 180 minus the corner angle.
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        // Ends at (sin a, cos a) times the scaled radius, because sin(90 - a) equals cos a; with a
        // = 90 and a scaled radius of 8, that is (8, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(angle)) * radius * interpolation), (float) (Math.sin(Math.toRadians(90.0f - angle)) * radius * interpolation));
    }
}
