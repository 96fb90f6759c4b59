// Stand-in for an AdMob SDK internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.ads;

public class xh {
}
