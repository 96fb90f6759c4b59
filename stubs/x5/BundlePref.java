// Stand-in for a measurement-library internal type that the carried code in retrofit2/t_2.java touches.
package x5;

import android.os.Bundle;

public class BundlePref {
    public Bundle value;

    public Bundle r() {
        return value;
    }
}
