/*
 * A corner size of a fixed number of units that returns the same value for any bounds; equality
 * and hashing look only at that value.
 */
package shapes;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    public float getSize() {
        return this.size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return this.size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsoluteCornerSize)) {
            return false;
        }
        // Sizes are compared as raw floats with ==; the same-instance case was already handled
        // above.
        return this.size == ((AbsoluteCornerSize) other).size;
    }

    public int hashCode() {
        // Boxes the size so it hashes the same way as the single field that equals compares.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
