// Stand-in for Glide's GIF resource encoder that the carried code in CompatHelper.kt touches.
package encode;

import java.io.File;

public interface ResourceEncoder {
    boolean encodeGifToFile(Object resource, File file, EncodeOptions opts);

    int getEncodeType(EncodeOptions opts);
}
