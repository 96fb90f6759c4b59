// Stand-in for the AppCompat MenuBuilder that the carried code in TaggedWrapper.kt touches.
package menu;

public class MenuModel {
}
