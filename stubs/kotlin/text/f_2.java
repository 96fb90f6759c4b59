// Stand-in for a Play services internal type (under a generated name) that the carried code in retrofit2/t_2.java touches.
package kotlin.text;

import android.content.Context;

public final class f_2 {
    public static boolean q(Context context) {
        return false;
    }
}
