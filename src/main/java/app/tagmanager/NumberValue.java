package app.tagmanager;

/**
 * A number value (a double, as in JavaScript).
 */
public final class NumberValue implements Value {
    private final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    public final double getNumber() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NumberValue && Double.compare(this.value, ((NumberValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.valueOf(this.value).hashCode();
    }

    /**
     * JavaScript's form: 3 for 3.0, NaN, Infinity and -Infinity.
     */
    @Override
    public final String toString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        }
        if (Double.isInfinite(this.value)) {
            return this.value > 0 ? "Infinity" : "-Infinity";
        }
        if (this.value == Math.rint(this.value) && Math.abs(this.value) < 1e21) {
            return String.valueOf((long) this.value);
        }
        return String.valueOf(this.value);
    }
}
