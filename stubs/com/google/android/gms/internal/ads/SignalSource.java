// Stand-in for an ads-library internal type that the carried code in MultiModeTask touches.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface SignalSource {
    String zzf(Context context);
}
