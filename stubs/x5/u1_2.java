// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.os.Bundle;
import java.util.EnumMap;

/**
 * Stores only source; e ignores its bundle; every boolean method returns false.
 */
public class u1_2 {
    public final int b;

    public u1_2(EnumMap<t1_2, s1_2> states, int source) {
        this.b = source;
    }

    public u1_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.b = source;
    }

    public static u1_2 e(int source, Bundle bundle) {
        return new u1_2(null, null, source);
    }

    public static boolean h(int source, int storedSource) {
        return false;
    }

    public boolean i(t1_2 type) {
        return false;
    }

    public boolean q() {
        return false;
    }
}
