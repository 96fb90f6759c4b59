// Stand-in for an AdMob SDK internal type that the carried code in app/dispatch/CallbackDispatcher.java and app/analytics/CompositeHandler.java touches.
package com.google.android.gms.internal.ads;

public interface z8 {
    void d(a9 error);
}
