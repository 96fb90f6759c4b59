package resource;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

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
  Resource transform(
      Context context,
      Resource resource,
      int outWidth,
      int outHeight);
}
