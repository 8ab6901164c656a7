/*
 * Finds Jackson Module implementations through ServiceLoader when run, for example through
 * AccessController.doPrivileged. The class loader given at construction controls where the lookup
 * happens.
 */
package app.serialization2;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import com.fasterxml.jackson.databind.Module;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        ClassLoader classLoader = this.classLoader;
        // With no class loader given, the one-argument load uses the thread's context class
        // loader.
        if (classLoader == null) {
            return ServiceLoader.load(Module.class);
        }
        return ServiceLoader.load(Module.class, classLoader);
    }
}
