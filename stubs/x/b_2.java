// Stand-in for a ConstraintLayout internal type (its custom attribute parser) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package x;

import android.content.Context;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    public static void a(Context context, XmlPullParser parser, HashMap<String, Object> custom) {
    }
}
