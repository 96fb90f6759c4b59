package resource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Determines the {@link ImageHeaderParser$ImageType} and orientation of an image.
 */
public interface ImageParser {

  /** Returns the image type for the image header in the given {@link InputStream}. */
  ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

  /** Returns the image type for the image header in the given {@link ByteBuffer}. */
  ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

  /** Returns the orientation for the image in the given {@link InputStream}. */
  int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

  /** Returns the orientation for the image in the given {@link ByteBuffer}. */
  int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;
}
