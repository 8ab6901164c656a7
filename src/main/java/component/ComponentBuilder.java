/*
 * Declares the chained setup for a ComponentExports: each setter returns the builder, and build
 * produces the result from whatever was set.
 */
package component;

import settings.Settings;

import modules.ServiceModule;

import services.ConfigFactory;

import modules.Registry;

public interface ComponentBuilder {
    ComponentBuilder setConfigFactory(ConfigFactory configFactory);

    ComponentBuilder setRegistry(Registry registry);

    ComponentExports build();

    ComponentBuilder setSettings(Settings settings);

    ComponentBuilder setServiceModule(ServiceModule serviceModule);

    ComponentBuilder setAppComponent(AppComponentApi appComponent);
}
