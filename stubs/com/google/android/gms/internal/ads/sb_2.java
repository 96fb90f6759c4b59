// Stand-in for an ads-library internal type that the carried code in MultiModeTask touches.
package com.google.android.gms.internal.ads;

public class sb_2 extends Exception {
}
