/*
 * Collects the eleven modules DaggerAppComponent needs and then builds it. Each setter rejects
 * null through Preconditions.checkNotNull and returns the builder so calls chain. build fills
 * seven optional modules with new default instances. It passes the four modules that have no
 * default to checkBuilderRequirement and then calls the constructor.
 */
package component;

import modules.AppModule;
import modules.AuthModule;
import modules.CacheModule;
import modules.DataModule;
import modules.FeatureModule;
import modules.JobModule;
import modules.LoggingModule;
import modules.NetworkModule;
import modules.PushModule;
import modules.SettingsModule;
import modules.StorageModule;

import internal.Preconditions;

public final class AppComponentBuilder {
    /**
     * These fields start out null, and build treats null as meaning the module was not set.
     */
    public AppModule appModule;
    public SettingsModule settingsModule;
    public NetworkModule networkModule;
    public StorageModule storageModule;
    public CacheModule cacheModule;
    public AuthModule authModule;
    public FeatureModule featureModule;
    public PushModule pushModule;
    public JobModule jobModule;
    public DataModule dataModule;
    public LoggingModule loggingModule;

    /**
     * Setters may be called in any order, since only the state at build time counts; a later call
     * replaces the module from an earlier one.
     */
    public AppComponentBuilder setAuthModule(AuthModule authModule) {
        this.authModule = (AuthModule) Preconditions.checkNotNull(authModule);
        return this;
    }

    public AppComponentBuilder setDataModule(DataModule dataModule) {
        this.dataModule = (DataModule)Preconditions.checkNotNull(dataModule);
        return this;
    }

    public AppComponentBuilder setNetworkModule(NetworkModule networkModule) {
        this.networkModule = (NetworkModule)Preconditions.checkNotNull(networkModule);
        return this;
    }

    /**
     * Defaults are written back into the fields, so a second build on the same builder reuses
     * those module instances instead of creating new ones.
     */
    public AppComponentApi build() {
        if (this.appModule == null) {
            this.appModule = new AppModule();
        }

        if (this.settingsModule == null) {
            this.settingsModule = new SettingsModule();
        }

        // networkModule, cacheModule, dataModule and loggingModule get no default. Whatever these
        // fields hold, including null, is handed to checkBuilderRequirement together with the
        // module class.
        Preconditions.checkBuilderRequirement(this.networkModule, NetworkModule.class);
        if (this.storageModule == null) {
            this.storageModule = new StorageModule();
        }

        Preconditions.checkBuilderRequirement(this.cacheModule, CacheModule.class);
        if (this.authModule == null) {
            this.authModule = new AuthModule();
        }

        if (this.featureModule == null) {
            this.featureModule = new FeatureModule();
        }

        if (this.pushModule == null) {
            this.pushModule = new PushModule();
        }

        if (this.jobModule == null) {
            this.jobModule = new JobModule();
        }

        Preconditions.checkBuilderRequirement(this.dataModule, DataModule.class);
        Preconditions.checkBuilderRequirement(this.loggingModule, LoggingModule.class);
        // Arguments follow the DaggerAppComponent constructor's parameter order, and the new
        // component is returned typed as AppComponentApi.
        return (AppComponentApi)(new DaggerAppComponent(this.appModule, this.settingsModule,
                this.networkModule, this.storageModule,
                this.cacheModule, this.authModule, this.featureModule,
                this.pushModule, this.jobModule, this.dataModule,
                this.loggingModule)
        );
    }

    public AppComponentBuilder setLoggingModule(LoggingModule loggingModule) {
        this.loggingModule = (LoggingModule)Preconditions.checkNotNull(loggingModule);
        return this;
    }

    public AppComponentBuilder setStorageModule(StorageModule storageModule) {
        this.storageModule = (StorageModule)Preconditions.checkNotNull(storageModule);
        return this;
    }

    public AppComponentBuilder setAppModule(AppModule appModule) {
        this.appModule = (AppModule)Preconditions.checkNotNull(appModule);
        return this;
    }

    public AppComponentBuilder setCacheModule(CacheModule cacheModule) {
        this.cacheModule = (CacheModule)Preconditions.checkNotNull(cacheModule);
        return this;
    }

    public AppComponentBuilder setFeatureModule(FeatureModule featureModule) {
        this.featureModule = (FeatureModule)Preconditions.checkNotNull(featureModule);
        return this;
    }

    public AppComponentBuilder setJobModule(JobModule jobModule) {
        this.jobModule = (JobModule)Preconditions.checkNotNull(jobModule);
        return this;
    }

    public AppComponentBuilder setSettingsModule(SettingsModule settingsModule) {
        this.settingsModule = (SettingsModule)Preconditions.checkNotNull(settingsModule);
        return this;
    }

    public AppComponentBuilder setPushModule(PushModule pushModule) {
        this.pushModule = (PushModule)Preconditions.checkNotNull(pushModule);
        return this;
    }
}
