// Stand-in for the AppCompat Toolbar's menu item listener that the carried code in TaggedWrapper.kt touches.
package appbar;

public class ToolbarListener {
    public Object toolbar;
}
