/*
 * Parcelable base that carries a superclass state and uses the shared EMPTY marker in place of an
 * absent one. Wrapping turns EMPTY into a null field. Reading from a parcel turns a null back into
 * EMPTY. So a freshly wrapped state and a restored one show absence differently.
 */
package state;

import parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base state that wraps the parcelable state of a superclass.
 */
public abstract class SavedState implements Parcelable {
  /** Marker that stands in for a missing super state. */
  public static final EmptySavedState EMPTY = new EmptySavedState();

  public final Parcelable superState;

  /** Wraps the given super state; the empty marker is stored as null. */
  public SavedState(Parcelable superState) {
    // A real state or EMPTY is required; a plain null is rejected outright.
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = superState != EMPTY ? superState : null;
  }

  public SavedState() {
    this.superState = null;
  }

  /** Reads the super state from the parcel, falling back to the empty marker. */
  public SavedState(Parcel in, ClassLoader loader) {
    Parcelable superState = in.readParcelable(loader);
    // Example: a parcel written with a null super state reads back as EMPTY, never as null.
    this.superState = superState != null ? superState : EMPTY;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /** Writes the super state to the given parcel. */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(superState, flags);
  }

  public static final Parcelable.Creator<SavedState> CREATOR =
      new ParcelableCreator(8);
}
