/*
 * Tracks one-time initialization against counters on the MeasurementHost. Construction adds to
 * componentCount. A successful initialize or initializeNow adds to initializedCount and sets
 * initialized, after which checkInitialized stops throwing.
 */
package app.measurement;

public abstract class InitializableComponent extends HostedComponent {

    public boolean initialized;

    public InitializableComponent(MeasurementHost measurementHost) {
        super(measurementHost);
        appMeasurement.componentCount++;
    }

    public void onInitialize() {
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A deferred component stays uninitialized here, so initializeNow can still be called for
        // it later; onInitialize runs only on that path.
        if (!isDeferred()) {
            appMeasurement.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public final void initializeNow() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        appMeasurement.initializedCount.incrementAndGet();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean isDeferred();
}
