// Stand-in for the AdMob SDK's RewardedAdLoadCallback: receives a loaded RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** The loaded ad comes as an Object, which is how the app's subclass takes it. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<Object> {
}
