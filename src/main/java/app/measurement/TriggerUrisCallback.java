/*
 * Binder interface with a single call that hands over a list.
 */
package app.measurement;

import android.os.IInterface;

import java.util.List;

public interface TriggerUrisCallback extends IInterface {
    void onTriggerUris(List list);
}
