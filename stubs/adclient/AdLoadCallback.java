// Stand-in for an ads-library internal type that the carried code in BackgroundTask touches.
package adclient;

import com.google.android.gms.ads.internal.client.zzfg;

public class AdLoadCallback {
    public zzfg delegate;
}
