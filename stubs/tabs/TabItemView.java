// Stand-in for Material's TabLayout tab view internals (content size) that the carried code in CompatHelper.kt touches.
package tabs;

import android.content.Context;
import android.view.View;

public class TabItemView extends View {
    public int contentWidth;
    public int contentHeight;

    public TabItemView(Context context) {
        super(context);
    }
}
