package resource;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a source into a {@link Resource}.
 *
 */
public interface ResourceDecoder {
  /**
   * Returns whether this decoder can decode the given source.
   *
   * @param source the data that would be decoded
   * @param options The options to apply when decoding.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Decodes the given source into a resource.
   *
   * @param source the data that will be decoded
   * @param outWidth the requested width
   * @param outHeight the requested height
   * @param options The options to apply when decoding.
   */
  Resource decode(Object source, int outWidth, int outHeight, Options options) throws IOException;
}
