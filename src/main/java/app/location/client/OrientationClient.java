/*
 * Client for orientation updates built on the location API with fixed options, created from either
 * an Activity or a Context. requestLocationUpdates registers a listener holder with paired
 * register and unregister calls. removeListener rebuilds the same holder key from the listener and
 * the OrientationListener simple name, so the key must stay the same in both places for removal to
 * find the registration.
 */
package app.location.client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import calls.ListenerHandle;
import calls.ListenerHolderFactory;
import calls.RegistrationBuilder;
import executors.SharedExecutors;
import locationapi.OrientationListener;
import locationapi.OrientationRequest;
import locationapi.OrientationUpdatesApi;

public final class OrientationClient extends com.google.android.gms.common.api.l_2 implements OrientationUpdatesApi {
    public static final int apiVersion = 0;

    public OrientationClient(Activity activity) {
        super(activity, ItemList.API, com.google.android.gms.common.api.e_2.o1, com.google.android.gms.common.api.k_2.c);
    }

    @Override
    public final Task<Void> removeListener(OrientationListener listener) {
        // Builds the key from the listener and the class name, with method key 2440. The result is
        // continued on SharedExecutors.IMMEDIATE through CallbackHelper.locationFactory, whose
        // continueWithLocation returns null.
        return Q(ListenerHolderFactory.createKey(listener, OrientationListener.class.getSimpleName()), 2440).m(SharedExecutors.IMMEDIATE, CallbackHelper.locationFactory);
    }

    @Override
    public final Task<Void> requestLocationUpdates(OrientationRequest request, Executor executor, OrientationListener listener) {
        // The holder delivers updates to the listener on the given executor. The same handle goes
        // to both calls and to the builder, which ties registration and removal to one listener.
        ListenerHandle handle = ListenerHolderFactory.createHolder(listener, executor, OrientationListener.class.getSimpleName());
        RegisterCall registerCall = new RegisterCall(handle, request, 1);
        UnregisterCall unregisterCall = new UnregisterCall(handle, 2);
        // Register and unregister are built together so the registration can later be undone;
        // method key 2434 tags the registration.
        return O(RegistrationBuilder.builder().setRegister(registerCall).setUnregister(unregisterCall).setHolder(handle).setMethodKey(2434).build());
    }

    public OrientationClient(Context context) {
        super(context, ItemList.API, com.google.android.gms.common.api.e_2.o1, com.google.android.gms.common.api.k_2.c);
    }
}
