package app.serialization;

import kotlin.jvm.functions.Function1;

/**
 * Holds the function that builds a serializer for a class; SerializerFactory runs it on each call.
 */
public final class SerializerResolver {
    public final Function1 factory;

    public SerializerResolver(Function1 factory) {
        this.factory = factory;
    }
}
