// Stand-in for a library internal type that the carried code in BackgroundTask touches.
package widget;

public class StateController {
    public int state;

    public void updateState(int state) {
        this.state = state;
    }
}
