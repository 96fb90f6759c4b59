// Stand-in for Glide's standard GIF decoder internals that the carried code in CompatHelper.kt touches.
package gif;

import java.nio.ByteBuffer;

public class GifDecoder {
    public ByteBuffer rawData;
}
