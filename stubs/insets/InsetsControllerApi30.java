// Stand-in for the window insets controller of API 30 that the carried code in CompatHelper.kt touches.
package insets;

import android.view.View;

public class InsetsControllerApi30 {
    public View view;

    public InsetsControllerApi30(View view, int kind) {
        this.view = view;
    }
}
