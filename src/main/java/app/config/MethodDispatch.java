package app.config;

/**
 * Case numbers for switches over the kinds of message method calls.
 */
public abstract class MethodDispatch {

    public static final int[] SWITCH_MAP = new int[com.google.protobuf.a0_2.c_2.values().length];

    static {
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[com.google.protobuf.a0_2.c_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
