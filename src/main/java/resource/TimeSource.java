/*
 * Strategy that Options.updateDigest calls once per stored Option, passing the cached key bytes
 * and the stored value.
 */
package resource;

import java.security.MessageDigest;

public interface TimeSource {
  /**
   * Updates the given digest with the key bytes and the given value.
   *
   * @param keyBytes The bytes of the key
   * @param value The value to add to the digest
   * @param messageDigest The digest to update
   */
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
