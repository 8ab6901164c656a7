/*
 * Base corner treatment that draws nothing. getCornerPathWithSize turns the corner size into a
 * radius for the given bounds and passes it to getCornerPath. By default, getCornerPath ignores
 * the radius and calls the empty legacy method, so a subclass draws by overriding one of these
 * steps.
 */
package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class CornerTreatment {
    @Deprecated
    public void getLegacyCornerPath(float angle, float interpolation, @NonNull ShapePath shapePath) {
    }

    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        getLegacyCornerPath(angle, interpolation, shapePath);
    }

    public void getCornerPathWithSize(@NonNull ShapePath shapePath, float angle, float interpolation, @NonNull RectF bounds, @NonNull CornerSize cornerSize) {
        getCornerPath(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
    }
}
