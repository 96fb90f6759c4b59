// Stand-in for a ConstraintLayout internal type (its constraint set) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package x;

import android.content.Context;
import android.util.AttributeSet;
import java.util.HashMap;

public class n_2 {
    public final HashMap<Integer, i_2> c = new HashMap<>();

    public static i_2 d(Context context, AttributeSet attrs, boolean override) {
        return new i_2();
    }
}
