// Stand-in for a Firebase component factory that the carried code in CompatHelper.kt touches.
package components;

import com.google.android.gms.ads.nonagon.signalgeneration.a_2;

public interface ComponentFactory {
    Object registerComponent(a_2 container);
}
