// Stand-in for the AdMob SDK's MobileAds: initialization, and the switch that makes loads fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** When false (the default) every ad load answers "no fill"; when true loads deliver an ad. */
    public static boolean fill = false;

    public static void initialize(Context context) { }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
