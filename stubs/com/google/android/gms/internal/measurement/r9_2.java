// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

public class r9_2 implements s9_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
