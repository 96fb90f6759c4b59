// Stand-in for a support-library internal type that the carried code in CompositeHandler touches.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentApi25 {
    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
