package shapes;

/**
 * Maps one corner size to another.
 */
public interface CornerSizeTransform {
    CornerSize apply(CornerSize cornerSize);
}
