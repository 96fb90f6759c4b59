// Stand-in for an ads-adapter internal type that the carried RewardedLoadCallback and RewardedAdController touch.
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ScarFullScreenCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int kind;

    public ScarFullScreenCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
