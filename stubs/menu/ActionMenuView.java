// Stand-in for the AppCompat ActionMenuView internals (menu callback u, item listener z,
// presenter t) that the carried code in TaggedWrapper.kt touches.
package menu;

public class ActionMenuView {
    public MenuCallback u;
    public Object z;
    public ActionMenuPresenter t;
}
