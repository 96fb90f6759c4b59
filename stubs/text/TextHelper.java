// Stand-in for an AppCompat text view helper that the carried code in TaggedWrapper.kt touches.
package text;

import android.widget.TextView;

public class TextHelper {
    public final TextView view;

    public TextHelper(TextView view) {
        this.view = view;
    }
}
