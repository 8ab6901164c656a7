/*
 * Configures a SwipeDismissBehavior once and screens touches on a CoordinatorLayout child,
 * accepting only DismissibleView instances. On up or cancel, or on a down event that parent.r
 * accepts, it takes and releases the lock on the shared SingletonMatcher value. That instance is
 * created on first use.
 */
package ui.events;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissHelper {
    public SwipeDismissHelper(@NonNull SwipeDismissBehavior<?> behavior) {
        behavior.N(0.1f);
        behavior.K(0.6f);
        behavior.O(0);
    }

    public void attach(@NonNull ErrorCollector errorCollector) {
        throw null;
    }

    public boolean accepts(View v) {
        return v instanceof DismissibleView;
    }

    public void handleTouch(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
        int action = event.getActionMasked();
        // Moves and other actions do nothing, as do down events that parent.r rejects.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (SingletonMatcher.instance == null) {
                    SingletonMatcher.instance = new SingletonMatcher();
                }
                // only takes the shared lock
                synchronized (SingletonMatcher.instance.value) {
                    return;
                }
            }
        } else if (parent.r(child, (int) event.getX(), (int) event.getY())) {
            // The no-arg constructor makes the lock a fresh Object and also builds the main-looper
            // Handler.
            if (SingletonMatcher.instance == null) {
                SingletonMatcher.instance = new SingletonMatcher();
            }
            synchronized (SingletonMatcher.instance.value) {
                return;
            }
        }
    }
}
