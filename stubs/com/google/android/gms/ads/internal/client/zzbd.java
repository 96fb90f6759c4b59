// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdFlag;

public class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    public Object a(AdFlag flag) {
        return flag.q();
    }
}
