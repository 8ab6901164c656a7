/*
 * Binder interface that receives a success flag and a result string.
 */
package app.tagmanager;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
  void onResult(boolean success, String result) throws RemoteException;
}
