package app.serialization2;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 1-based switch keys for ObjectMapper.DefaultTyping ordinals; a constant missing at runtime leaves its slot 0
 * instead of failing initialization.
 */
public abstract class TypeCheckMapping {
    public static final int[] $SwitchMap$gc$D_2$b_2 = new int[ObjectMapper.DefaultTyping.values().length];

    static {
        try {
            $SwitchMap$gc$D_2$b_2[ObjectMapper.DefaultTyping.NON_CONCRETE_AND_ARRAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$gc$D_2$b_2[ObjectMapper.DefaultTyping.OBJECT_AND_NON_CONCRETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$gc$D_2$b_2[ObjectMapper.DefaultTyping.NON_FINAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
