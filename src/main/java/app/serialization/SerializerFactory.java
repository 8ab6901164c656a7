/*
 * Defers serializer creation: each invoke passes the stored KClass to the resolver's factory
 * function, casts the result to KSerializer and wraps it in a new SerializerHolder.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory implements Function0 {
    public final KClass kClass;
    public final SerializerResolver resolver;

    public SerializerFactory(SerializerResolver serializerResolver, KClass kClass) {
        this.resolver = serializerResolver;
        this.kClass = kClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SerializerHolder((KSerializer) this.resolver.factory.invoke(this.kClass));
    }
}
