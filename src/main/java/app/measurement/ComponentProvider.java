/*
 * Exposes a component's shared services: Android context, clock, logger, event queue and session.
 */
package app.measurement;

import android.content.Context;

import app.time.TimeSource;

public interface ComponentProvider {
    Context getContext();

    TimeSource getClock();

    Equivalence getLogger();

    EventQueue getEvents();

    GenerateQueryRegisterUseCase getSession();
}
