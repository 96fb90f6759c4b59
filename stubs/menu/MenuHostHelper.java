// Stand-in for the AppCompat menu host helper that the carried code in TaggedWrapper.kt touches.
package menu;

import java.util.ArrayList;
import java.util.List;

public class MenuHostHelper {
    /** The menu providers. */
    public final List<Object> b = new ArrayList<>();
}
