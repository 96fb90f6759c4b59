// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java and app/dispatch/CallbackDispatcher.java touches.
package x5;

import android.content.SharedPreferences;
import android.util.SparseArray;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.lo;
import a3.f_2;

public class t0_2 extends f_2 {
    public SharedPreferences c;
    public lo f;
    public v0_2 g;
    public j5_2 h;
    public j5_2 n;
    public BooleanPref p;
    public v0_2 r;
    public boolean s;
    public j5_2 w;
    public j5_2 x;
    public BundlePref z;
    private SparseArray triggerTimestamps;

    public void l(SparseArray timestamps) {
        this.triggerTimestamps = timestamps;
    }

    public boolean m(int source) {
        return false;
    }

    public boolean n(long now) {
        return false;
    }

    public void o(boolean deferred) {
    }

    public SharedPreferences p() {
        return c;
    }

    public SharedPreferences q() {
        return c;
    }

    public SparseArray r() {
        return triggerTimestamps;
    }

    public u1_2 s() {
        return null;
    }
}
