// Stand-in for Glide's GifDrawable state that the carried code in CompatHelper.kt touches.
package gif;

public class GifState {
    public Object frameLoader;
}
