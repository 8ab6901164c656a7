// Stand-in for the Flutter embedding, which no registry serves: one method call (name and arguments) received on a MethodChannel.
package io.flutter.plugin.common;

import java.util.Map;

/** A method name with its arguments, which are null, a single value, or a Map of named values. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        if (method == null) {
            throw new IllegalArgumentException("method must not be null");
        }
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The named argument, or null when it is absent or there are no arguments. Throws
     * ClassCastException when the arguments are not a Map.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        throw new ClassCastException("arguments are a " + arguments.getClass().getName() + ", not a Map");
    }
}
