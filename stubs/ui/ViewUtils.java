// Stand-in for a view helper that the carried code in CompatHelper.kt touches.
package ui;

import android.content.Context;

public class ViewUtils {
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
