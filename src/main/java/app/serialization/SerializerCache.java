/*
 * Holds an untyped, thread-safe ConcurrentHashMap as its only state.
 */
package app.serialization;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
