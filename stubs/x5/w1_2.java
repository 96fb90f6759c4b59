// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.content.Context;

public final class w1_2 {
    public static String b(Context context) {
        return context.getPackageName();
    }
}
