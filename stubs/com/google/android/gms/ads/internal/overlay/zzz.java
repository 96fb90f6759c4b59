// Stand-in for a ads-library internal type that the carried code in CompositeHandler touches.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class zzz {
    public String a;
    public Object b;
    public boolean e;

    public void a(String event, Map params) {
    }
}
