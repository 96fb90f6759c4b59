// Stand-in for a Play services measurement service proxy that the carried code in TaggedWrapper.kt touches.
package client;

import android.os.IBinder;

public class ServiceStub extends com.google.android.gms.internal.measurement.f0_2 {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
