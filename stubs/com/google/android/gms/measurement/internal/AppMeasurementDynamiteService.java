// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package com.google.android.gms.measurement.internal;

import x5.i1_2;

public class AppMeasurementDynamiteService {
    public i1_2 a;
}
