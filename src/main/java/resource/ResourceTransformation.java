package resource;

import android.content.Context;

import w2.w_2;

/**
 * Transforms an in memory resource.
 */
public interface ResourceTransformation extends CacheKey {
  /**
   * Applies a transformation to the given resource and returns the transformed resource.
   *
   * @param context Any Context
   * @param resource The resource to transform.
   * @param outWidth The requested width.
   * @param outHeight The requested height.
   */
  w_2 transform(
      Context context,
      w_2 resource,
      int outWidth,
      int outHeight);
}
