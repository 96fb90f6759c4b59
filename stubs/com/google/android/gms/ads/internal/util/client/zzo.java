// Stand-in for an ads-library internal logging type that the carried code in BackgroundTask, MultiModeTask and CallbackDispatcher calls.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    public static void zzj(String message) {
        Log.w("Ads", message);
    }

    public static void zzk(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
