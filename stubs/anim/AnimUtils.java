// Stand-in for an animation helper that the carried code in CompatHelper.kt touches.
package anim;

public class AnimUtils {
    /** The value fraction of the way from start to end. */
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
