// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.os.RemoteException;

public interface f0_2 {
    void h0(long id, String screenName, String screenClass, String packageName) throws RemoteException;
}
