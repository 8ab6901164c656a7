package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A corner size given as a fraction of the shorter side of the bounds; offsets are not added to
 * it.
 */
public final class UnadjustedCornerSize implements CornerSize {
    public final float percent;

    public UnadjustedCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return this.percent * Math.min(bounds.width(), bounds.height());
    }
}
