// Stand-in for a Play services dynamic module version policy that the carried code in CompatHelper.kt touches.
package module;

import android.content.Context;

import com.google.android.gms.internal.ads.h;

public interface VersionPolicy {
    h loadDescriptor(Context context, String moduleId, VersionSource versions);
}
