// Stand-in for the window insets controller before API 30 that the carried code in CompatHelper.kt touches.
package legacy;

import android.view.View;

public class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view, int kind) {
        this.view = view;
    }
}
