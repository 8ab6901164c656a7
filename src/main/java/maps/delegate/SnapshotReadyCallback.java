package maps.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receives a map snapshot, either as a bitmap or as a wrapped object.
 */
public interface SnapshotReadyCallback extends IInterface {
    /**
     * Each transaction delivers a snapshot through exactly one of these two methods.
     */
    void onSnapshotView(IObjectWrapper view);
    void onSnapshotBitmap(Bitmap bitmap);
}
