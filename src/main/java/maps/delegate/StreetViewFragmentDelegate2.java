/*
 * Declares a contract that restates the LifecycleDelegate callbacks with nullness annotations and
 * adds a method taking an OnMapReadyCallback, so a hosting fragment can pass each lifecycle event
 * to one implementation.
 */
package maps.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.dynamic.LifecycleDelegate;

public interface StreetViewFragmentDelegate2 extends LifecycleDelegate {
    /**
     * The callback must be non-null; when it is invoked is left to the implementation.
     */
    void getMapAsync(@NonNull OnMapReadyCallback onMapReadyCallback);

    @Override
    void onCreate(Bundle savedInstanceState);

    /**
     * Implementations must return a non-null view, while container and saved state may be null.
     */
    @Override
    @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    void onDestroy();

    @Override
    void onDestroyView();

    /**
     * The activity and attribute bundle are required; saved state may be null.
     */
    @Override
    void onInflate(@NonNull Activity activity, @NonNull Bundle attrs, Bundle savedInstanceState);

    @Override
    void onLowMemory();

    @Override
    void onPause();

    @Override
    void onResume();

    @Override
    void onSaveInstanceState(@NonNull Bundle outState);

    @Override
    void onStart();

    @Override
    void onStop();
}
