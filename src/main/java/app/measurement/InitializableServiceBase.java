/*
 * Gives ComponentBase subclasses the same one-time initialization bookkeeping. Each instance bumps
 * the host's componentCount, a call that sets initialized bumps initializedCount, and once
 * initialized is set any further initialize call throws.
 */
package app.measurement;

public abstract class InitializableServiceBase extends ComponentBase {

    public boolean initialized;

    public InitializableServiceBase(MeasurementHost appMeasurement) {
        super(appMeasurement);
        this.appMeasurement.componentCount++;
    }

    public void onInitialize() {
        // no-op
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!isDeferred()) {
            this.appMeasurement.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void initializeNow() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The hook runs before counting, so an exception from onInitialize leaves the component
        // uncounted and uninitialized.
        onInitialize();
        this.appMeasurement.initializedCount.incrementAndGet();
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean isDeferred();
}
