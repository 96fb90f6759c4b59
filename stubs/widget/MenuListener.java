// Stand-in for the AppCompat menu item callback that the carried code in TaggedWrapper.kt touches.
package widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuListener {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
