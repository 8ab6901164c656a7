/*
 * Adds the DeferredHeaders type over ValuesMapBase, passing the flag and backing map through
 * unchanged.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.http.DeferredHeaders;

import java.util.Map;

import maps.ValuesMapBase;

public final class DeferredHeaderMap extends ValuesMapBase implements DeferredHeaders {
    public DeferredHeaderMap(boolean z, Map map) {
        super(z, map);
    }
}
