package locationapi;

import android.os.IInterface;

/**
 * Device orientation listener reached over Binder.
 */
public interface OrientationCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.location.internal.IDeviceOrientationListener";
}
