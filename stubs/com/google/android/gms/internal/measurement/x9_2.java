// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

public class x9_2 implements y9_2 {
    public static final Flag c = new Flag(Boolean.FALSE);
    public static final Flag e = new Flag(Boolean.FALSE);
}
