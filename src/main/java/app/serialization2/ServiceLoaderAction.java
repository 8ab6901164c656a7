/*
 * PrivilegedAction that loads z_2 service providers through ServiceLoader, using the given class
 * loader or, when it is null, the one-argument load, which uses the thread context class loader.
 */
package app.serialization2;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import app.serialization2.z_2;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        ClassLoader classLoader = this.classLoader;
        if (classLoader == null) {
            return ServiceLoader.load(z_2.class);
        }
        return ServiceLoader.load(z_2.class, classLoader);
    }
}
