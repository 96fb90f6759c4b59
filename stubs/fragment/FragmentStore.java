// Stand-in for the fragment manager's fragment store that the carried code in TaggedWrapper.kt touches.
package fragment;

import androidx.fragment.app.Fragment;

public class FragmentStore {
    /** The active fragment with this id; none is kept here. */
    public Fragment findActive(String who) {
        return null;
    }
}
