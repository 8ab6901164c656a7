/*
 * Transform that wraps a corner size in an AdjustedCornerSize with this offset, leaving an
 * UnadjustedCornerSize unchanged.
 */
package shapes;

public final class CornerSizeOffset implements CornerSizeTransform {
    public final float offset;

    public CornerSizeOffset(float offset) {
        this.offset = offset;
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        CornerSize currentTop = cornerSize;
        return (currentTop instanceof UnadjustedCornerSize)
                ? cornerSize
                : new AdjustedCornerSize(this.offset, currentTop);
    }
}
