// Stand-in for the fragment manager internals that the carried code in TaggedWrapper.kt and
// CompatHelper.kt touches.
package fragment;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<Object> launchedIntentSenders = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
