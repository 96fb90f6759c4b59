// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

public class p7_2 implements q7_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
