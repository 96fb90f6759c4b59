package resource;

import java.io.File;

/**
 * Writes data to a file.
 *
 */
public interface FileEncoder {
  /**
   * Writes the given data to the given file using the given options.
   *
   * @param data The object containing the data that should be written.
   * @param file The file to write the data to.
   * @param options The options to apply when encoding.
   */
  boolean encode(Object data, File file, Options options);
}
