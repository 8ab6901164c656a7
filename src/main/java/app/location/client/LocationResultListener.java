/*
 * Completion listener that hands a task result to a thread blocked on a CountDownLatch: on success
 * it stores the result in the shared AtomicReference, and on every completion it counts the latch
 * down. The type chosen at construction decides the cast, 0 for LocationAvailability and any other
 * value for Location, so it must match what the task produces.
 */
package app.location.client;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationResultListener implements OnCompleteListener {
    public final int type;
    public final AtomicReference result;
    public final CountDownLatch latch;

    public LocationResultListener(AtomicReference atomicReference, CountDownLatch countDownLatch, int type) {
        this.type = type;
        this.result = atomicReference;
        this.latch = countDownLatch;
    }

    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                // The latch is released even on failure, leaving the reference unchanged so the
                // waiting thread can return without running out its timeout.
                if (task.isSuccessful()) {
                    this.result.set((LocationAvailability) task.getResult());
                }
                this.latch.countDown();
                return;
            default:
                if (task.isSuccessful()) {
                    this.result.set((Location) task.getResult());
                }
                this.latch.countDown();
                return;
        }
    }
}
