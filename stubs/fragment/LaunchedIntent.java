// Stand-in for the fragment manager's record of a launched intent sender that the carried code in TaggedWrapper.kt touches.
package fragment;

public class LaunchedIntent {
    public String who;
    public int requestCode;
}
