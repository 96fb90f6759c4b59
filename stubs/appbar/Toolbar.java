// Stand-in for the AppCompat Toolbar internals (menu view a, menu host d0) that the carried code in TaggedWrapper.kt touches.
// The served AppCompat 1.1.0 has no public way to reach them.
package appbar;

import menu.ActionMenuView;
import menu.MenuHostHelper;

public class Toolbar {
    public ActionMenuView a;
    public final MenuHostHelper d0 = new MenuHostHelper();
}
