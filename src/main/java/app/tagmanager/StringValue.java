package app.tagmanager;

/**
 * A string value.
 */
public final class StringValue implements Value {
    private final String value;

    public StringValue(String value) {
        this.value = value == null ? "" : value;
    }

    public final String getString() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StringValue && this.value.equals(((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
