// Stand-in for the activity-result ActivityResult that the carried code in TaggedWrapper.kt touches.
package result;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
