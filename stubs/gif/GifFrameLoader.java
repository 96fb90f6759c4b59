// Stand-in for Glide's GIF frame loader that the carried code in CompatHelper.kt touches.
package gif;

public class GifFrameLoader {
    public GifDecoder gifDecoder;
}
