// Stand-in for a view-library internal type: the empty marker state the carried SavedState holds.
package state;

public final class EmptySavedState extends SavedState {
    public EmptySavedState() {
        super();
    }
}
