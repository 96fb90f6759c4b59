package rewards;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener passed when AdManager's rewarded interstitial is shown. The app grants nothing
 * for the reward, so it is ignored.
 */
public final class ShowCallback implements OnUserEarnedRewardListener {
    public final int kind;

    public ShowCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(@NonNull RewardItem rewardItem) { }
}
