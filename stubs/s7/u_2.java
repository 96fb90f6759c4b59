// Stand-in for an AdMob SDK internal type that the carried code in retrofit2/t_2.java touches.
package s7;

import com.google.android.gms.internal.ads.xh;

public class u_2 {
    public static void a(u_2 target, xh request) {
    }
}
