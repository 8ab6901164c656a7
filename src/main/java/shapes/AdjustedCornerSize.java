/*
 * Corner size that adds a fixed offset to another corner size and clamps the result at zero. Each
 * instance wraps a size that is not itself adjusted, with all the offsets summed, so evaluation
 * takes one step and chains that sum the same compare equal.
 */
package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize wrapped;

    public AdjustedCornerSize(float offset, @NonNull CornerSize other) {
        float correctedOffset = offset;
        CornerSize wrapped = other;
        // Flatten nested adjustments into a single offset on the innermost size
        while (wrapped instanceof AdjustedCornerSize) {
            AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) wrapped;
            wrapped = adjustedCornerSize.wrapped;
            // For example, offset 2 over an adjustment of 3 on size S becomes one adjustment of 5
            // on S.
            correctedOffset += adjustedCornerSize.offset;
        }
        this.wrapped = wrapped;
        this.offset = correctedOffset;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // For example, a wrapped size of 4 with offset -6 gives -2, which is clamped to 0; offset
        // 3 would give 7.
        return Math.max(0.0f, this.wrapped.getCornerSize(bounds) + this.offset);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize adjustedCornerSize = (AdjustedCornerSize) other;
        // Only the flattened form is compared, so differently nested chains with the same inner
        // size and summed offset are equal.
        return this.wrapped.equals(adjustedCornerSize.wrapped) && this.offset == adjustedCornerSize.offset;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
