/*
 * Declares a read-only header multimap by re-declaring ValuesMap members with nullability
 * annotations. It also exposes Headers.Companion as a constant, so callers can reach its helpers
 * through this type.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.collections.ValuesMap;
import aws.smithy.kotlin.runtime.http.Headers;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A read-only view of a multi-map of HTTP headers.
 */
public interface HeaderValues extends ValuesMap {
    // Companion object - singleton instance
    @NotNull
    Headers.Companion Companion = Headers.Companion;

    /**
     * getAll and get are marked nullable, so callers must handle a null result.
     */
    @Override
    @Nullable
    List getAll(@NotNull String name);

    @Override
    @NotNull
    Set entries();

    @Override
    void forEach(@NotNull Function2 block);

    @Override
    @NotNull
    Set names();

    @Override
    boolean contains(@NotNull String name);

    @Override
    boolean contains(@NotNull String name, Object value);

    @Override
    boolean isEmpty();

    @Override
    @Nullable
    Object get(@NotNull String name);

    @Override
    boolean getCaseInsensitiveName();
}
