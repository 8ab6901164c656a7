/*
 * Assembles a second-level object graph on top of an AppComponentApi. The constructor turns the
 * parent's getters into ComponentProvider handles keyed by number. It combines them with modules
 * built from the given Registry, ServiceModule, ConfigFactory and Settings, and chains them into
 * larger providers that end in handlerProvider. getHandler reads the end of that chain, while
 * getExports fills an ExportsBundle partly straight from the parent and partly from
 * workerProvider. Every parent lookup casts the component to DaggerAppComponent, so another
 * AppComponentApi implementation fails with a ClassCastException once a value is requested.
 */
package component;

import settings.Settings;

import app.article.ArticleHandler;
import app.article.ArticleHandlerFactory;

import services.ExportsBundle;
import services.ProviderRegistry;
import services.NavigationProvider;
import services.ServiceApi;
import services.Tracker;

import modules.ServiceModule;
import modules.Registry;
import modules.RegistryModule;
import modules.TaskRunnerModule;
import modules.PushSupportModule;
import modules.LoggerModule;
import modules.CryptoProviderModule;
import modules.ClientModule;
import modules.ServiceDepsModule;
import modules.ServiceProviderFactory;
import modules.SettingsProviderModule;
import modules.CryptoModule;
import modules.WorkerModule;

import internal.DoubleCheck;
import internal.Factory;
import internal.InstanceFactory;
import internal.Preconditions;

import inject.Provider;

import services.ConfigFactory;

public final class AppComponent implements ComponentExports {
    public final AppComponentApi component;
    public final Registry registry;
    /**
     * Each ComponentProvider field resolves a parent value only when get is called, and the getter
     * used depends on the id passed in the constructor, not on the field name.
     */
    public final ComponentProvider networkProvider;
    public final ComponentProvider storeProvider;
    public final ComponentProvider appProvider;
    public final ComponentProvider jobProvider;
    public final ComponentProvider taskProvider;
    public final Provider clientProvider;
    public final ComponentProvider settingsProvider;
    public final ComponentProvider dataProvider;
    public final ComponentProvider configProvider;
    public final ComponentProvider sessionProvider;
    public final ComponentProvider storageProvider;
    public final RegistryModule registryModule;
    public final TaskRunnerModule taskRunner;
    public final PushSupportModule pushModule;
    public final LoggerModule loggerModule;
    public final ComponentProvider executorProvider;
    public final Provider scopeProvider;
    public final ComponentProvider prefsProvider;
    public final CryptoProviderModule cryptoModule;
    public final ComponentProvider loggerProvider;
    public final Provider workerProvider;
    public final Provider handlerProvider;

    /**
     * Assignment order matters here: each provider must be set before any later factory that takes
     * it as an argument.
     */
    public AppComponent(
            Registry registry,
            ServiceModule serviceModule,
            AppComponentApi component,
            ConfigFactory configFactory,
            Settings settings
    ) {
        this.component = component;
        this.registry = registry;
        // Through ComponentProvider.get, id 2 resolves getNetwork, 13 getCrypto, 6 getMetrics, 7
        // CryptoModule.provide on the parent's contextModule, and 10 getTaskRunner.
        this.networkProvider = new ComponentProvider(component, 2);
        this.storeProvider = new ComponentProvider(component, 13);
        this.appProvider = new ComponentProvider(component, 6);
        this.jobProvider = new ComponentProvider(component, 7);
        this.taskProvider = new ComponentProvider(component, 10);
        // taskProvider must already be set because ServiceProviderFactory receives it. The client
        // also takes handles for id 4 (getApplication) and 15 (getEventBus), which are not kept in
        // fields.
        this.clientProvider = DoubleCheck.provider(
                ClientModule.create(
                        registry,
                        DoubleCheck.provider(ServiceApi.create(DoubleCheck.provider(
                                ServiceProviderFactory.create(serviceModule, taskProvider, ServiceDepsModule.create(serviceModule)))))
                        , new ComponentProvider(component, 4),
                        new ComponentProvider(component, 15))
        );
        // Id 1 resolves getDatabase, 17 falls to the default branch and resolves getHandlers, 11
        // getConfig, 16 getSessionStore, and 3 SettingsProviderModule.create on the parent's
        // settingsModule.
        this.settingsProvider = new ComponentProvider(component, 1);
        this.dataProvider = new ComponentProvider(component, 17);
        this.configProvider = new ComponentProvider(component, 11);
        this.sessionProvider = new ComponentProvider(component, 16);
        this.storageProvider = new ComponentProvider(component, 3);
        // registryModule is created first because taskRunner and loggerModule both take it.
        this.registryModule = RegistryModule.create(registry);
        this.taskRunner = TaskRunnerModule.create(registry, registryModule);

        this.pushModule = PushSupportModule.create(registry);
        // Id 9 resolves the parent's getRetryPolicy.
        this.loggerModule = LoggerModule.create(registry, registryModule, new ComponentProvider(component, 9));
        // Wraps the given ConfigFactory instance as a Factory so it can go into ProviderRegistry
        // alongside the other providers.
        Factory configFactoryProvider = InstanceFactory.create(configFactory);
        this.executorProvider = new ComponentProvider(component, 5);
        // ProviderRegistry takes fifteen inputs, so all of them, including clientProvider, must be
        // assigned above. scopeProvider is itself later an input to handlerProvider.
        this.scopeProvider = DoubleCheck.provider(ProviderRegistry.create(
                networkProvider,
                storeProvider,
                appProvider,
                jobProvider,
                clientProvider,
                settingsProvider,
                dataProvider,
                configProvider,
                sessionProvider,
                storageProvider,
                taskRunner,
                pushModule,
                loggerModule,
                configFactoryProvider,
                executorProvider)
          );

        this.prefsProvider = new ComponentProvider(component, 14);
        this.cryptoModule = CryptoProviderModule.create(registry);
        Factory settingsFactory = InstanceFactory.create(settings);
        // Id 0 resolves getKeyStore. This handle and settingsFactory stay local because only
        // WorkerModule uses them.
        ComponentProvider keyStoreProvider = new ComponentProvider(component, 0);
        // Id 8 resolves the parent's getLogger.
        this.loggerProvider = new ComponentProvider(component, 8);
        this.workerProvider = DoubleCheck.provider(
                WorkerModule.create(cryptoModule, settingsFactory, keyStoreProvider, pushModule, jobProvider, loggerProvider, executorProvider)
        );
        // Built last because it needs scopeProvider and, through NavigationProvider,
        // workerProvider. Id 12 resolves getUiExecutor.
        this.handlerProvider = DoubleCheck.provider(
                ArticleHandlerFactory.create(scopeProvider, prefsProvider, loggerModule, pushModule, NavigationProvider.create(
                        configProvider, jobProvider, dataProvider, sessionProvider, appProvider, storageProvider, workerProvider, loggerModule
                ), loggerProvider, new ComponentProvider(component, 12))
        );
    }

    @Override
    public final ArticleHandler getHandler() {
        // Each call goes through handlerProvider, and its result is cast to ArticleHandler.
        return (ArticleHandler)this.handlerProvider.get();
    }

    @Override
    public final ExportsBundle getExports() {
        // The bundle takes eight values in constructor order: config, the CryptoModule value on
        // contextModule, handlers, session store, metrics, settings from the parent's
        // settingsModule, the Tracker from workerProvider, and a LoggerModule value over the
        // registry and the parent's retry policy. The parent lookups go through
        // checkNotNullFromComponent, but the Tracker and the last value are not checked.
        AppComponentApi apiProvider = this.component;
        return new ExportsBundle(
                Preconditions.checkNotNullFromComponent(((DaggerAppComponent)apiProvider).getConfig()),
                Preconditions.checkNotNullFromComponent(CryptoModule.provide(((DaggerAppComponent)apiProvider).contextModule)),
                Preconditions.checkNotNullFromComponent(((DaggerAppComponent)apiProvider).getHandlers()),
                Preconditions.checkNotNullFromComponent(((DaggerAppComponent)apiProvider).getSessionStore()),
                Preconditions.checkNotNullFromComponent(((DaggerAppComponent)apiProvider).getMetrics()),
                Preconditions.checkNotNullFromComponent(SettingsProviderModule.create(((DaggerAppComponent)apiProvider).settingsModule)),
                (Tracker)this.workerProvider.get(),
                LoggerModule.provide(this.registry, RegistryModule.provide(this.registry),
                        Preconditions.checkNotNullFromComponent(((DaggerAppComponent)apiProvider).getRetryPolicy())
                )
        );
    }
}
