/*
 * Exposes a header multimap with Deferred string values as DeferredHeaders; the constructor hands
 * z and map unchanged to ValuesMapImpl and adds no behaviour.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.http.DeferredHeaders;

import java.util.Map;

import kotlinx.coroutines.Deferred;

import aws.smithy.kotlin.runtime.collections.ValuesMapImpl;

/**
 * Header multimap from ValuesMapImpl, typed as DeferredHeaders.
 */
public final class DeferredHeaderMap extends ValuesMapImpl<Deferred<? extends String>> implements DeferredHeaders {
    public DeferredHeaderMap(boolean z, Map map) {
        super(z, map);
    }
}
