// Stand-in for the AppCompat menu mode callback that the carried code in TaggedWrapper.kt touches.
package menu;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
