// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b1_2 {
    public String e;
    public Bundle g;
}
