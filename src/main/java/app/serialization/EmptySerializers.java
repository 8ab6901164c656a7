/*
 * Shares one zero-length KSerializer array, so an empty result needs no new allocation.
 */
package app.serialization;

import kotlin.jvm.JvmField;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class EmptySerializers {
    @NotNull
    @JvmField
    public static final KSerializer<?>[] INSTANCE = new KSerializer[0];
}
