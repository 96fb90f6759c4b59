/*
 * Loads AdMob ads for the app's screens: each loader first initialises AdMob and Unity Ads, then
 * either builds an adaptive banner sized to the window width or requests an interstitial while a
 * please-wait dialog is showing. A banner is an AdView placed into the caller's container after
 * the container is cleared, with a listener attached afterwards. Interstitial load results go to
 * InterstitialLoadCallback. The object also holds shared, nullable references to rewarded ads and
 * to the current wait dialog. Any exception during setup in either loader is caught and printed,
 * so the calling screen keeps running.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.listeners.PermissionAwareActivity
import com.galrifen.profile_dp_maker.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import androidx.appcompat.app.AppCompatActivity
import com.unity3d.ads.UnityAds
import dialogs.PleaseWaitDialog

object AdManager {

    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Holds the dialog from the latest showPleaseWaitDialog call; each call replaces it with a new
     * instance.
     */
    @JvmField
    var pleaseWaitDialog: PleaseWaitDialog? = null

    fun showPleaseWaitDialog(activity: Activity) {
        pleaseWaitDialog = PleaseWaitDialog().apply {
            hostActivity = activity
            title = activity.getString(R.string.please_wait_dialog_default_title)
            message = activity.getString(R.string.please_wait_dialog_default_message)
        }
        // The title and message from resources set just above are overwritten here with fixed
        // text, so the shown dialog always reads "Please Wait" and "Ad Loading...".
        pleaseWaitDialog?.apply {
            title = "Please Wait"
            message = "Ad Loading..."
            // Make the dialog cancelable
            isCancelable = true
            dialog?.setCancelable(true)
            // Show it through the fragment manager of the hosting activity
            val fragmentManager = (hostActivity as? AppCompatActivity)?.supportFragmentManager
            // If the hosting activity is not an AppCompatActivity, nothing is shown, but
            // pleaseWaitDialog still keeps the new instance.
            if (fragmentManager != null) {
                try {
                    show(fragmentManager, null)
                } catch (e: IllegalStateException) {
                    // A show on a destroyed FragmentManager is logged and swallowed, so the ad
                    // request still goes ahead.
                    Log.e("PleaseWaitDialog", "show: FragmentManager has been destroyed", e)
                }
            }
        }
    }

    @JvmStatic
    fun loadBannerAd(context: Context, layout: ViewGroup, isCollapsible: Int) {
        try {
            // Both SDKs are initialised on every call, so callers do not have to call init first.
            MobileAds.initialize(context)
            UnityAds.initialize(context, context.getString(R.string.gameID))
            val ad = AdView(context)

            // The context must be an Activity; any other context throws ClassCastException, which
            // the outer catch prints, and no banner is loaded.
            val activity = context as Activity
            val display = activity.resources.displayMetrics
            val outMetrics = display.widthPixels
            val density = display.density
            // Width in dp is pixels divided by density, taken from the window bounds on API 30 and
            // above and from the display metrics otherwise. For example, 1080 px at density 2.75
            // gives 392 dp.
            val adWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics =
                    (context as Activity).windowManager.currentWindowMetrics
                (windowMetrics.bounds.width() / density).toInt()
            } else (outMetrics / density).toInt()
            ad.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth))
            ad.adUnitId = context.getString(R.string.bnr_admob)

            var adRequest: AdRequest? = null

            // If AD Id is collapsible
            if (isCollapsible == 1) {
                // Only the value 1 asks for a collapsible banner; the "collapsible"="bottom" extra
                // is passed through the AdMob adapter. Any other value sends a plain request.
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            } else {
                //If AD Id is normal
                adRequest = AdRequest.Builder().build()
            }

            ad.loadAd(adRequest!!)
            // Only LinearLayout, RelativeLayout and FrameLayout containers get the view, and they
            // are cleared first, so a repeat call replaces the earlier banner. Other ViewGroup
            // types still load the ad but never show it.
            if (layout is LinearLayout) {
                layout.removeAllViews()
                layout.addView(ad)
            } else if (layout is RelativeLayout) {
                layout.removeAllViews()
                layout.addView(ad)
            } else if (layout is FrameLayout) {
                layout.removeAllViews()
                layout.addView(ad)
            }

            ad.adListener = BannerAdListener(layout, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loadInterstitialAd(activity: PermissionAwareActivity) {
        try {
            MobileAds.initialize(activity)
            UnityAds.initialize(activity, activity.getString(R.string.gameID))
            // The wait dialog goes up before the request is made, so it is visible for the whole
            // load.
            showPleaseWaitDialog(activity)
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                activity.getString(R.string.int_admob),
                adRequest, InterstitialLoadCallback(activity, 1)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Initialises the AdMob and Unity SDKs before a screen shows its ad slot. */
    @JvmStatic
    fun init(activity: Activity) {
        MobileAds.initialize(activity)
        UnityAds.initialize(activity, activity.getString(R.string.gameID))
    }

    /** Fills the screen's ad container with the banner of [loadBannerAd]. */
    @JvmStatic
    fun showNative(activity: Activity, layout: ViewGroup, isCollapsible: Int) {
        loadBannerAd(activity, layout, isCollapsible)
    }
}
