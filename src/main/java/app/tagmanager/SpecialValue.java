package app.tagmanager;

/**
 * The runtime's shared constant values: undefined, null and false.
 */
public final class SpecialValue implements Value {
    public static final SpecialValue UNDEFINED = new SpecialValue("undefined");
    public static final SpecialValue NULL = new SpecialValue("null");
    public static final Value FALSE = new BooleanValue(false);

    private final String name;

    private SpecialValue(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
