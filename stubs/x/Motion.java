// Stand-in for a ConstraintLayout internal type (a constraint's motion part) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package x;

import android.content.Context;
import android.util.AttributeSet;

public class Motion {
    public void a(Context context, AttributeSet attrs) {
    }
}
