// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import com.google.android.gms.internal.measurement.b1_2;

public class x1 {
    public long f;
    public b1_2 g;
}
