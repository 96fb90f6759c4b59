// Stand-in for the Unity Ads SDK's UnityAds: loads succeed (unless UnityAds.fail is set) and show
// puts up a plain full-screen ad.
package com.unity3d.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class UnityAds {
    /** When true, Unity loads (full-screen and banner) fail; by default they succeed. */
    public static boolean fail = false;

    public static void initialize(Context context, String gameId) { }

    /** Answers the listener on the main looper: loaded, or no fill when fail is set. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for " + placementId);
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /** Shows a full-screen dialog naming the placement; a tap or back closes it. */
    public static void show(Activity activity, String placementId) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(dialog.getContext());
        text.setText(placementId);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }
}
