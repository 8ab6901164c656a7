/*
 * Returns a new ComponentBuilderImpl on every call, typed only as the ComponentBuilder interface.
 */
package component;

import logging.ComponentBuilderImpl;

public abstract class ComponentBuilderFactory {
    public static ComponentBuilder createBuilder() {
        return new ComponentBuilderImpl();
    }
}
