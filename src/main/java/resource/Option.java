/*
 * Key with a default value and a digest updater. Equality and hash rest on the key string alone.
 * So two Options with the same key are interchangeable as map keys in Options, even if their
 * defaults or updaters differ.
 */
package resource;

import android.text.TextUtils;

import app.config.FlagValueProvider;

/** 
 * A key with a default value. Options are equal when their keys are equal.
 */
public final class Option {
  public final String key;

  public final Object value;

  public final TimeSource updater;

  /** Bytes of the key, filled in on first use. */
  public volatile byte[] encodedKey;

  public Option(
      String key,
      Object value,
      TimeSource updater) {
    // TextUtils.isEmpty rejects both a null key and an empty one.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Returns a new Option for the given default {@code value} and {@code key}.
   */
  public static Option of(Object value, String key) {
    // The arguments come value first, then key, and the updater is always EMPTY_UPDATER.
    return new Option(key, value, EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{key='" + key + "\'}";
  }

  public static final FlagValueProvider EMPTY_UPDATER = new FlagValueProvider(2);
}
