// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.measurement;

public final class h7_2 {
    public static void a() {
    }
}
