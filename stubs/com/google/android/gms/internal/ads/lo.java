// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.ads;

import x5.t0_2;

public class lo {
    public long a;
    public String b;
    public String c;
    public String d;
    public t0_2 e;
}
