// Stand-in for an ad-viewability holder of the UI mode manager that the carried code in TaggedWrapper.kt touches.
package display;

import android.app.UiModeManager;

public class UiModeHolder {
    public static UiModeManager uiModeManager;
}
