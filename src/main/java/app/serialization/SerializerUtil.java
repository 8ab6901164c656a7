/*
 * Static helper that ignores its argument and returns the shared empty serializer array for any
 * generated serializer.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class SerializerUtil {
    @NotNull
    public static <T> KSerializer<?>[] typeParametersSerializers(@NotNull GeneratedSerializer<T> generatedSerializer) {
        return EmptySerializers.INSTANCE;
    }
}
