// Stand-in for a Firebase component container that the carried code in CompatHelper.kt touches.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class a_2 {
}
