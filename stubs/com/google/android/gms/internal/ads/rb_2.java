// Stand-in for an ads-library internal type that the carried code in MultiModeTask touches.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class rb_2 {
    public SignalSource b;

    public static Uri d(Uri uri, String signals) throws sb_2 {
        return uri;
    }
}
