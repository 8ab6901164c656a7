package shapes;

import androidx.annotation.NonNull;

public class EdgeTreatment {
    @Deprecated
    public void getLegacyEdgePath(float length, float interpolation, @NonNull FileUtil shapePath) {
        // Centres on the midpoint: length 10 gives center 5.
        getEdgePath(length, length / 2.0f, interpolation, shapePath);
    }

    public void getEdgePath(float length, float center, float interpolation, @NonNull FileUtil shapePath) {
        // Default edge is a straight line; center and interpolation are ignored.
        shapePath.lineTo(length, 0.0f);
    }

}
