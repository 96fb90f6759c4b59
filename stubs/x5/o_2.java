// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.os.Bundle;
import java.util.EnumMap;

public class o_2 {
    public final int a;
    public final String b;
    public final EnumMap<t1_2, s1_2> e;

    public o_2(EnumMap<t1_2, s1_2> states, int source, Boolean dmaRegion, String settings) {
        this.e = states;
        this.a = source;
        this.b = settings;
    }

    public o_2(Boolean adUserData, int source, Boolean dmaRegion, String settings) {
        this(new EnumMap<>(t1_2.class), source, dmaRegion, settings);
    }

    public static Boolean a(Bundle bundle) {
        return null;
    }

    public static o_2 b(int source, Bundle bundle) {
        return new o_2((Boolean) null, source, null, null);
    }

    public static o_2 c(String settings) {
        return new o_2((Boolean) null, 0, null, settings);
    }
}
