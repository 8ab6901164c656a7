/*
 * Implements HeaderValues over ValuesMapImpl, storing headers in the given map; toString prints
 * "Headers " followed by the entry set.
 */
package app.http.response;

import java.util.Map;

import aws.smithy.kotlin.runtime.collections.ValuesMapImpl;

public final class HeaderMap extends ValuesMapImpl implements HeaderValues {
    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    public HeaderMap(boolean caseInsensitiveName, Map values) {
        super(caseInsensitiveName, values);
    }
}
