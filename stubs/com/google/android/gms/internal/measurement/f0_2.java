// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/profile/TaggedWrapper.kt touches.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends parcels headed by the descriptor through the binder, recycles each request, and returns
 * the reply.
 */
public class f0_2 {
    public final IBinder b;
    public final String c;

    public f0_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }

    public Parcel n() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        return data;
    }

    public Parcel t1(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
