// Stand-in for an analytics-library internal type that the carried code in BackgroundTask touches.
package com.google.android.gms.internal.ads;

public class y3 {
    public Object c;

    public void a(boolean first, boolean second, long elapsedMillis) {
    }
}
