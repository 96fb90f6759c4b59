// Stand-in for an AdMob-internal view visibility listener that the carried code in TaggedWrapper.kt touches.
package banner;

public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}
