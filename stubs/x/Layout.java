// Stand-in for a ConstraintLayout internal type (a constraint's layout part) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package x;

import android.content.Context;
import android.util.AttributeSet;

public class Layout {
    public boolean a;
    public int h0;

    public void a(Context context, AttributeSet attrs) {
    }
}
