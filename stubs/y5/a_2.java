// Stand-in for a Play services internal type that the carried code in retrofit2/t_2.java touches.
package y5;

import android.content.Context;

public final class a_2 {
    public static void b(Context context) {
    }
}
