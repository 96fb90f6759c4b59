// Stand-in for the AppCompat ActionMenuPresenter that the carried code in TaggedWrapper.kt touches.
package menu;

public class ActionMenuPresenter {
    /** Whether the overflow menu is showing; it never is here. */
    public boolean isShowing() {
        return false;
    }
}
