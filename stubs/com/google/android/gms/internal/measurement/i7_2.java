// Stand-in for a measurement-library internal type that the carried code in app/config/FlagValueProvider.java touches.
package com.google.android.gms.internal.measurement;

/**
 * Every flag here is fixed at 0L.
 */
public class i7_2 implements f7_2 {
    public static final Flag B = new Flag(0L);
    public static final Flag D = new Flag(0L);
    public static final Flag N = new Flag(0L);
    public static final Flag O = new Flag(0L);
    public static final Flag S = new Flag(0L);
    public static final Flag T = new Flag(0L);
    public static final Flag W = new Flag(0L);
    public static final Flag b = new Flag(0L);
    public static final Flag d = new Flag(0L);
    public static final Flag e = new Flag(0L);
    public static final Flag p = new Flag(0L);
    public static final Flag u = new Flag(0L);
    public static final Flag w = new Flag(0L);
}
