/*
 * Answers whether a runtime value has a named property: lists and strings answer for "length" and
 * for in-range integer indices themselves, and other values are asked through hasProperty.
 */
package app.tagmanager;

import sd.z_2;

public final class HasPropertyFunction extends AbstractFunction {
    public static final HasPropertyFunction INSTANCE = new HasPropertyFunction();

    @Override
    public final RuntimeValue invoke(EvaluationContext evaluationContext, RuntimeValue... args) {
        z_2.a(true);
        // Exactly two arguments are expected: the target, then the key, whose string form is the
        // property name.
        z_2.a(args.length == 2);
        RuntimeValue target = args[0];
        RuntimeValue key = args[1];
        z_2.a(!RuntimeHelpers.isControlSignal(target));
        z_2.a(!RuntimeHelpers.isControlSignal(key));
        String name = TypeConversions.asString(key);
        if (target instanceof ListValue) {
            if ("length".equals(name)) {
                return new BooleanValue(Boolean.TRUE);
            }
            // For key "2" on a three-element list, number 2.0 equals its floor, index 2 prints as
            // "2" and 2 < 3, so the result is true. NaN never equals its floor, so non-numeric
            // keys skip this test. The text must match exactly, so a key with a leading zero fails
            // even if it converts to the same number.
            double number = TypeConversions.asNumber(key);
            if (number == Math.floor(number)) {
                int index = (int) number;
                if (name.equals(Integer.toString(index)) && index >= 0 && index < ((ListValue) target).getElements().size()) {
                    return new BooleanValue(Boolean.TRUE);
                }
            }
        } else if (target instanceof StringValue) {
            if ("length".equals(name)) {
                return new BooleanValue(Boolean.TRUE);
            }
            double number = TypeConversions.asNumber(key);
            if (number == Math.floor(number)) {
                int index = (int) number;
                if (name.equals(Integer.toString(index)) && index >= 0 && index < ((StringValue) target).getValue().length()) {
                    return new BooleanValue(Boolean.TRUE);
                }
            }
            // Unlike a list, a string that fails both tests returns false without calling
            // hasProperty.
            return new BooleanValue(Boolean.FALSE);
        }
        return new BooleanValue(target.hasProperty(name));
    }
}
