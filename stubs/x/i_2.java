// Stand-in for a ConstraintLayout internal type (one constraint) that the carried code in app/dispatch/CallbackDispatcher.java touches.
package x;

import java.util.HashMap;

public class i_2 {
    public int a;
    public final PropertySet b = new PropertySet();
    public final Motion c = new Motion();
    public final Layout d = new Layout();
    public final Transform e = new Transform();
    public final HashMap<String, Object> f = new HashMap<>();
}
