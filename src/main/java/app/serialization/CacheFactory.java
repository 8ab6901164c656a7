/*
 * Supplies a new, empty SerializerCache on every invoke, as a Kotlin no-argument function.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SerializerCache();
    }
}
