/*
 * Implements LocationProviderApi in two styles: getLastLocation and getLocationAvailability block
 * the calling thread until a task finishes, while the flush, update request, removal and mock
 * methods wrap their arguments in an operation object, pass it to the given googleApiClient and
 * return that call's result. The blocking reads look up the LocationClient stored under
 * ItemList.CLIENT_KEY and start a fetch that completes a fresh CancellableTaskSource. A
 * LocationResultListener, sharing an AtomicReference and a one-count latch with the caller,
 * carries the result back to the waiting thread. The integer passed to each operation or listener
 * constructor selects its variant, so one class serves several calls.
 */
package app.location.client;

import app.common.api.ListenerHolder;
import app.common.api.ListenerHolders;
import app.common.internal.Preconditions;
import app.core.CompletionCallback;
import app.location.api.AvailabilityRequests;
import app.location.api.LastLocationRequestBuilder;
import app.location.api.LocationProviderApi;
import app.location.api.LocationUpdateCallback;
import app.location.api.LocationUpdateListener;
import app.tasks.CancellableTaskSource;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FusedLocationApiImpl implements LocationProviderApi {

    /**
     * Builds a new task source whose task reports completion through a CompletionCallback wrapping
     * the given listener, and returns the source so the caller can complete it.
     */
    public static CancellableTaskSource createTask(ClickListener listener) {
        CancellableTaskSource taskSource = new CancellableTaskSource();
        taskSource.getTask().addOnCompleteListener(new CompletionCallback(listener, 27));
        return taskSource;
    }

    @Override
    public final s_2 flushLocations(m_2 googleApiClient) {
        return googleApiClient.m(new BasicOperation(googleApiClient, 0));
    }

    @Override
    public final Location getLastLocation(m_2 googleApiClient) {
        // The null check runs before the client lookup, so a missing client is reported with this
        // message rather than failing inside the lookup.
        Preconditions.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");
        LocationClient client = (LocationClient) googleApiClient.o(ItemList.CLIENT_KEY);
        AtomicReference holder = new AtomicReference();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        CancellableTaskSource taskSource = new CancellableTaskSource();
        try {
            // The fetch uses a default request from LastLocationRequestBuilder; if starting it
            // throws, null is returned at once without waiting.
            client.fetchLastLocation(new LastLocationRequestBuilder().build(), taskSource);
        } catch (Exception unused) {
            return null;
        }
        // Listener type 1 stores a Location. On a failed task nothing is stored but the latch is
        // still released, so null comes back promptly instead of after the timeout; if the wait
        // reports false, null is returned as well.
        taskSource.getTask().addOnCompleteListener(new LocationResultListener(holder, countDownLatch, 1));
        /* Espera ate 30 segundos pelo resultado da tarefa */
        return LatchUtils.awaitUninterruptibly(countDownLatch, 30L, TimeUnit.SECONDS) ? (Location) holder.get() : null;
    }

    @Override
    public final LocationAvailability getLocationAvailability(m_2 googleApiClient) {
        Preconditions.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");
        LocationClient client = (LocationClient) googleApiClient.o(ItemList.CLIENT_KEY);
        AtomicReference holder = new AtomicReference();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        CancellableTaskSource taskSource = new CancellableTaskSource();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Same blocking pattern as getLastLocation, but with a request from
            // AvailabilityRequests.
            client.fetchLocationAvailability(AvailabilityRequests.create(), taskSource);
        } catch (RemoteException unused) {
            return null;
        }
        // Type 0 makes the listener cast the task result to LocationAvailability, matching the
        // cast on the return below.
        taskSource.getTask().addOnCompleteListener(new LocationResultListener(holder, countDownLatch, 0));
        /* Espera ate 30 segundos pelo resultado da tarefa */
        return LatchUtils.awaitUninterruptibly(countDownLatch, 30L, TimeUnit.SECONDS) ? (LocationAvailability) holder.get() : null;
    }

    @Override
    public final s_2 removeLocationUpdatesWithCallback(m_2 googleApiClient, LocationUpdateCallback listener) {
        // BasicOperation variant 1 carries the callback to remove. flushLocations uses variant 0.
        return googleApiClient.m(new BasicOperation(googleApiClient, listener, 1));
    }

    @Override
    public final s_2 removeLocationUpdatesWithIntent(m_2 googleApiClient, PendingIntent pendingIntent) {
        // ClientUpdateOperation variants: 0 carries a PendingIntent, 1 a LocationUpdateListener
        // and 2, used by setMockLocation, a Location.
        return googleApiClient.m(new ClientUpdateOperation(googleApiClient, pendingIntent, 0));
    }

    @Override
    public final s_2 removeLocationUpdatesWithListener(m_2 googleApiClient, LocationUpdateListener listener) {
        return googleApiClient.m(new ClientUpdateOperation(googleApiClient, listener, 1));
    }

    @Override
    public final s_2 requestLocationUpdatesWithCallback(m_2 googleApiClient, LocationRequest locationRequest, LocationUpdateCallback listener, Looper looper) {
        // A null looper falls back to the calling thread's Looper; on a thread without one,
        // Looper.myLooper() gives null and the call fails the check with "invalid null looper".
        if (looper == null) {
            looper = Looper.myLooper();
            Preconditions.checkNotNull(looper, "invalid null looper");
        }
        // The callback is wrapped in a ListenerHolder bound to the chosen looper and tagged with
        // the callback class's simple name. RequestUpdatesOperation variant 0 is the callback
        // form, 1 the listener form and 2 the PendingIntent form.
        return googleApiClient.m(new RequestUpdatesOperation(googleApiClient, ListenerHolders.create(listener, looper, LocationUpdateCallback.class.getSimpleName()), locationRequest, 0));
    }

    @Override
    public final s_2 requestLocationUpdatesWithIntent(m_2 googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        // No looper is needed for the PendingIntent form, so the intent is passed straight through
        // as variant 2.
        return googleApiClient.m(new RequestUpdatesOperation(googleApiClient, pendingIntent, locationRequest, 2));
    }

    @Override
    public final s_2 requestLocationUpdatesWithListener(m_2 googleApiClient, LocationRequest locationRequest, LocationUpdateListener listener, Looper looper) {
        // Same looper fallback as the callback form above.
        if (looper == null) {
            looper = Looper.myLooper();
            Preconditions.checkNotNull(looper, "invalid null looper");
        }
        ListenerHolder holder = ListenerHolders.create(listener, looper, LocationUpdateListener.class.getSimpleName());
        return googleApiClient.m(new RequestUpdatesOperation(googleApiClient, holder, locationRequest, 1));
    }

    @Override
    public final s_2 requestLocationUpdatesWithCallbackNoLooper(m_2 googleApiClient, LocationRequest request, LocationUpdateCallback listener) {
        // With no looper parameter, the calling thread must have its own Looper or the check
        // fails.
        Looper myLooper = Looper.myLooper();
        Preconditions.checkNotNull(myLooper, "invalid null looper");
        return googleApiClient.m(new RequestUpdatesOperation(googleApiClient, ListenerHolders.create(listener, myLooper, LocationUpdateCallback.class.getSimpleName()), request, 0));
    }

    @Override
    public final s_2 setMockLocation(m_2 googleApiClient, Location location) {
        return googleApiClient.m(new ClientUpdateOperation(googleApiClient, location, 2));
    }

    @Override
    public final s_2 setMockMode(m_2 googleApiClient, boolean z) {
        return googleApiClient.m(new MockModeOperation(googleApiClient, z));
    }


}
