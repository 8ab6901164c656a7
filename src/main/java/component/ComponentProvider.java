/*
 * Defers a lookup on the parent component until get is called, with the int id choosing which
 * getter or module call answers. One class serves every id, so AppComponent creates many instances
 * over the same component that differ only in id. Each result goes through
 * checkNotNullFromComponent, and each call repeats the lookup instead of storing the value.
 */
package component;

import modules.CryptoModule;
import modules.SettingsProviderModule;

import internal.Preconditions;

import inject.Provider;

public final class ComponentProvider implements Provider {
    /**
     * Ids 0 to 16 have their own branches; any other value, such as 17 or -1, falls to the default
     * branch and yields getHandlers.
     */
    public final int id;
    public final AppComponentApi component;
    public ComponentProvider(AppComponentApi component,int id) {
        this.id = id;
        this.component = component;
    }


    // Resolves the dependency selected by id from the app component.
    @Override
    public final Object get() {
        // The component is cast to DaggerAppComponent on each call, so get works only when the
        // stored AppComponentApi is that class; otherwise a ClassCastException is thrown.
        switch (this.id) {
            case 0:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getKeyStore());
            case 1:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getDatabase());
            case 2:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getNetwork());
            // Cases 3 and 7 use no AppComponentApi getter. They call a module on a
            // DaggerAppComponent field instead: settingsModule for 3 and contextModule for 7.
            case 3:
                return Preconditions.checkNotNullFromComponent(SettingsProviderModule.create(((DaggerAppComponent)this.component).settingsModule));
            case 4:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getApplication());
            case 5:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getBackgroundExecutor());
            case 6:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getMetrics());
            case 7:
                return Preconditions.checkNotNullFromComponent(CryptoModule.provide(((DaggerAppComponent)this.component).contextModule));
            case 8:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getLogger());
            case 9:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getRetryPolicy());
            case 10:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getTaskRunner());
            case 11:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getConfig());
            case 12:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getUiExecutor());
            case 13:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getCrypto());
            case 14:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getPreferences());
            case 15:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getEventBus());
            case 16:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getSessionStore());
            default:
                return Preconditions.checkNotNullFromComponent(((DaggerAppComponent)this.component).getHandlers());
        }
    }
}
