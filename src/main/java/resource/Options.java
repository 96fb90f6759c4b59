/*
 * Holds per-Option overrides in values and folds them into a cache digest. updateDigest encodes
 * each key once and caches the bytes on the Option itself. It then lets that Option's updater hash
 * the key together with the stored value.
 */
package resource;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/** A mapping class used to contain multiple {@link Option} mappings to object values. */
public final class Options implements CacheKey {
  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      // The cached bytes live on the Option, so every Options that holds the same Option instance
      // reuses them.
      if (option.encodedKey == null) {
        option.encodedKey = option.key.getBytes(CacheKey.CHARSET);
      }
      option.updater.update(option.encodedKey, value, messageDigest);
    }
  }

  /** Returns an Option value for the given key or its default value if no override is stored. */
  public Object get(Option option) {
    // containsKey is checked first, so a stored null override is returned as null instead of the
    // default.
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
