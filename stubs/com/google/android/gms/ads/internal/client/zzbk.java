// Stand-in for an ads-library internal type that the carried code in BackgroundTask touches.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbk {
    void zze(int code) throws RemoteException;
}
