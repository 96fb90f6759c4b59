// Stand-in for a ConstraintLayout internal type (a constraint's transform part) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package x;

import android.content.Context;
import android.util.AttributeSet;

public class Transform {
    public void a(Context context, AttributeSet attrs) {
    }
}
