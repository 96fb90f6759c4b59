// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.content.Context;
import com.google.android.gms.internal.measurement.v0_2;
import java.util.concurrent.atomic.AtomicLong;
import a3.f_2;

/**
 * Each check returns false, B is empty, m0 and o0 return zero; d is its only state.
 */
public class u3_2 extends f_2 {
    public final AtomicLong d = new AtomicLong();

    public static boolean O(Context context) {
        return false;
    }

    public static boolean U(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        return false;
    }

    public static boolean Z(Context context) {
        return false;
    }

    public void B(v0_2 listener, long value) {
    }

    public boolean f0(String kind, String name) {
        return false;
    }

    public boolean j0(String appPackage, String debugApp) {
        return false;
    }

    public boolean k0(String permission) {
        return false;
    }

    public int m0() {
        return 0;
    }

    public long o0() {
        return 0L;
    }
}
