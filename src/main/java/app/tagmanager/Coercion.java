package app.tagmanager;

/**
 * JavaScript-style conversions between runtime values.
 */
public final class Coercion {
    private Coercion() {
    }

    /**
     * ToNumber: strings are parsed (blank gives 0, anything else unparsable NaN), true is 1,
     * false and null 0, undefined NaN; a list converts through its string form.
     */
    public static double toNumber(Value value) {
        if (value instanceof NumberValue) {
            return ((NumberValue) value).getNumber();
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).getBoolean() ? 1.0 : 0.0;
        }
        if (value == SpecialValue.NULL) {
            return 0.0;
        }
        if (value instanceof StringValue || value instanceof ListValue) {
            String string = toStringValue(value).trim();
            if (string.isEmpty()) {
                return 0.0;
            }
            try {
                return Double.parseDouble(string);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
        return Double.NaN;
    }

    /**
     * ToInteger: NaN becomes 0 and other numbers are truncated toward zero.
     */
    public static double toDouble(Value value) {
        double number = toNumber(value);
        if (Double.isNaN(number)) {
            return 0.0;
        }
        if (Double.isInfinite(number) || number == 0.0) {
            return number;
        }
        return number < 0 ? Math.ceil(number) : Math.floor(number);
    }

    public static String toStringValue(Value value) {
        if (value instanceof StringValue) {
            return ((StringValue) value).getString();
        }
        return String.valueOf(value);
    }

    /**
     * Numeric addition of both values.
     */
    public static double add(Value left, Value right) {
        return toNumber(left) + toNumber(right);
    }
}
