/*
 * Maps the ordinals of three D_2.b_2 constants to switch case numbers 1 to 3; a constant absent at
 * run time is skipped, and its slot, like that of any other constant, stays 0.
 */
package app.serialization2;

import app.serialization2.D_2;

public abstract class TypeCheckMapping {
    public static final int[] $SwitchMap$gc$D_2$b_2 = new int[D_2.b_2.values().length];

    static {
        try {
            $SwitchMap$gc$D_2$b_2[D_2.b_2.NON_CONCRETE_AND_ARRAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$gc$D_2$b_2[D_2.b_2.OBJECT_AND_NON_CONCRETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$gc$D_2$b_2[D_2.b_2.NON_FINAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
