// Stand-in for Glide's local Uri fetcher factory that the carried code in TaggedWrapper.kt touches.
package loading;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher<?> createFetcher(Uri uri);
}
