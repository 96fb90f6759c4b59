// Stand-in for a Play services remote request that the carried code in TaggedWrapper.kt touches.
package remote;

import android.os.Parcel;

public interface RemoteRequest {
    void writeToParcel(Parcel parcel, int flags);
}
