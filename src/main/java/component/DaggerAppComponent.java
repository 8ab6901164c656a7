/*
 * Implements AppComponentApi by building one provider per dependency in the constructor and
 * answering each getter from one of them. The constructor stores pushModule as contextModule and
 * jobModule as settingsModule. It then creates providers in dependency order, each wrapped by
 * DoubleCheck.provider, with later factories taking earlier providers or the stored CryptoModule.
 * Most getters only call get on a provider and cast the result. getSettings and getJobHandle
 * instead call a module on a stored field each time. Which provider answers a getter is fixed by
 * that getter's body, not by matching field names.
 */
package component;

import tasks.TaskRunner;

import android.app.Application;

import services.AppConfig;
import services.Database;
import services.EventBus;
import services.Handlers;
import services.Logger;
import services.Metrics;
import services.Preferences;
import services.SessionStore;

import modules.ApplicationModule;

import modules.ApiDepsModule;
import modules.ApiModule;
import modules.AppModule;
import modules.AuthJobModule;
import modules.AuthModule;
import modules.AuthSessionModule;
import modules.CacheModule;
import modules.CacheProviderModule;
import modules.CacheStoreModule;
import modules.ClientProviderModule;
import modules.CryptoModule;
import modules.DataModule;
import modules.DataSourceModule;
import modules.DataStoreModule;
import modules.ExecutorModule;
import modules.FeatureHandlerModule;
import modules.FeatureModule;
import modules.FeatureProviderModule;
import modules.FeatureScopeModule;
import modules.JobModule;
import modules.LoggingClientModule;
import modules.LoggingModule;
import modules.NetworkClientModule;
import modules.NetworkModule;
import modules.PushModule;
import modules.SettingsClientModule;
import modules.SettingsConfigModule;
import modules.SettingsModule;
import modules.SettingsPrefsModule;
import modules.SettingsProviderModule;
import modules.StorageModule;
import modules.WorkerProviderModule;

import services.ExecutorProvider;
import services.NetworkProvider;
import services.LoggerProvider;
import services.PrefsProvider;
import services.ScopeProvider;

import internal.DoubleCheck;

import inject.Provider;

import java.util.concurrent.Executor;

import config.AppSettings;
import config.Clock;
import config.ClockProvider;

import retry.RetryPolicy;

import jobs.JobHandle;

import keystore.KeyStore;

import dependency.Dependency;

public final class DaggerAppComponent implements AppComponentApi {
    public final Provider applicationProvider;
    public final Provider networkProvider;
    public final Provider preferencesProvider;
    public final Provider storageProvider;
    public final Provider databaseProvider;
    public final Provider loggerProvider;
    public final Provider clientProvider;
    public final Provider authProvider;
    public final Provider configProvider;
    public final Provider sessionProvider;
    public final Provider jobProvider;
    public final Provider taskProvider;
    public final Provider registryProvider;
    public final Provider featureProvider;
    public final Provider executorProvider;
    public final Provider scopeProvider;
    public final Provider clockProvider;
    public final Provider prefsProvider;
    public final PushModule contextModule;
    public final CryptoModule cryptoModule;
    public final Provider handlerProvider;
    public final Provider workerProvider;
    public final Provider uiExecutorProvider;
    public final JobModule settingsModule;

    public DaggerAppComponent( AppModule appModule,
                        SettingsModule settings,
                        NetworkModule networkModule,
                        StorageModule storageModule,
                        CacheModule cacheModule,
                        AuthModule authModule,
                        FeatureModule featureModule,
                        PushModule pushModule,
                        JobModule jobModule,
                        DataModule dataModule,
                        LoggingModule loggingModule
    ) {
        // contextModule and settingsModule are kept as fields because getJobHandle, getSettings,
        // ComponentProvider cases 3 and 7, and AppComponent.getExports call modules on them after
        // construction.
        this.contextModule = pushModule;

        this.settingsModule = jobModule;
        // applicationProvider comes first because networkProvider, clientProvider,
        // featureProvider, executorProvider and the two inline feature-module providers all take
        // it.
        this.applicationProvider = DoubleCheck.provider(ApplicationModule.create(networkModule));
        this.networkProvider = DoubleCheck.provider(NetworkProvider.create(applicationProvider));
        // The ApiDepsModule provider is built inline and is held only inside preferencesProvider.
        this.preferencesProvider = DoubleCheck.provider(ApiModule.create(appModule, DoubleCheck.provider(ApiDepsModule.create(appModule))));
        this.storageProvider = DoubleCheck.provider(SettingsPrefsModule.create(settings));
        this.databaseProvider = DoubleCheck.provider(SettingsClientModule.create(settings));
        // loggerProvider needs storageProvider and databaseProvider, so both are assigned just
        // above it; the SettingsConfigModule provider is built inline.
        this.loggerProvider = DoubleCheck.provider(LoggerProvider.create(storageProvider, databaseProvider, DoubleCheck.provider(SettingsConfigModule.create(settings))));
        this.clientProvider = DoubleCheck.provider(ClientProviderModule.create(storageModule, applicationProvider));
        this.authProvider = DoubleCheck.provider(CacheProviderModule.create(cacheModule));

        this.configProvider = DoubleCheck.provider(CacheStoreModule.create(cacheModule));
        this.sessionProvider = DoubleCheck.provider(DataSourceModule.create(dataModule));
        // jobProvider takes sessionProvider and taskProvider takes jobProvider, so these three
        // lines must keep this order.
        this.jobProvider = DoubleCheck.provider(AuthSessionModule.create(authModule, sessionProvider));
        this.taskProvider = DoubleCheck.provider(AuthJobModule.create(authModule, jobProvider));
        this.registryProvider = DoubleCheck.provider(DataStoreModule.create(dataModule));
        this.featureProvider = DoubleCheck.provider(FeatureProviderModule.create(featureModule, applicationProvider));
        // cryptoModule is built from the same pushModule held in contextModule, and it must exist
        // before executorProvider and prefsProvider, which take it.
        this.cryptoModule = CryptoModule.create(pushModule);
        this.executorProvider = DoubleCheck.provider(ExecutorProvider.create(featureProvider, applicationProvider, cryptoModule));
        this.scopeProvider = DoubleCheck.provider(ScopeProvider.create(DoubleCheck.provider(FeatureScopeModule.create(featureModule, applicationProvider))));
        this.clockProvider = DoubleCheck.provider(ClockProvider.create());
        this.prefsProvider = DoubleCheck.provider(PrefsProvider.create(DoubleCheck.provider(FeatureHandlerModule.create(featureModule, applicationProvider)), cryptoModule));
        // handlerProvider, workerProvider and uiExecutorProvider draw only on loggingModule, plus
        // networkModule for handlerProvider, and on nothing built earlier, so their place at the
        // end is not forced.
        this.handlerProvider = DoubleCheck.provider(NetworkClientModule.create(networkModule, DoubleCheck.provider(LoggingClientModule.create(loggingModule))));
        this.workerProvider = DoubleCheck.provider(WorkerProviderModule.create(loggingModule));
        this.uiExecutorProvider = DoubleCheck.provider(ExecutorModule.create(loggingModule));
    }

    @Override
    public final AppSettings getSettings() {
        // Builds a new AppSettings from the stored JobModule on each call rather than reading a
        // provider.
        return SettingsProviderModule.create(settingsModule);
    }

    @Override
    public final Database getDatabase() {
        // Answered by jobProvider, the AuthSessionModule result built over sessionProvider.
        return (Database)jobProvider.get();
    }

    @Override
    public final AppConfig getConfig() {
        // Answered by scopeProvider, which wraps the FeatureScopeModule provider.
        return (AppConfig)this.scopeProvider.get();
    }

    @Override
    public final EventBus getEventBus() {
        return (EventBus)this.networkProvider.get();
    }

    @Override
    public final SessionStore getSessionStore() {
        return (SessionStore)this.prefsProvider.get();
    }

    @Override
    public final Dependency getNetwork() {
        return (Dependency)this.clientProvider.get();
    }

    @Override
    public final JobHandle getJobHandle() {
        // Calls CryptoModule.provide on contextModule each time, the same lookup that
        // ComponentProvider id 7 makes.
        return CryptoModule.provide(contextModule);
    }

    @Override
    public final TaskRunner getTaskRunner() {
        return (TaskRunner)this.preferencesProvider.get();
    }

    @Override
    public final Clock getClock() {
        return (Clock)this.clockProvider.get();
    }

    @Override
    public final Dependency getAuthProvider() {
        return (Dependency)this.taskProvider.get();
    }

    @Override
    public final Application getApplication() {
        return (Application)this.applicationProvider.get();
    }

    @Override
    public final Preferences getPreferences() {
        return (Preferences)this.configProvider.get();
    }

    @Override
    public final Executor getBackgroundExecutor() {
        // The background executor comes from uiExecutorProvider (ExecutorModule over
        // loggingModule), while getUiExecutor below reads workerProvider (WorkerProviderModule),
        // so the two Executors come from different providers.
        return (Executor)this.uiExecutorProvider.get();
    }

    @Override
    public final RetryPolicy getRetryPolicy() {
        return (RetryPolicy)this.registryProvider.get();
    }

    @Override
    public final Logger getLogger() {
        return (Logger)this.handlerProvider.get();
    }

    @Override
    public final Handlers getHandlers() {
        // Answered by loggerProvider, which combines storageProvider, databaseProvider and the
        // SettingsConfigModule provider.
        return (Handlers)this.loggerProvider.get();
    }

    @Override
    public final Metrics getMetrics() {
        return (Metrics)this.executorProvider.get();
    }

    @Override
    public final Executor getUiExecutor() {
        return (Executor)this.workerProvider.get();
    }

    @Override
    public final Dependency getCrypto() {
        return (Dependency)this.authProvider.get();
    }

    @Override
    public final KeyStore getKeyStore() {
        // Reads sessionProvider, the DataModule-based provider that jobProvider also takes.
        return (KeyStore)this.sessionProvider.get();
    }
}
