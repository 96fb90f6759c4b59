// Stand-in for Glide's media retriever initializer that the carried code in CompatHelper.kt touches.
package video;

import android.media.MediaMetadataRetriever;

public interface MediaInitializer {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
