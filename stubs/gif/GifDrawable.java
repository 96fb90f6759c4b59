// Stand-in for Glide's GifDrawable internals that the carried code in CompatHelper.kt touches.
package gif;

public class GifDrawable {
    public GifState state;
}
