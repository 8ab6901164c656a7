/*
 * Base for components tied to one MeasurementHost, which the constructor requires to be non-null
 * and keeps for subclasses. stopService and resetService forward to the same calls on the host's
 * event queue.
 */
package app.measurement;

import android.content.Context;

import app.common.Preconditions;
import app.time.TimeSource;

public abstract class ComponentBase implements ComponentProvider {

    /**
     * Final and checked non-null, so each forwarding call below has a host to reach.
     */
    public final MeasurementHost appMeasurement;

    public ComponentBase(MeasurementHost appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final Equivalence getLogger() {
        throw null;
    }

    @Override
    public final EventQueue getEvents() {
        throw null;
    }

    @Override
    public final GenerateQueryRegisterUseCase getSession() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final TimeSource getClock() {
        throw null;
    }

    public void stopService() {
        this.appMeasurement.getEvents().stopService();
    }

    public void resetService() {
        this.appMeasurement.getEvents().resetService();
    }
}
