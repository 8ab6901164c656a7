/*
 * Contract for building a serializer object for a Kotlin class from a list of KType values.
 */
package app.serialization;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import org.jetbrains.annotations.NotNull;

public interface GenericSerializerFactory {
    @NotNull
    Object createGenericSerializer(@NotNull KClass<Object> kClass, @NotNull List<? extends KType> list);
}
