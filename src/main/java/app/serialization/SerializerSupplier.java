/*
 * Computes, on demand, one of three values taken from a ValidateJwtUseCase's generated serializer,
 * with kind choosing which. Kind 0 gives its child serializers, falling back to the shared empty
 * array. Kind 1 gives the descriptors of its type-parameter serializers, passed through
 * CompactArrays.compact. Any other kind hands the use case and its type-parameter descriptors to
 * DescriptorHashes.compute.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerSupplier implements Function0 {
    public final int kind;
    public final ValidateJwtUseCase validateJwtUseCase;

    public SerializerSupplier(ValidateJwtUseCase validateJwtUseCase, int i) {
        this.kind = i;
        this.validateJwtUseCase = validateJwtUseCase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KSerializer[] serializers;
        switch (this.kind) {
            case 0:
                ValidateJwtUseCase validateJwtUseCase = this.validateJwtUseCase;
                GeneratedSerializer generatedSerializer = validateJwtUseCase.generatedSerializer;
                // A missing generated serializer and a null child array both fall through to
                // EmptySerializers.INSTANCE, so kind 0 returns a non-null array.
                if (generatedSerializer != null) {
                    KSerializer[] childSerializers = generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                serializers = EmptySerializers.INSTANCE;
                break;
            case 1:
                ValidateJwtUseCase validateJwtUseCase2 = this.validateJwtUseCase;
                GeneratedSerializer generatedSerializer2 = validateJwtUseCase2.generatedSerializer;
                // Stays null when there is no generated serializer or no type-parameter array, and
                // that null goes to CompactArrays.compact unchanged.
                ArrayList arrayList = null;
                KSerializer[] typeParametersSerializers = generatedSerializer2 == null ? null : generatedSerializer2.typeParametersSerializers();
                if (typeParametersSerializers != null) {
                    // Sized to the array length, with one descriptor added per serializer in the
                    // same order.
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return CompactArrays.compact(arrayList);
            default:
                ValidateJwtUseCase validateJwtUseCase3 = this.validateJwtUseCase;
                return DescriptorHashes.compute(validateJwtUseCase3, validateJwtUseCase3.getTypeParameterDescriptors());
        }
        return serializers;
    }
}
