package app.tagmanager;

/**
 * A boolean value.
 */
public final class BooleanValue implements Value {
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public final boolean getBoolean() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BooleanValue && this.value == ((BooleanValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
