/*
 * Holds one shared Object instance, reachable by field or getter.
 */
package app.serialization;

/**
 * Общий объект-маркер.
 */
public abstract class Sentinel {

    public static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }
}
