// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class m0_2 extends f0_2 implements k0_2 {
    public m0_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
