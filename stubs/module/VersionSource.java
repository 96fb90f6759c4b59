// Stand-in for a Play services dynamic module version source that the carried code in CompatHelper.kt touches.
package module;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId, boolean update);

    int getRemoteVersion(Context context, String moduleId);
}
