// Stand-in for the Firebase Analytics connector registrar (not served) that the carried code in CompatHelper.kt touches.
package com.google.firebase.analytics.connector.internal;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;

public class AnalyticsConnectorRegistrar {
    /** The connector for the container; there is none here. */
    public static Object _lambda$getComponents$0(a_2 container) {
        return null;
    }
}
