// Stand-in for a Play services internal type that the carried code in retrofit2/t_2.java touches.
package n5;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }

    public boolean e() {
        return false;
    }
}
