// Stand-in for a support-library internal type that the carried code in CompositeHandler touches.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class CompatImpl {
    public CompatImpl(Uri contentUri, ClipDescription description, Uri linkUri, int flags, boolean permissionGranted) {
    }
}
