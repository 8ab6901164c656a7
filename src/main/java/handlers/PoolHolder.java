/*
 * Keeps one process-wide DefaultItemBuilder, created with 20 at class load, and getPool returns
 * that same instance.
 */
package handlers;

import builders.DefaultItemBuilder;

public abstract class PoolHolder {
    public static volatile DefaultItemBuilder pool;

    static {
        pool = new DefaultItemBuilder(20);
    }

    public static ItemBuilder getPool() {
        return pool;
    }
}
